/*
 * Wraps a QMUIRelativeLayout root for ViewBinding. getRoot returns whatever the public, non-final
 * root field holds when called.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class OrderDispatchTypeItemLayoutBinding implements ViewBinding {
    @NonNull
    public QMUIRelativeLayout root;

    @Override
    @NonNull
    public QMUIRelativeLayout getRoot() {
        return root;
    }
}
