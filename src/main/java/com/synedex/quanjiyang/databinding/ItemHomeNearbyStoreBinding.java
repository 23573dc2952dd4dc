/*
 * Implements ViewBinding over a QMUIRoundLinearLayout root; getRoot returns the public rootView
 * field with that subtype, so callers skip a cast.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ItemHomeNearbyStoreBinding implements ViewBinding {
  @NonNull
  public QMUIRoundLinearLayout rootView;

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }
}
