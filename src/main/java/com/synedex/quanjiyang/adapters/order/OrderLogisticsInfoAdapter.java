/*
 * Binds logistics tracking entries, each showing its timestamp in "MM-dd HH:mm" form and its
 * description text. The entry at the first layout position gets a blue background and a blue time,
 * and all later entries get gray ones.
 */
package com.synedex.quanjiyang.adapters.order;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.order.OrderLogisticsBean;

public class OrderLogisticsInfoAdapter extends BaseQuickAdapter<OrderLogisticsBean.LogisticsItem, BaseViewHolder> {
    public OrderLogisticsInfoAdapter() {
        super(R.layout.order_logistics_info_item);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderLogisticsBean.LogisticsItem item) {
        helper.setText(R.id.logisticsTime, TimeUtils.millis2String(item.getTime(), "MM-dd HH:mm"));
        helper.setText(R.id.logisticsDesTextView, item.getContext());

        QMUILinearLayout logisticsItemLayout = helper.getView(R.id.logisticsItemLayout);
        // The highlight depends on the layout position, so only the top row of the list is blue;
        // recycled rows are recolored on every bind.
        if (helper.getLayoutPosition() == 0) {
            logisticsItemLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_color_blue));
        } else {
            logisticsItemLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_gray));
        }

        if (helper.getLayoutPosition() == 0) {
            helper.setTextColor(R.id.logisticsTime, ContextCompat.getColor(getContext(), R.color.app_color_blue));
        } else {
            helper.setTextColor(R.id.logisticsTime, ContextCompat.getColor(getContext(), R.color.color_gray_1));
        }
    }
}
