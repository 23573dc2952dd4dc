/*
 * Gives ViewBinding access to a QMUIRoundRelativeLayout root; getRoot returns the public rootView
 * field with that subtype, so callers skip a cast.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class LayoutOldWelfareCenterCouponItemBinding implements ViewBinding {
  @NonNull
  public QMUIRoundRelativeLayout rootView;

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }
}
