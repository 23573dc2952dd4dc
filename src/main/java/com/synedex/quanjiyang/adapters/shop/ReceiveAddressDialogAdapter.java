/*
 * Lists receiving addresses in a picker and marks the one held in selectedAddress with a selected
 * icon. setAddressList replaces the whole list. setSelectedAddress stores the choice and rebinds
 * every row, so the previous mark is cleared.
 */
package com.synedex.quanjiyang.adapters.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;

import java.util.List;

public class ReceiveAddressDialogAdapter extends BaseQuickAdapter<ReceiveAddressBean, BaseViewHolder> {

    public ReceiveAddressBean selectedAddress;
    public ReceiveAddressDialogAdapter() {
        super(R.layout.item_receive_address_dialog);
    }

    @Override
    public void convert(BaseViewHolder helper, ReceiveAddressBean item) {
        // The first line joins name and mobile with a single space, and the default flag shows
        // only when isDefaultFlag is true.
        helper.setText(R.id.item_receive_address_dialog_name, item.getName() + " " + item.getMobile())
                .setVisible(R.id.item_receive_address_dialog_flag, item.isDefaultFlag())
                .setText(R.id.item_receive_address_dialog_address, item.getFullAddress());
        // Matching uses the bean's equals, so a null selection leaves every row with the
        // not-selected icon.
        if (selectedAddress != null && selectedAddress.equals(item)) {
            helper.setImageResource(R.id.item_receive_address_dialog_selected, R.mipmap.ic_address_selected);
        } else {
            helper.setImageResource(R.id.item_receive_address_dialog_selected, R.mipmap.ic_address_not_selected);
        }
    }


    public void setAddressList(List<ReceiveAddressBean> list) {
        setNewInstance(list);
    }

    public void setSelectedAddress(ReceiveAddressBean address){
        selectedAddress = address;
        notifyDataSetChanged();
    }

}
