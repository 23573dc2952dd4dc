/*
 * Binds each gift item into an item_give_quanxibao row: the item's image is loaded by URL into
 * give_image, and its price, passed through FormatUtils.formatPriceValue, is written into a value
 * label with a yuan sign.
 */
package com.synedex.quanjiyang.adapters.vip;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;

import app.util.FormatUtils;
import app.util.ImageLoader;

public class GivePacketAdapter extends BaseQuickAdapter<VipGiftOneItem, BaseViewHolder> {

    public GivePacketAdapter(){
        super(R.layout.item_give_quanxibao);
    }

    @Override
    public void convert(BaseViewHolder helper, VipGiftOneItem item) {
        ImageView imageView = helper.getView(R.id.give_image);
        ImageLoader.loadImage(getContext(), imageView, item.getImg());
        helper.setText(R.id.give_value_text, String.format("价值 ¥%s", FormatUtils.formatPriceValue(item.getPrice())));
    }
}
