/*
 * Binds recommended-goods rows with a picture, a title and a price pair chosen by the viewer's
 * login and membership state. Logged-out users, and logged-in users who are not black-card
 * members, see the regular price plus a separate black-card price line. Black-card members see the
 * member price as the main price, with the black tag shown and the extra line hidden.
 */
package com.synedex.quanjiyang.adapters.shop;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.GoodsInfoBean;

import app.util.FormatUtils;
import app.util.ImageLoader;
import app.util.UserManager;

public class RecommendGoodsListAdapter extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {

    public RecommendGoodsListAdapter() {
        super(R.layout.item_recommend_goods_vertical);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsInfoBean item) {
        // The first image is read only when the list has one; otherwise the default picture shows.
        // The catch logs any other error and leaves the row partly bound instead of crashing the list.
        try {
            if (item.getImageList() == null || item.getImageList().isEmpty()) {
                ImageLoader.loadResource(getContext(), helper.<ImageView>getView(R.id.item_shopcar_goods_icon), R.mipmap.default_pic);
            } else {
                ImageLoader.load(getContext(), helper.<ImageView>getView(R.id.item_shopcar_goods_icon), item.getImageList().get(0).getUrl());
            }
            helper.setText(R.id.item_recommend_goods_title, item.getName());
            // isLogin is tested first, so getUserLevel is consulted only for logged-in users.
            if (!UserManager.isLogin()) {
                // Logged-out branch: regular price as the main figure, black tag hidden, member
                // price on its own line; it sets the same views as the non-member branch below.
                helper.setText(R.id.item_recommend_goods_price, String.format("¥%s", FormatUtils.formatPriceValue(item.getPrice())))
                        .getView(R.id.item_recommend_goods_black).setVisibility(View.GONE);
                helper.getView(R.id.item_recommend_goods_low_price).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_recommend_goods_low_price, String.format("黑卡价 ¥%s", FormatUtils.formatPriceValue(item.getVipPrice())));
            } else if (!UserManager.getUserLevel().isBlackVip()) {
                // Logged-in non-member branch, bound identically to the logged-out one.
                helper.setText(R.id.item_recommend_goods_price, String.format("¥%s", FormatUtils.formatPriceValue(item.getPrice())))
                        .getView(R.id.item_recommend_goods_black).setVisibility(View.GONE);
                helper.getView(R.id.item_recommend_goods_low_price).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_recommend_goods_low_price, String.format("黑卡价 ¥%s", FormatUtils.formatPriceValue(item.getVipPrice())));
            } else {
                // Member branch: for a goods with price 100 and vip price 80, the price field
                // shows the formatted 80 instead of 100.
                helper.setText(R.id.item_recommend_goods_price, String.format("¥%s", FormatUtils.formatPriceValue(item.getVipPrice())));
                helper.getView(R.id.item_recommend_goods_black).setVisibility(View.VISIBLE);
                // Every branch sets both visibility states explicitly, because a recycled row may
                // still carry the other branch's state.
                helper.getView(R.id.item_recommend_goods_low_price).setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
