/*
 * Shows order-cancel reasons as a single-choice list. A tapped reason is stored in selectedBean
 * and every row is rebound, so convert marks only the row whose bean equals it as selected.
 * getSelectedBean returns null until a reason is tapped.
 */
package com.synedex.quanjiyang.adapters.order;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;

/**
 * description ：订单取消原因适配
 */
public class OrderCancelCauseAdapter extends BaseQuickAdapter<OrderCanceldictBean, BaseViewHolder> {
    public OrderCanceldictBean selectedBean;

    public OrderCancelCauseAdapter() {
        super(R.layout.item_order_cancel_cause);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderCanceldictBean bean) {
        TextView tvCause = holder.getView(R.id.tv_cause);

        tvCause.setText(bean.getDictValue());
        tvCause.setSelected(selectedBean != null && selectedBean.equals(bean));
        tvCause.setOnClickListener(v -> {
            selectCause(bean, v);
        });
    }

    private void selectCause(OrderCanceldictBean bean, View v) {
        // Tapping the reason that is already chosen returns early, so the whole list is not
        // redrawn for no change.
        if (selectedBean != null && selectedBean.equals(bean)) {// 如果是同一个选择，就不处理
            return;
        }
        selectedBean = bean;
        notifyDataSetChanged();
    }

    public OrderCanceldictBean getSelectedBean() {
        return selectedBean;
    }

}
