/*
 * Feeds a banner with plain image URL strings, inflating one image holder layout per page and
 * loading each URL into it through the stored context.
 */
package com.synedex.quanjiyang.adapters.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synedex.quanjiyang.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import app.util.ImageLoader;

public class HomeAboutBannerAdapter extends BannerAdapter<String, HomeAboutBannerAdapter.ImageHolder> {

    public Context context;

    public HomeAboutBannerAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_regulation_image_holder));
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // data is the URL itself; position and size are not used, so every page is rendered the
        // same way.
        ImageLoader.load(context, holder.imageView, data);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The image view is looked up once here and reused on every bind of this holder.
            this.imageView = view.findViewById(R.id.iv_image);
        }
    }
}
