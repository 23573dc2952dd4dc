/*
 * Holds a FrameLayout root for view binding; rootView is public, is set only from outside, and
 * getRoot returns it unchanged.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WalletBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
