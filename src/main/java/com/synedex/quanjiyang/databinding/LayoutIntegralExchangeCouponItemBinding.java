/*
 * Gives ViewBinding access to a FrameLayout root; getRoot returns the public, non-final rootView
 * field unchanged.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutIntegralExchangeCouponItemBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
