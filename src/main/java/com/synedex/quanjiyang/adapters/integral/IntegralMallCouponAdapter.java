/*
 * Row adapter for the coupon-claim centre, holding plain String items and reusing the
 * item_coupon_packet row layout that CouponPacketAdapter also inflates.
 */
package com.synedex.quanjiyang.adapters.integral;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;

/**
 * 领券中心适配器
 */
public class IntegralMallCouponAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public IntegralMallCouponAdapter() {
        super(R.layout.item_coupon_packet);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
