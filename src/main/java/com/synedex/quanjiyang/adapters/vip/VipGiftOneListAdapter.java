/*
 * Binds gift items into item_vip_gift_one_layout rows. Each row shows the item image, the gift
 * price and a struck-through original price, both formatted with a yuan symbol. Images are loaded
 * with the context passed to the constructor.
 */
package com.synedex.quanjiyang.adapters.vip;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;

import app.util.FormatUtils;
import app.util.ImageLoader;

public class VipGiftOneListAdapter extends BaseQuickAdapter<VipGiftOneItem, BaseViewHolder> {

    public Context context;

    public VipGiftOneListAdapter(Context context){
        super(R.layout.item_vip_gift_one_layout);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // The time layout is hidden on every bind, before super runs convert, so this list never
        // shows that area of the shared layout.
        holder.getView(R.id.time_laytout).setVisibility(View.GONE);

        TextView moneyText = holder.getView(R.id.original_price_text);
        // The flag is OR-ed in, so applying it again to a reused holder that already has it
        // changes nothing.
        moneyText.setPaintFlags(moneyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        super.onBindViewHolder(holder, positions);
    }

    @Override
    public void convert(BaseViewHolder helper, VipGiftOneItem item) {
        ImageView imageView = helper.getView(R.id.image_view);

        ImageLoader.loadImage(context, imageView, item.getImg());
        helper.setText(R.id.vip_price_text, FormatUtils.formatYuanSymbol(item.getGiftPrice()))
                .setText(R.id.original_price_text, FormatUtils.formatYuanSymbol(item.getPrice()));
    }

    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }
}
