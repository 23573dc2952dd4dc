/*
 * Lists gift items to choose as a present. Each row shows a gift price and a struck-through
 * regular price, and one item can be selected. selectSku sets selectedItem and rebinds the list,
 * convert marks the matching row, and getSelectedItem lets callers read the current choice.
 */
package com.synedex.quanjiyang.adapters.vip;

import android.graphics.Paint;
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

public class SelectVipGiveAdapter extends BaseQuickAdapter<VipGiftOneItem, BaseViewHolder> {

    public VipGiftOneItem selectedItem;

    public SelectVipGiveAdapter(){
        super(R.layout.item_select_vip_give);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        TextView moneyText = holder.getView(R.id.money_text);
        // The strike-through flag is OR-ed in on every bind before super binds the row, so setting
        // it again on a reused holder changes nothing.
        moneyText.setPaintFlags(moneyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        super.onBindViewHolder(holder, positions);
    }

    @Override
    public void convert(BaseViewHolder helper, VipGiftOneItem item) {
        ImageView imageView = helper.getView(R.id.image);

        ImageLoader.loadImage(getContext(), imageView, item.getImg());
        helper.setText(R.id.price_text, FormatUtils.formatYuanSymbol(item.getGiftPrice()));
        helper.setText(R.id.money_text, FormatUtils.formatYuanSymbol(item.getPrice()));

        TextView selectText = helper.getView(R.id.select_text);
        QMUILinearLayout imageAreaLayout = helper.getView(R.id.image_area);

        // Only the select text state and the border colour change here; the background is left as
        // the layout defines it.
        if ((selectedItem != null) && selectedItem.equals(item)){
            selectText.setSelected(true);
            imageAreaLayout.setBorderColor(ContextCompat.getColor(getContext(), R.color.primary_color));
        } else {
            selectText.setSelected(false);
            imageAreaLayout.setBorderColor(ContextCompat.getColor(getContext(), R.color.gray_cc));
        }
    }

    public VipGiftOneItem getSelectedItem() {
        return selectedItem;
    }

    /**
     * Picks the first item whose id equals skuId. It records key and value on that item as its
     * chosen SKU id and attributes, then refreshes every row. If nothing matches, the earlier
     * selection stays.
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
