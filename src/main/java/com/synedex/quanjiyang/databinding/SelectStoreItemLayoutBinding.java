/*
 * Holds a QMUIRelativeLayout root; getRoot returns whatever the public, non-final rootView field
 * currently references, with that narrower type.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class SelectStoreItemLayoutBinding implements ViewBinding {
  @NonNull
  public QMUIRelativeLayout rootView;

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }
}
