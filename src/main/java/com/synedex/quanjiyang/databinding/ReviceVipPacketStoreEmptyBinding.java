/*
 * Its root is a QMUIRoundButton rather than a layout; getRoot returns the current value of the
 * public, non-final rootView field.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ReviceVipPacketStoreEmptyBinding implements ViewBinding {
  @NonNull
  public QMUIRoundButton rootView;

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }
}
