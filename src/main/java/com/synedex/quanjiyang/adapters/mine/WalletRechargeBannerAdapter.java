/*
 * Shows a banner carousel of recharge posters. The banner library asks onCreateHolder for a row
 * built from header_wallet_recharge_banner, and that row's holder keeps the iv_poster image view.
 * onBindView then loads each BannerBean's image URL into that view. Every load goes through
 * ImageLoader with the context passed to the constructor.
 */
package com.synedex.quanjiyang.adapters.mine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.home.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import app.util.ImageLoader;

public class WalletRechargeBannerAdapter extends BannerAdapter<BannerBean, WalletRechargeBannerAdapter.BannerViewHolder> {
    public Context context;

    public WalletRechargeBannerAdapter(Context context, List<BannerBean> mDataList) {
        //设置数据
        super(mDataList);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.header_wallet_recharge_banner));
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        //更新数据
        ImageLoader.loadImage(context, holder.imageView, data.getImgUrl());
    }

    /**
     * Finds the poster view once, when the row is created, so that binding only has to start an
     * image load.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_poster);
        }
    }
}
