/*
 * Lists saved delivery addresses, one row per address with name, mobile, full address and a
 * default badge.
 */
package com.synedex.quanjiyang.adapters.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;

public class ReceiveAddressListAdapter extends BaseQuickAdapter<ReceiveAddressBean, BaseViewHolder> {


    public ReceiveAddressListAdapter() {
        super(R.layout.item_address_list);
    }

    @Override
    public void convert(BaseViewHolder helper, ReceiveAddressBean item) {
        // The setters return the holder so the calls chain; the default badge shows only when
        // isDefaultFlag is true.
        helper.setText(R.id.text_name, item.getName())
                .setText(R.id.text_mobile, item.getMobile())
                .setText(R.id.text_full_address, item.getFullAddress())
                .setVisible(R.id.text_default, item.isDefaultFlag());
    }

}
