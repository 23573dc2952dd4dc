/*
 * Shows every delivery-type enum value as a selectable card and highlights the one held in
 * selectedType. The constructor loads all enum values in declaration order. convert styles each
 * row by comparing it with selectedType: the match gets a blue border, a light background and a
 * visible tag, and the other rows get a grey border and background with the tag hidden.
 */
package com.synedex.quanjiyang.adapters.shop;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;

import java.util.Arrays;

public class OrderDispatchTypeAdapter extends BaseQuickAdapter<DispatchTypeEnum, BaseViewHolder> {

    public DispatchTypeEnum selectedType;

    public OrderDispatchTypeAdapter(DispatchTypeEnum dataEnum) {
        super(R.layout.item_dispatch_type);
        selectedType = dataEnum;
        setList(Arrays.asList(DispatchTypeEnum.values()));
    }

    @Override
    public void convert(BaseViewHolder helper, DispatchTypeEnum item) {
        helper.setImageResource(R.id.item_dispatch_type_icon, item.getIconId())
                .setText(R.id.item_dispatch_type_title, item.getName())
                .setText(R.id.item_dispatch_type_desc, item.getDesc());
        final QMUIRelativeLayout layout = helper.findView(R.id.item_sku_rl);
        // The isNotEmpty test guards against a null selection, in which case every row gets the
        // unselected style.
        if (ObjectUtils.isNotEmpty(selectedType) && selectedType.equals(item)) {
            layout.setBorderColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_blue));
            layout.setBackgroundColor(Color.parseColor("#eafffc"));
            helper.setVisible(R.id.item_dispatch_type_tag, true);
        } else {
            layout.setBorderColor(ContextCompat.getColor(getContext(), R.color.image_loading));
            layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.image_loading));
            helper.setVisible(R.id.item_dispatch_type_tag, false);
        }
    }
}
