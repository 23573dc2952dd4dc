/*
 * Binds voucher equity entries into rows showing an icon loaded by URL, a title and a label.
 */
package com.synedex.quanjiyang.adapters.vip;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;

import app.util.ImageLoader;

public class VipVoucherListAdapter extends BaseQuickAdapter<VipVoucherBean.VipEquityListBean, BaseViewHolder> {


    public VipVoucherListAdapter() {
        super(R.layout.item_vip_voucher_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, VipVoucherBean.VipEquityListBean item) {
        ImageView imageView = helper.getView(R.id.icon_image);
        ImageLoader.loadImage(getContext(), imageView, item.getIcon());
        helper.setText(R.id.title_text, item.getTitle());

        helper.setText(R.id.lable_text, item.getLable());
        // The label view is hidden when the label is null or empty and shown otherwise, so a
        // reused row never keeps an earlier row's visibility.
        helper.setGone(R.id.lable_text, TextUtils.isEmpty(item.getLable()));
    }
}
