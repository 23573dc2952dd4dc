/*
 * Lists nearby stores so one can be picked. selectedStore, given in the constructor or through
 * setSelectedStore, decides which row convert highlights with the accent border, a light
 * background and the check mark. setSelectedStore redraws all rows.
 */
package com.synedex.quanjiyang.adapters.mine;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.StoreBean;

/**
 * 附近门店列表适配器
 */
public class SelectStoreAdapter extends BaseQuickAdapter<StoreBean,BaseViewHolder> {


    /**
     * May be null, in which case no row is highlighted.
     */
    public StoreBean selectedStore;

    public SelectStoreAdapter(StoreBean selectedStore) {
        super(R.layout.item_select_store);
        this.selectedStore = selectedStore;
    }


    @Override
    public void convert(BaseViewHolder helper, StoreBean item) {
        QMUIRelativeLayout rlRoot = helper.findView(R.id.layout_container);
        // The match uses StoreBean.equals after the ObjectUtils emptiness check guards against
        // null.
        if (ObjectUtils.isNotEmpty(selectedStore) && selectedStore.equals(item)) {
            rlRoot.setBorderColor(ContextCompat.getColor(getContext(), R.color.common_button_color));
            rlRoot.setBackgroundColor(Color.parseColor("#eafffc"));
            helper.setVisible(R.id.image_shop_selected, true);
        }else {
            // Unselected rows use the same grey for border and background and hide the check mark,
            // undoing any highlight a recycled row carried.
            rlRoot.setBorderColor(ContextCompat.getColor(getContext(), R.color.color_ebebeb));
            rlRoot.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ebebeb));
            helper.setVisible(R.id.image_shop_selected, false);
        }
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.text_detail, item.getAddressDetail());
        helper.setText(R.id.text_distance, item.getDistance());
        // The recommended badge is shown only for stores flagged as recommended.
        helper.setVisible(R.id.text_is_recommend, item.isRecommend());
    }

    public void setSelectedStore(StoreBean selectedStore) {
        this.selectedStore = selectedStore;
        notifyDataSetChanged();
    }
}
