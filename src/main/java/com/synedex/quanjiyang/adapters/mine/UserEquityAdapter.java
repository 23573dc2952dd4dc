package com.synedex.quanjiyang.adapters.mine;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.mine.UserEquity;

/**
 * description ：用户权益
 */
public class UserEquityAdapter extends BaseQuickAdapter<UserEquity, BaseViewHolder> {
    /**
     * Each row inflates item_user_equity, which must contain tv_title and tv_description.
     */
    public UserEquityAdapter() {
        super(R.layout.item_user_equity);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserEquity userEquity) {
        holder.setText(R.id.tv_title, userEquity.getTitle());
        // When ObjectUtils.isEmpty returns true for the subtitle, an empty string is set instead. The text is
        // always written, so a recycled row never keeps an older subtitle.
        holder.setText(R.id.tv_description, ObjectUtils.isEmpty(userEquity.getSubtitle()) ? "" : userEquity.getSubtitle());
    }


}
