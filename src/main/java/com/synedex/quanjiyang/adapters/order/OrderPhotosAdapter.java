/*
 * Binds the goods of one order inside an order row and shows at most three of them. Each item
 * shows its cover image, name and SKU values. Points orders show the exchange points with no
 * currency sign and no original price. Other orders show the yuan buy price, plus a struck-through
 * original price for black VIP users. setOrderType must be called before new data is set, because
 * convert reads the type on each bind.
 */
package com.synedex.quanjiyang.adapters.order;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.order.OrderGoodsBean;
import com.synedex.quanjiyang.enums.OrderType;

import app.util.FormatUtils;
import app.util.ImageLoader;
import app.util.UserManager;

/**
 * 订单图片
 */
public class OrderPhotosAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {
    /**
     * Null until setOrderType is called; null is treated like any non-points type and gets yuan
     * prices.
     */
    public OrderType orderType;

    public OrderPhotosAdapter() {
        super(R.layout.order_pictures_item);
    }

    @Override
    public int getItemCount() {
        // The count is capped at 3 while getData keeps every item, so only the first three goods
        // are bound.
        if (super.getItemCount() > 3) {
            return 3;
        }
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder helper, OrderGoodsBean item) {
        ImageLoader.loadImage(getContext(), helper.getView(R.id.coverImageView), item.getAvatar());

        // The name/price layout is hidden once the order has more than one goods, leaving only the
        // pictures. The test uses the full data size, so with 5 goods it is hidden even though
        // only 3 are shown.
        helper.setGone(R.id.itemLayout, getData().size() > 1);

        helper.setText(R.id.titleTextView, item.getName());
        helper.setText(R.id.standardTextView, item.getSkuValues());

        // The symbol view is cleared here because recycled views may still hold "¥" from a yuan
        // order.
        if (orderType == OrderType.GENERAL_INTEGRAL_PAY_ORDER) {
            helper.setText(R.id.symbolTextView, "");

            SpanUtils.with(helper.getView(R.id.priceTextView))
                    .append(FormatUtils.formatIntPrice(item.getExchangeIntegral()))
                    .append("  ")
                    .append("积分").setFontSize(11, true)
                    .create();

            // 原价（没有原价显示）
            helper.getView(R.id.originalPriceTextView).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.symbolTextView, "¥");
            helper.setText(R.id.priceTextView, FormatUtils.formatPrice(item.getBuyPrice()));

            // 原价
            TextView originalPriceTextView = helper.getView(R.id.originalPriceTextView);
            // OR-ing in the strike-through flag is harmless to repeat on recycled views; the flag
            // stays set in both branches.
            originalPriceTextView.setPaintFlags(originalPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            // Only black VIP users see the original price next to the buy price.
            if (UserManager.getUser().isBlackVip()) {
                originalPriceTextView.setVisibility(View.VISIBLE);
                originalPriceTextView.setText(String.format("¥%s", FormatUtils.formatPrice(item.getPrice())));
            } else {
                originalPriceTextView.setVisibility(View.GONE);
            }
        }
    }

    public void setOrderType(OrderType type) {
        this.orderType = type;
    }
}
