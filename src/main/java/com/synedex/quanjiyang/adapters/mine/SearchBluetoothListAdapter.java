/*
 * Lists Bluetooth devices found by a search, one row per SearchResult showing only the device name
 * from getName; the base adapter inflates item_search_bluetooth for each row.
 */
package com.synedex.quanjiyang.adapters.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.inuker.bluetooth.library.search.SearchResult;
import com.synedex.quanjiyang.R;

public class SearchBluetoothListAdapter extends BaseQuickAdapter<SearchResult, BaseViewHolder> {
    public SearchBluetoothListAdapter() {
        super(R.layout.item_search_bluetooth);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchResult item) {
        helper.setText(R.id.text_device_name, item.getName());
    }
}
