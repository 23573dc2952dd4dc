/*
 * Implements ViewBinding over a FrameLayout root; getRoot returns the public rootView field as
 * stored.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeActivityViewBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
