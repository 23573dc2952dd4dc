/*
 * Exposes a QMUILinearLayout as the binding root; getRoot returns the current value of the public
 * rootView field.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class SelectVipGiveItemBinding implements ViewBinding {
  @NonNull
  public QMUILinearLayout rootView;

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }
}
