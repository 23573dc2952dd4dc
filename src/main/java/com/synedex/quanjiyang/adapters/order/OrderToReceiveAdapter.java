/*
 * Lists the goods of an order that is waiting to be received, and tapping a goods row opens its
 * goods detail page by goods id. The order type is fixed in the constructor. For points orders,
 * rows show the exchange points in a larger font with no currency sign; for all others they show
 * the yuan buy price. Each row also shows the purchase quantity as "x" followed by the count.
 */
package com.synedex.quanjiyang.adapters.order;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.order.OrderGoodsBean;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.ui.shop.NewGoodsDetailActivity;

import app.util.FormatUtils;
import app.util.ImageLoader;

/**
 * 待收货Adapter
 */
public class OrderToReceiveAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {
    /**
     * Set once in the constructor and read on each bind to choose between points and yuan display.
     */
    public OrderType orderType;

    public OrderToReceiveAdapter(OrderType orderType) {
        super(R.layout.goods_pictures_item);
        this.orderType = orderType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderGoodsBean item) {
        ImageLoader.loadImage(getContext(), helper.getView(R.id.coverImageView), item.getAvatar());
        helper.setText(R.id.titleTextView, item.getName());
        helper.setText(R.id.standardTextView, item.getSkuValues());

        if (orderType == OrderType.GENERAL_INTEGRAL_PAY_ORDER) {
            // The symbol is cleared on points rows because a recycled row may still show "¥".
            helper.setText(R.id.symbolTextView, "");

            SpanUtils.with(helper.getView(R.id.priceTextView))
                    .append(FormatUtils.formatIntPrice(item.getExchangeIntegral())).setFontSize(18, true)
                    .append(" 积分").setFontSize(12, true)
                    .create();
        } else {
            helper.setText(R.id.symbolTextView, "¥");
            helper.setText(R.id.priceTextView, FormatUtils.formatPrice(item.getBuyPrice()));
        }

        // String concatenation prints the quantity as given; for example, a count of 2 shows "x2".
        helper.setText(R.id.purchasesTextView, "x" + item.getPurchases());

        // 详情
        helper.itemView.setOnClickListener(v -> openGoodsDetail(item, v));
    }

    public static void openGoodsDetail(OrderGoodsBean item, View v) {
        NewGoodsDetailActivity.start(item.getGoodId());
    }
}
