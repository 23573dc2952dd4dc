/*
 * Binds coupon records into the item_mine_coupon_list row for the welfare center. The mode fixed
 * at construction picks one of two blocks inside that row. Mode 0 shows the unclaimed block with
 * name and content. Any other mode shows the claimed block with schema name, content tip, a
 * use-status label and the welfare image marker. Both modes then fill the shared value, expiry and
 * scope label views.
 */
package com.synedex.quanjiyang.adapters.coupon;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.coupon.CouponBean;

import app.util.FormatUtils;

public class WelfareCenterCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    /**
     * Read on each bind, so a change only affects rows bound afterwards; 0 selects the unclaimed
     * block and every other value the claimed one.
     */
    public int mode;

    public WelfareCenterCouponAdapter(int mode) {
        super(R.layout.item_mine_coupon_list);
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CouponBean data) {
        if (mode == 0) {
            holder.getView(R.id.cl_not_used).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_used).setVisibility(View.GONE);
            holder.setText(R.id.tv_desc_1, data.getContent());
            holder.setText(R.id.tv_name, data.getName());
        } else {
            holder.getView(R.id.cl_not_used).setVisibility(View.GONE);
            holder.getView(R.id.ll_used).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_desc_1, data.getContentTip());
            holder.setText(R.id.tv_name, data.getSchemaName());
            // writeOffStat 1 shows the pending label in blue; any other value, including 0, counts
            // as used and is shown grey.
            if (data.getWriteOffStat() == 1) {
                holder.setText(R.id.tv_status, "待使用");
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_2896F0));
            } else {
                holder.setText(R.id.tv_status, "已使用");
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_757882));
            }
            // A null or empty comment hides the marker with INVISIBLE rather than GONE, so it
            // keeps its space and the row does not shift.
            if (ObjectUtils.isEmpty(data.getComment())) {
                holder.getView(R.id.tv_welfare_image).setVisibility(View.INVISIBLE);
            } else {
                holder.getView(R.id.tv_welfare_image).setVisibility(View.VISIBLE);
            }
        }
        // setFontSize styles the span appended just before it, so for type 2 only the discount
        // unit is 15dp and the number keeps the TextView's size; in the else branch the currency
        // sign is the enlarged part.
        if (data.getCouponType() == 2) {
            SpanUtils.with((TextView) holder.getView(R.id.tv_coupon_value))
                    .append(FormatUtils.formatIntAmount(data.getValue()))
                    .append("折")
                    .setFontSize(15, true)
                    .create();
        } else {
            SpanUtils.with((TextView) holder.getView(R.id.tv_coupon_value))
                    .append("¥")
                    .setFontSize(15, true)
                    .append(FormatUtils.formatIntPrice(data.getValue()))
                    .create();
        }
        // The line break puts the formatted end date on its own line under the label.
        holder.setText(R.id.tv_time, "有效期至\n" + TimeUtils.millis2String(data.getVaildDateEnd()));
        // suitType 1, 2 and 3 get a general, store or mall label, each with its own background;
        // other values set neither text nor background here.
        switch (data.getSuitType()) {
            case 1:
                holder.setText(R.id.tv_coupon_keys, "通用券");
                holder.setBackgroundColor(R.id.tv_coupon_keys, ContextCompat.getColor(getContext(), R.color.color_FF5445));
                break;
            case 2:
                holder.setText(R.id.tv_coupon_keys, "门店券");
                holder.setBackgroundColor(R.id.tv_coupon_keys, Color.parseColor("#577AFF"));
                break;
            case 3:
                holder.setText(R.id.tv_coupon_keys, "商城券");
                holder.setBackgroundColor(R.id.tv_coupon_keys, Color.parseColor("#FF8034"));
                break;
            default:
                break;
        }
    }

}
