/*
 * Lists nearby stores with name and address. Tapping the phone area opens the dialer for that
 * store, and tapping elsewhere on the row opens the full store list.
 */
package com.synedex.quanjiyang.adapters.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.home.HomeStoreBean;
import com.synedex.quanjiyang.ui.mine.StoreListActivity;

public class NearbyStoreAdapter extends BaseQuickAdapter<HomeStoreBean, BaseViewHolder> {
    public NearbyStoreAdapter() {
        super(R.layout.item_nearby_store);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeStoreBean data) {
        holder.setText(R.id.tv_store_name, data.getStoreName());
        holder.setText(R.id.tv_adress, data.getAddress());
        // The lambda captures this row's record, so the dialer gets the phone of the store bound
        // here.
        holder.getView(R.id.ll_phone_number).setOnClickListener(v -> dial(data, v));
        holder.itemView.setOnClickListener(NearbyStoreAdapter::openStoreList);
    }

    private void dial(HomeStoreBean data, View view) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data2 = Uri.parse("tel:" + data.getPhone());
        intent.setData(data2);
        getContext().startActivity(intent);
    }

    public static void openStoreList(View view) {
        ActivityUtils.startActivity(StoreListActivity.class);
    }
}
