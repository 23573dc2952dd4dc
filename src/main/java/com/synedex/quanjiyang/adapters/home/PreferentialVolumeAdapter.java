/*
 * Binds coupons into the home page's item_preferential_volume rows with name, content and a value.
 * The value is shown as a discount for coupon type 2 and as a price for every other type.
 */
package com.synedex.quanjiyang.adapters.home;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.coupon.CouponBean;

import app.util.FormatUtils;

public class PreferentialVolumeAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public PreferentialVolumeAdapter() {
        super(R.layout.item_preferential_volume);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CouponBean data) {
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_desc_1, data.getContent());
        // Same rule as the welfare-center coupon rows but at 14dp: setFontSize styles the span
        // appended just before it, so the unit sign is enlarged and the number keeps the
        // TextView's size.
        if (data.getCouponType() == 2) {
            SpanUtils.with((TextView) holder.getView(R.id.tv_coupon_value))
                    .append(FormatUtils.formatIntAmount(data.getValue()))
                    .append("折")
                    .setFontSize(14, true)
                    .create();
        } else {
            SpanUtils.with((TextView) holder.getView(R.id.tv_coupon_value))
                    .append("¥")
                    .setFontSize(14, true)
                    .append(FormatUtils.formatIntPrice(data.getValue()))
                    .create();
        }
    }
}
