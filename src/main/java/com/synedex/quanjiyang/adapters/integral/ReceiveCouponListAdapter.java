/*
 * Row adapter for the list of coupons that can be claimed, holding plain String items and
 * inflating item_receive_coupon_list for each row through the base adapter.
 */
package com.synedex.quanjiyang.adapters.integral;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;

/**
 * 可领优惠券列表适配器
 */
public class ReceiveCouponListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public ReceiveCouponListAdapter() {
        super(R.layout.item_receive_coupon_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
