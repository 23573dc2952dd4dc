package com.synedex.quanjiyang.adapters.integral;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.integral.IntegralItemBean;

import app.util.FormatUtils;
import app.util.ImageLoader;

/**
 * 积分商城商品列表适配器
 * Integral mall product list adapter
 */
public class IntegralMallGoodsAdapter extends BaseQuickAdapter<IntegralItemBean,BaseViewHolder> {


    public IntegralMallGoodsAdapter() {
        super(R.layout.item_integral_mall_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IntegralItemBean item) {
        // Any failure is printed and ends binding for this row. Fields after the failing call then
        // keep the recycled view's old values. A goods item without an image shows the default
        // picture.
        try {
            if (item.getImageList() != null && !item.getImageList().isEmpty()) {
                ImageLoader.load(getContext(), helper.getView(R.id.imageView),
                        item.getImageList().get(0).getUrl());
            } else {
                ImageLoader.loadResource(getContext(), helper.getView(R.id.imageView), R.mipmap.default_pic);
            }
            helper.setText(R.id.text_goods_title,item.getName());
            TextView textOriginPrice = helper.getView(R.id.text_goods_origin_price);
            // OR-ing keeps the existing paint flags, so repeating it on a recycled view is
            // harmless.
            textOriginPrice.setPaintFlags(textOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.text_goods_origin_price, FormatUtils.formatYuan(item.getPrice()));
            // Shows the formatted exchange integral followed by 积分.
            helper.setText(R.id.text_goods_jf_value,
                    String.format("%s积分", FormatUtils.formatPrice(item.getExchangeIntegral())));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
