package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide loading into an ImageView. load and loadImage are the names the callers use for the same
 * loads.
 */
public class ImageLoader {

    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The placeholder shows while loading and stays when the load fails, e.g. for an empty url.
     */
    public static void load(Context context, ImageView imageView, int placeholder, String url) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loadImage(Context context, ImageView imageView, int placeholder, String url) {
        load(context, imageView, placeholder, url);
    }

    public static void loadResource(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }
}
