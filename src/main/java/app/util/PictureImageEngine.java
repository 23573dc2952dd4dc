/*
 * Supplies PictureSelector with its image loading, done through Glide. List, folder-cover and grid
 * loads go straight into the given ImageView. The preview load decodes a bitmap first and then
 * routes it either to the plain ImageView or to a zoomable long-image view. While that load runs,
 * it drives the picker's loading spinner through the callback. getInstance and create hand out one
 * lazily built instance.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading, done with Glide.
 */
public class PictureImageEngine implements ImageEngine {

    private static PictureImageEngine instance;

    /**
     * The one shared engine; it keeps no state, so every picker can use it.
     */
    public static PictureImageEngine getInstance() {
        if (instance == null) {
            instance = new PictureImageEngine();
        }
        return instance;
    }

    /**
     * Another name for getInstance; it returns the same instance.
     */
    public static PictureImageEngine create() {
        return getInstance();
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: a long image goes to the scalable long-image view, any other to the plain one.
     * The callback's loading state spans the load, also when it fails.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Decodes to a Bitmap so that its width and height can be measured before a view is
        // chosen. The custom target replaces Glide's usual step of setting the image.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // Keeps the target's own placeholder handling before the callback starts the
                // spinner.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // setResource is not called after a failure, so without this the spinner would
                // keep showing.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Runs before the null check, so the spinner ends even when no bitmap arrives.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // Long display needs both a long-image view from the caller and a bitmap whose
                // proportions MediaUtils counts as long. Without a long view, every bitmap goes to
                // the plain view.
                boolean longImage = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    longImageView.setVisibility(View.VISIBLE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    // Starts from a view state centred on point (0, 0) with orientation 0. Quick
                    // scale and zoom let the user enlarge the image from there.
                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    if (longImageView != null) {
                        // Hides the long view in case an earlier long image left it showing over
                        // this one.
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded as bitmaps and cropped to fill the view.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells are cropped to fill the cell.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
