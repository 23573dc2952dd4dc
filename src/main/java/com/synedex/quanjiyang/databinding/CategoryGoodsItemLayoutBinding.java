/*
 * Wraps a QMUIRelativeLayout as a ViewBinding root. rootView is public and assigned by the holder,
 * and getRoot returns it unchanged.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class CategoryGoodsItemLayoutBinding implements ViewBinding {
  @NonNull
  public QMUIRelativeLayout rootView;

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }
}
