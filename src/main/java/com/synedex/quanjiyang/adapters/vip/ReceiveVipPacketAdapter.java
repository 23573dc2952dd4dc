/*
 * Lists gift items the user can receive and highlights one selected item. selectedItem is the
 * shared state: selectSku sets it and rebinds every row, and convert compares each row's item with
 * it to choose between the selected and unselected look. The selected look covers the select text
 * state, the border colour and the background colour.
 */
package com.synedex.quanjiyang.adapters.vip;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;

import app.util.FormatUtils;
import app.util.ImageLoader;

public class ReceiveVipPacketAdapter extends BaseQuickAdapter<VipGiftOneItem, BaseViewHolder> {

    /**
     * Stays null until selectSku finds a match; while it is null, every row shows the unselected
     * look.
     */
    public VipGiftOneItem selectedItem;

    public ReceiveVipPacketAdapter(){
        super(R.layout.item_receive_vip_packet);
    }

    @Override
    public void convert(BaseViewHolder helper, VipGiftOneItem item) {
        ImageView imageView = helper.getView(R.id.image);
        ImageLoader.loadImage(getContext(), imageView, item.getImg());
        helper.setText(R.id.money_text, String.format("价值 ¥%s", FormatUtils.formatPriceValue(item.getPrice())));

        TextView selectText = helper.getView(R.id.select_text);
        QMUILinearLayout imageAreaLayout = helper.getView(R.id.image_area);

        // Matching goes through VipGiftOneItem.equals, so the highlight follows whatever equality
        // that class defines.
        if ((selectedItem != null) && selectedItem.equals(item)){
            selectText.setSelected(true);
            imageAreaLayout.setBorderColor(ContextCompat.getColor(getContext(), R.color.primary_color));
            // The selected background is a fixed colour literal, while the unselected background
            // comes from a colour resource.
            imageAreaLayout.setBackgroundColor(Color.parseColor("#eafffc"));
        } else {
            selectText.setSelected(false);
            imageAreaLayout.setBorderColor(ContextCompat.getColor(getContext(), R.color.gray_cc));
            imageAreaLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    /**
     * Scans the list for the first item whose id equals skuId. On a match it stores key as that
     * item's chosen SKU id and value as its attributes, then rebinds all rows. With no match the
     * previous selection is kept.
     */
    public void selectSku(String skuId, String key, String value){
        for (VipGiftOneItem item : getData()) {
            if (item.getId().equals(skuId)){
                selectedItem = item;
                item.setSelectSkuId(key);
                selectedItem.setSelectSkuAttrs(value);
                notifyDataSetChanged();
                break;
            }
        }
    }
}
