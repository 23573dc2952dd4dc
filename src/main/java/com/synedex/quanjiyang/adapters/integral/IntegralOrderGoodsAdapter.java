/*
 * Binds each goods line of a points-exchange order: name, spec text, points price, quantity and
 * picture.
 */
package com.synedex.quanjiyang.adapters.integral;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;

import app.util.FormatUtils;
import app.util.ImageLoader;

/**
 * 积分兑换订单商品列表适配器
 */
public class IntegralOrderGoodsAdapter extends BaseQuickAdapter<CreateOrderDetail.GoodInfoBean,BaseViewHolder> {


    public IntegralOrderGoodsAdapter() {
        super(R.layout.item_integral_order_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CreateOrderDetail.GoodInfoBean item) {
        // Any exception is printed and stops binding for this row, so views after the failing call
        // keep whatever the recycled row last showed; the picture is loaded last.
        try {
            helper.setText(R.id.text_goods_title, item.getName());
            helper.setText(R.id.text_integral_order_goods_spec, item.getSkuValues());
            // The points value is formatted by FormatUtils.formatPrice, and the 积分 suffix is
            // appended.
            helper.setText(R.id.text_integral_order_goods_price, String.format("%s积分",
                    FormatUtils.formatPrice(item.getExchangeIntegral())));
            // A purchase count of 3 reads X 3.
            helper.setText(R.id.text_integral_order_goods_count, String.format("X %s",
                    item.getPurchases()));
            ImageLoader.load(getContext(), helper.getView(R.id.imageView), item.getAvatar());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
