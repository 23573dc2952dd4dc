/*
 * Binds each GoodsInfoBean to a goods row: its name, its first image or a default picture, an
 * optional category label, and a click that opens NewGoodsDetailActivity with the goods id.
 */
package com.synedex.quanjiyang.adapters.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.GoodsInfoBean;
import com.synedex.quanjiyang.beans.ImageJsonBean;
import com.synedex.quanjiyang.ui.shop.NewGoodsDetailActivity;

import app.util.ImageLoader;

public class CategoryGoodsListAdapter extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {

    public CategoryGoodsListAdapter() {
        super(R.layout.layout_goods_item_item);
    }

    /**
     * The clicked view is passed in, but only the bean's id is used.
     */
    private static void openGoodsDetail(GoodsInfoBean bean, View view) {
        NewGoodsDetailActivity.start(bean.getId());
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsInfoBean item) {
        // Any exception while binding is printed, and the row gets the default picture, no label
        // and its own goods' click.
        try {
            helper.setText(R.id.tv_goodsName, item.getName());
            // Only the first image in the list is shown; a null or empty list falls back to
            // default_pic.
            if (ObjectUtils.isNotEmpty(item.getImageList())) {
                ImageJsonBean bean = item.getImageList().get(0);
                ImageLoader.load(getContext(), (ImageView) helper.getView(R.id.iv_goods_pic), bean.getUrl());
            } else {
                ImageLoader.loadResource(getContext(), (ImageView) helper.getView(R.id.iv_goods_pic), R.mipmap.default_pic);
            }

            TextView tvLable = helper.getView(R.id.tv_lable);
            // The label is hidden with GONE rather than INVISIBLE, so the row gives up that space
            // when there is no category name. Rows are recycled, so each branch sets the
            // visibility explicitly.
            if (ObjectUtils.isNotEmpty(item.getMerchandiseCategoryName())) {
                tvLable.setVisibility(View.VISIBLE);
                tvLable.setText(item.getMerchandiseCategoryName());
            } else {
                tvLable.setVisibility(View.GONE);
            }
            // The listener is set on every bind, so a recycled row always opens the goods it
            // currently shows.
            helper.itemView.setOnClickListener(v -> {
                openGoodsDetail(item, v);
            });
        } catch (Exception e) {
            e.printStackTrace();
            ImageLoader.loadResource(getContext(), (ImageView) helper.getView(R.id.iv_goods_pic), R.mipmap.default_pic);
            helper.getView(R.id.tv_lable).setVisibility(View.GONE);
            helper.itemView.setOnClickListener(v -> openGoodsDetail(item, v));
        }
    }

}
