/*
 * Builds a home-page activity block from a list of HomeActivityBean entries. The first entry's
 * image URL loads through Glide as the background, and each qualifying entry adds a clickable
 * float icon laid over it. When the image arrives, the request listener resizes the background so
 * its height keeps the image's aspect ratio at screen width. A tap on an icon passes that icon's
 * bean to RedirectHelper. Each setData call with a non-empty list rebuilds all children from
 * scratch.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.home.HomeActivityBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import app.util.RedirectHelper;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * Shows a full-width background image with float icons on top. Their positions and sizes are
 * scaled from a 375-wide coordinate space to the width ScreenUtils.getScreenWidth() returns.
 */
public class HomeActivityView extends FrameLayout {
    public HomeActivityView(@NonNull Context context) {
        super(context);
    }

    public HomeActivityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeActivityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<HomeActivityBean> activityBeanList) {
        // When ObjectUtils.isEmpty reports the list, the method returns before removeAllViews, so the previous
        // views stay.
        if (ObjectUtils.isEmpty(activityBeanList)) {
            return;
        }
        new StringBuilder().append("---------------setData: ").append(activityBeanList.size());
        // Clearing here keeps repeated calls from stacking backgrounds and icons.
        removeAllViews();

        ImageView bgImageView = new ImageView(getContext());
        bgImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        int width = ScreenUtils.getScreenWidth();
        // The background is added first, so it sits beneath every float icon the loop adds later.
        addView(bgImageView, width, ViewGroup.LayoutParams.WRAP_CONTENT);


        // Only the first entry supplies the background, and its URL is a path appended to the base
        // address below.
        String activityWindowImage = activityBeanList.get(0).getImgUrl();

        // Names ending in "g" load as a regular Drawable and names ending in "f" load as a
        // GifDrawable. Any other ending makes no load request, and getImgUrl must not return null
        // here.
        if (activityWindowImage.endsWith("g")) {
            // All variants are cached on disk. Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL,
            // so the image keeps its own size instead of being resized to the view before
            // decoding.
            Glide.with(getContext())
                    .load("https://oss.example/" + activityWindowImage)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide; the background
                            // keeps its WRAP_CONTENT height.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            LayoutParams layoutParams = (LayoutParams) bgImageView.getLayoutParams();
                            // 设置ImageView的宽高
                            float imgH = (float) resource.getIntrinsicHeight();
                            float imgW = (float) resource.getIntrinsicWidth();
                            // Example: a 750 by 300 image on a 1080-wide screen gives a scale of
                            // 0.4 and a height of 432 px, since layoutParams.width is the screen
                            // width set in addView.
                            float lastScale = imgH * 1f / imgW;

                            int imageHeight = (int) (layoutParams.width * lastScale);
                            layoutParams.height = imageHeight;

                            bgImageView.setLayoutParams(layoutParams);
                            // Returning false lets Glide still place the image into bgImageView
                            // after the resize.
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .into(bgImageView);
        } else if (activityWindowImage.endsWith("f")) {
            // Same flow as the branch above, but with asGif, so the listener receives a
            // GifDrawable.
            Glide.with(getContext())
                    .asGif()
                    .load("https://oss.example/" + activityWindowImage)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            LayoutParams layoutParams = (LayoutParams) bgImageView.getLayoutParams();
                            // 设置ImageView的宽高
                            float imgH = (float) resource.getIntrinsicHeight();
                            float imgW = (float) resource.getIntrinsicWidth();
                            float lastScale = imgH * 1f / imgW;

                            int imageHeight = (int) (layoutParams.width * lastScale);
                            layoutParams.height = imageHeight;

                            bgImageView.setLayoutParams(layoutParams);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .into(bgImageView);
        }

        for (HomeActivityBean homeActivityBean : activityBeanList) {
            HomeActivityBean.Coordinate coordinate = homeActivityBean.getCoordinate();
            // Entries whose coordinate ObjectUtils.isEmpty flags get no float icon. The first one can still
            // supply the background.
            if (ObjectUtils.isEmpty(coordinate)) {
                continue;
            }
            // Inflated with attachToRoot false so that addView below can apply the scaled size.
            // The translation is set on the inner floatIcon view, not on the inflated root.
            View activityView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_float_activity, this, false);
            View activityIv = activityView.findViewById(R.id.floatIcon);
            // On a 1080-wide screen, x 75 becomes a translation of 1080 * 75 / 375 = 216 px.
            activityIv.setTranslationX((float) (width * coordinate.getX() / 375));
            activityIv.setTranslationY((float) (width * coordinate.getY() / 375));

            activityIv.setClickable(true);
            activityIv.setFocusable(true);
            // Each lambda captures its own bean, so every icon redirects for the entry it was
            // built from.
            activityIv.setOnClickListener(v -> {
                openActivity(homeActivityBean, v);
            });
            // Width and height scale the same way: a 50 by 50 icon becomes 144 by 144 px on a
            // 1080-wide screen.
            addView(activityView, coordinate.getWidth() * width / 375, coordinate.getHeight() * width / 375);
        }
    }

    public static void openActivity(HomeActivityBean activityBean, View v) {
        RedirectHelper.handleActivityRedirect(activityBean);
    }

}
