/*
 * Row adapter for the coupon-detail list of goods the coupon applies to; it holds plain String
 * items and inflates item_coupon_detail_goods for every row through the base adapter.
 */
package com.synedex.quanjiyang.adapters.integral;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;

/**
 * 优惠券详情
 * 指定商品适用的适配器
 */
public class CouponDetailGoodsAdapter extends BaseQuickAdapter<String,BaseViewHolder> {



    public CouponDetailGoodsAdapter() {
        super(R.layout.item_coupon_detail_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
