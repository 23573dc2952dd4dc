/*
 * Binds each gift record into an item_give_packet_record_list row. The avatar URL is loaded into
 * head_image, and the nickname, mobile and message are written as plain text, with no formatting
 * and no special handling of empty values.
 */
package com.synedex.quanjiyang.adapters.vip;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.vip.GivePacketRecordBean;

import app.util.ImageLoader;

public class GivePacketRecordAdapter extends BaseQuickAdapter<GivePacketRecordBean.ItemBean, BaseViewHolder> {

    public GivePacketRecordAdapter(){
        super(R.layout.item_give_packet_record_list);
    }

    @Override
    public void convert(BaseViewHolder helper, GivePacketRecordBean.ItemBean item) {
        ImageView imageView = helper.getView(R.id.head_image);

        ImageLoader.loadImage(getContext(), imageView, item.getHeadImg());
        helper.setText(R.id.name_text, item.getNickname());
        helper.setText(R.id.mobile_text, item.getMobile());
        helper.setText(R.id.message_text, item.getMessage());
    }
}
