/*
 * Lists the users the current user has invited, showing avatar, nickname, mobile, contribution and
 * the day each record was created.
 */
package com.synedex.quanjiyang.adapters.mine;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.mine.MyInviteUserBean;

import app.util.ImageLoader;

/**
 * 我的邀请用户列表适配器
 * Invite your user list adapter
 */
public class MyInviteUserAdapter extends BaseQuickAdapter<MyInviteUserBean, BaseViewHolder> {

    public MyInviteUserAdapter() {
        super(R.layout.item_my_invite_user);
    }

    @Override
    public void convert(BaseViewHolder helper, MyInviteUserBean item) {
        ImageLoader.load(getContext(),helper.getView(R.id.imageview_head_img), item.getHeadImg());
        helper.setText(R.id.text_name,item.getNickname());
        helper.setText(R.id.text_mobile,item.getMobile());
        // A null or empty contribution string shows 0.00 instead of a blank field; any other value
        // is shown exactly as received.
        if (ObjectUtils.isEmpty(item.getContribution()))
            helper.setText(R.id.text_contributions,"0.00");
        else
            helper.setText(R.id.text_contributions,item.getContribution());

        // The creation time in milliseconds is cut to day precision with the yyyy-MM-dd pattern.
        String time = TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd");
        helper.setText(R.id.text_time, time);
    }

}
