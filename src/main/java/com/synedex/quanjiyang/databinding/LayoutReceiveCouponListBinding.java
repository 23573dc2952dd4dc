/*
 * Exposes a rounded QMUI linear layout as the binding root. getRoot returns the public, non-final
 * rootView field as it stands when called.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * 可领取的优惠券列表
 */
public final class LayoutReceiveCouponListBinding implements ViewBinding {

    @NonNull
    public QMUIRoundLinearLayout rootView;

    @Override
    @NonNull
    public QMUIRoundLinearLayout getRoot() {
        return rootView;
    }
}
