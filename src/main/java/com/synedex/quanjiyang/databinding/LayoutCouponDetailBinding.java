/*
 * Implements ViewBinding for a ConstraintLayout root; getRoot returns the public, non-final
 * rootView field as stored.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutCouponDetailBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
