/*
 * Row adapter for the coupon list, holding plain String items; the base adapter inflates
 * item_coupon_packet for every row, the same layout IntegralMallCouponAdapter uses.
 */
package com.synedex.quanjiyang.adapters.integral;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;

/**
 * 优惠券列表适配器
 */
public class CouponPacketAdapter extends BaseQuickAdapter<String,BaseViewHolder> {



    public CouponPacketAdapter() {
        super(R.layout.item_coupon_packet);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
