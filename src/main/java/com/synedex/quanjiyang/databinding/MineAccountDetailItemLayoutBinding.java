/*
 * Wraps a LinearLayout root for ViewBinding. getRoot returns whatever the public, non-final root
 * field holds when called.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MineAccountDetailItemLayoutBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
