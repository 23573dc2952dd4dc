/*
 * getRoot returns the FrameLayout currently stored in the public, non-final rootView field, with
 * no lookup.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GoodsDetailBannerVideoItemBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
