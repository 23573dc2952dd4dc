/*
 * Wraps a LinearLayout root for ViewBinding. getRoot returns the public, non-final root field as
 * currently assigned.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NewToastCustomBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
