/*
 * Lists stores with name, address and distance, and gives each row two actions. A navigation
 * button opens a bottom list to pick Baidu or Gaode maps, and a phone button opens the dialer with
 * the store's number. Both listeners are set in convert and call the private helpers with the
 * bound item.
 */
package com.synedex.quanjiyang.adapters.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.home.HomeStoreBean;

import app.util.FormatUtils;
import app.util.MapNavigator;

/**
 * 门店列表适配器
 */
public class StoreListAdapter extends BaseQuickAdapter<HomeStoreBean,BaseViewHolder> {


    public StoreListAdapter() {
        super(R.layout.item_store);
    }


    /**
     * The popup closes on an outside touch or a back press and is destroyed on dismiss, so each
     * tap builds a new one.
     */
    private void showMapChooser(HomeStoreBean item , View v) {
        // 弹出导航应用选择列表
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asBottomList("请选择第三方导航", new String[]{"百度地图", "高德地图"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position follows the order of the options array: 0 for 百度地图 and
                                // 1 for 高德地图, each passed the store's latitude, longitude and
                                // name.
                                switch (position) {
                                    case 0:
                                        // 百度地图
                                        MapNavigator.openBaiduMap(item.getLatitude(), item.getLongitude(), item.getStoreName());
                                        break;
                                    case 1:
                                        // 高德地图
                                        MapNavigator.openGaodeMap(item.getLatitude(), item.getLongitude(), item.getStoreName());
                                        break;
                                }
                            }
                        })
                .show();
    }

    private void dialStorePhone(HomeStoreBean item , View v){
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + item.getPhone());
        intent.setData(data);
        getContext().startActivity(intent);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,
                                 HomeStoreBean item) {
        helper.setText(R.id.text_store_name, item.getStoreName());
        helper.setText(R.id.text_address, item.getAddress());
        helper.setText(R.id.text_distance, "距离：" +
                FormatUtils.formatDistance(item.getDistance()));

        // The listeners are reset on each bind so that a recycled row acts on the store it now
        // shows.
        helper.getView(R.id.btn_navigation).setOnClickListener(v -> {
            showMapChooser(item , v);
        });

        helper.getView(R.id.btn_phone).setOnClickListener(v -> {
            dialStorePhone(item , v);
        });
    }
}
