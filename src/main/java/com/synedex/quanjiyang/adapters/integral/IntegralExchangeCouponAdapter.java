/*
 * Row adapter for the list of exchange coupons, holding plain String items; the single layout
 * item_integral_exchange_coupon passed to the base adapter is inflated for every row.
 */
package com.synedex.quanjiyang.adapters.integral;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;

/**
 * 兑换券列表适配器
 */
public class IntegralExchangeCouponAdapter extends BaseQuickAdapter<String,BaseViewHolder> {



    public IntegralExchangeCouponAdapter() {
        super(R.layout.item_integral_exchange_coupon);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
