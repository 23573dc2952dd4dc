/*
 * Acts as a ViewBinding whose getRoot returns the QMUILinearLayout currently stored in the public,
 * non-final rootView field.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class HomePreferentialVolumeItemBinding implements ViewBinding {
  @NonNull
  public QMUILinearLayout rootView;

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }
}
