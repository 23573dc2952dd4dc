/*
 * Wraps a RelativeLayout root for ViewBinding. getRoot returns whatever the public, non-final root
 * field holds when called.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutServiceFloatViewBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;


    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
