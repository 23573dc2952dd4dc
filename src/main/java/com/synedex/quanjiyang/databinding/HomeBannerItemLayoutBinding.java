/*
 * getRoot returns the RelativeLayout currently held in the public, non-final rootView field,
 * without any lookup.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
