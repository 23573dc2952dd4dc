/*
 * Lists picked media as thumbnails, one LocalMedia per item_add_photo row, each loaded from its
 * compressed file path.
 */
package com.synedex.quanjiyang.adapters.order;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.synedex.quanjiyang.R;

public class AddPhotoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public AddPhotoAdapter() {
        super(R.layout.item_add_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LocalMedia localMedia) {
        // Glide is tied to the adapter's context, so a load follows that context's lifecycle. The
        // compressed path is what gets shown, not the original file.
        Glide.with(getContext())
                .load(localMedia.getCompressPath())
                .into((ImageView) holder.getView(R.id.iv_photo));
    }
}
