/*
 * Shows the gift package the user has received, along with its pick-up store. init shows a
 * placeholder layout, and once the presenter is ready it requests the package. The presenter
 * answers through showPacket. showPacket swaps in the scroll view, picks a status view from the
 * package's status string, fills in the goods and store text, and binds the call and navigation
 * buttons to that package's store data.
 */
package com.synedex.quanjiyang.ui.vip;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.interfaces.OnSelectListener;

import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.vip.MyGivePacketBean;
import com.synedex.quanjiyang.databinding.ActivityMyVipPacketBinding;

import contract.MyVipPacketView;

import app.util.ImageLoader;
import app.util.MapNavigator;

import com.lxj.xpopup.XPopup;

import app.home.presenter.MyVipPacketPresenter;

public class MyVipPacketActivity extends BaseMvpActivity<com.synedex.quanjiyang.databinding.ActivityMyVipPacketBinding, MyVipPacketPresenter> implements MyVipPacketView {

    /**
     * 呼叫电话
     */
    private void callStore(MyGivePacketBean data, View view) {
        // ACTION_DIAL opens the dialer with the store number filled in but does not place the
        // call, so no call permission is needed.
        Intent intent = new Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + data.getStoreMobile())
        );
        startActivity(intent);
    }

    /**
     * 打开导航的选择器
     */
    private void showNavigationDialog(MyGivePacketBean data, View view) {
        // Dark bottom list of two map apps that is destroyed on dismiss. Index 0 opens Baidu Maps
        // and index 1 opens Gaode, both with the store's latitude, longitude and name, and any
        // other index is ignored.
        new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asBottomList("请选择第三方导航",
                        new String[]{"百度地图", "高德地图",},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int which, String text) {
                                switch (which) {
                                    case 0: //百度地图
                                        MapNavigator.openBaiduMap(
                                                data.getStoreLat(),
                                                data.getStoreLng(),
                                                data.getStoreName()
                                        );
                                        break;

                                    case 1: //高德地图
                                        MapNavigator.openGaodeMap(
                                                data.getStoreLat(),
                                                data.getStoreLng(),
                                                data.getStoreName()
                                        );
                                        break;

                                    default:
                                        break;
                                }
                            }
                        })
                .show();
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();

        // Requested here rather than in init, so the presenter is attached before the call. The
        // result returns through showPacket.
        presenter.getMyGivePacket();
    }

    @Override
    public MyVipPacketPresenter createPresenter() {
        return new MyVipPacketPresenter();
    }

    @Override
    public com.synedex.quanjiyang.databinding.ActivityMyVipPacketBinding getViewBinding() {
        return ActivityMyVipPacketBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showPacket(MyGivePacketBean data) {
        // Replaces the placeholder layout that init made visible, now that there is data to show.
        mViewBinding.contentLayout.setVisibility(View.GONE);
        mViewBinding.scrollView.setVisibility(View.VISIBLE);

        mViewBinding.pickUpCodeText.setText(data.getPickUpCode());

        // Each known status shows exactly one of the three status views. An unknown status leaves
        // all three at their current visibility.
        switch (data.getStatus()) {
            case "un_receive":  //未领取
                mViewBinding.unReceivedView.setVisibility(View.VISIBLE);
                mViewBinding.receivedView.setVisibility(View.GONE);
                mViewBinding.overtimeView.setVisibility(View.GONE);
                break;

            case "received":    //已领取
                mViewBinding.unReceivedView.setVisibility(View.GONE);
                mViewBinding.receivedView.setVisibility(View.VISIBLE);
                mViewBinding.overtimeView.setVisibility(View.GONE);
                break;

            case "overtime":    //过期
                mViewBinding.unReceivedView.setVisibility(View.GONE);
                mViewBinding.receivedView.setVisibility(View.GONE);
                mViewBinding.overtimeView.setVisibility(View.VISIBLE);

                // The strike-through flag is OR'd onto the existing paint flags so the text's
                // other flags are kept, marking an expired code.
                mViewBinding.pickUpCodeText.setPaintFlags(mViewBinding.pickUpCodeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mViewBinding.overTimeText.setTextColor(ContextCompat.getColor(this, R.color.status_text_gray));
                break;

            default:
                break;
        }

        ImageLoader.loadImage(this, mViewBinding.avatarImage, data.getMerchandiseImg());

        mViewBinding.merchandiseNameText.setText(data.getMerchandiseName());
        // For example, sku values "Red" and a receive number of 2 give "Red：2件".
        mViewBinding.skuText.setText(data.getSkuValues() + "：" + data.getReceiveNumber() + "件");
        mViewBinding.overTimeText.setText(data.getOverTimeText());

        mViewBinding.storeNameText.setText(data.getStoreName());
        mViewBinding.storeAddressText.setText(data.getStoreAddress());

        //拨打电话
        mViewBinding.callButton.setOnClickListener(v -> {
            callStore(data, v);
        });

        //打开导航的选择器
        mViewBinding.navigationButton.setOnClickListener(v -> {
            showNavigationDialog(data, v);
        });
    }

    @Override
    public void init() {
        super.init();

        mViewBinding.titleBar.titleText.setText("我的礼包");
        mViewBinding.titleBar.backButton.setOnClickListener(view -> {
            finish();
        });

        mViewBinding.contentLayout.setVisibility(View.VISIBLE);
        mViewBinding.scrollView.setVisibility(View.GONE);

    }
}
