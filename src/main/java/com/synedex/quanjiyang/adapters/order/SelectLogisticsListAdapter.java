/*
 * Shows each logistics option's name as one text line in a simple list.
 */
package com.synedex.quanjiyang.adapters.order;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.order.LogisticsBean;

public class SelectLogisticsListAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {
    public SelectLogisticsListAdapter() {
        super(R.layout.simple_text_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LogisticsBean item) {
        helper.setText(R.id.displayNameTextView, item.getName());
    }
}
