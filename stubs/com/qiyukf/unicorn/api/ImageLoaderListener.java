// Stand-in for Qiyu's ImageLoaderListener: where a UnicornImageLoader delivers a loaded picture, or why none came.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    default void onLoadFailed(Throwable e) {
    }
}
