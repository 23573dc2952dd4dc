/*
 * Serves as a ViewBinding whose getRoot returns the ConstraintLayout currently held in the public,
 * non-final rootView field.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GoodsDetailBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
