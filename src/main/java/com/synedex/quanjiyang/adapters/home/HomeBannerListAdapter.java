/*
 * Shows banner records in a banner view. It uses the same image holder layout as the plain URL
 * banner but reads each image address from the record's image URL field.
 */
package com.synedex.quanjiyang.adapters.home;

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

public class HomeBannerListAdapter extends BannerAdapter<BannerBean, HomeBannerListAdapter.BannerHolder> {

    public Context context;

    public HomeBannerListAdapter(Context context, List<BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(BannerUtils.getView(parent, R.layout.banner_regulation_image_holder));
    }

    @Override
    public void onBindView(BannerHolder holder, BannerBean data, int position, int size) {
        // Only the record's image URL is read here, and position and size do not change how a page
        // is drawn.
        ImageLoader.load(context, holder.imageView, data.getImgUrl());
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerHolder(@NonNull View view) {
            super(view);
            // Looked up once per holder so repeated binds skip the view search.
            this.imageView = view.findViewById(R.id.iv_image);
        }
    }
}
