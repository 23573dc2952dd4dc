/*
 * Exposes the QMUIRoundRelativeLayout stored in the public, non-final rootView field as this
 * binding's root; getRoot returns it unchanged.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class HeartRateItemLayoutBinding implements ViewBinding {
  @NonNull
  public QMUIRoundRelativeLayout rootView;

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }
}
