/*
 * Renders goods into item_goods_list rows and picks the price to show from the current user's
 * login and black-card state. The first image of the goods is shown, or a bundled default picture.
 * Guests and logged-in users without black-card status see the regular price, with the black-card
 * price offered in a label beneath it. Black-card holders see the black-card price as their price
 * and get the black-card price block instead of that label.
 */
package com.synedex.quanjiyang.adapters.home;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.GoodsInfoBean;

import app.util.FormatUtils;
import app.util.ImageLoader;
import app.util.UserManager;

public class HomeGoodsListAdapter extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {
    public HomeGoodsListAdapter() {
        super(R.layout.item_goods_list);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsInfoBean data) {
        // Any exception stops binding at that point and is only printed. A goods item without an
        // image shows the default picture, so an empty image list does not stop binding.
        try {
            if (data.getImageList() != null && !data.getImageList().isEmpty()) {
                ImageLoader.load(getContext(), (ImageView) holder.getView(R.id.iv_goods_image), data.getImageList().get(0).getUrl());
            } else {
                ImageLoader.loadResource(getContext(), (ImageView) holder.getView(R.id.iv_goods_image), R.mipmap.default_pic);
            }
            holder.setText(R.id.tv_goods_name, data.getName());
            // Guests are checked first, so getUser is only called once someone is logged in.
            if (!UserManager.isLoggedIn()) {
                holder.setText(R.id.tv_price, String.format("¥%s", FormatUtils.formatPriceValue(data.getPrice())));
                holder.getView(R.id.cl_black_card_price).setVisibility(View.GONE);
                holder.getView(R.id.tv_black_card).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_black_card, String.format("黑卡价 ¥%s", FormatUtils.formatPriceValue(data.getVipPrice())));
            } else {
                // This branch repeats the guest layout: a logged-in user who is not a black-card
                // member sees exactly what a guest sees.
                if (!UserManager.getUser().isBlackVip()) {
                    holder.setText(R.id.tv_price, String.format("¥%s", FormatUtils.formatPriceValue(data.getPrice())));
                    holder.getView(R.id.cl_black_card_price).setVisibility(View.GONE);
                    holder.getView(R.id.tv_black_card).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_black_card, String.format("黑卡价 ¥%s", FormatUtils.formatPriceValue(data.getVipPrice())));
                } else {
                    // For members the vip price fills the main price slot, and the regular price
                    // is not written to tv_price at all.
                    holder.setText(R.id.tv_price, String.format("¥%s", FormatUtils.formatPriceValue(data.getVipPrice())));
                    holder.getView(R.id.cl_black_card_price).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_black_card).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
