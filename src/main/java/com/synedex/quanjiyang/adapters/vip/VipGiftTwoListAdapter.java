/*
 * Reuses the gift-one row layout to show goods with their VIP price. The image is the first one in
 * the goods' image list, or a default picture when that list is null or empty. The original-price
 * text is hidden on every bind, so only one price appears.
 */
package com.synedex.quanjiyang.adapters.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.GoodsInfoBean;

import app.util.FormatUtils;
import app.util.ImageLoader;

public class VipGiftTwoListAdapter extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {

    public VipGiftTwoListAdapter(){
        super(R.layout.item_vip_gift_one_layout);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        TextView moneyText = holder.getView(R.id.original_price_text);
        moneyText.setVisibility(View.GONE);

        // The hiding happens before super, so convert fills a row that is already adjusted.
        super.onBindViewHolder(holder, positions);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsInfoBean item) {
        ImageView imageView = helper.getView(R.id.image_view);
        // Only index 0 is used; any further images are ignored.
        if (item.getImageList() != null && !item.getImageList().isEmpty()) {
            ImageLoader.loadImage(getContext(), imageView, item.getImageList().get(0).getUrl());
        } else {
            ImageLoader.loadResource(getContext(), imageView, R.mipmap.default_pic);
        }
        helper.setText(R.id.vip_price_text, FormatUtils.formatYuanSymbol(item.getVipPrice()));
    }
}
