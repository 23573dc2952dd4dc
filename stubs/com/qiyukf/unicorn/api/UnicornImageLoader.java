// Stand-in for Qiyu's UnicornImageLoader: the app's picture loader, given to Unicorn.config; the
// chat page loads the pictures of goods cards through it.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
