/*
 * Holds a FrameLayout root; getRoot returns the current value of the public, reassignable rootView
 * field.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressViewLoadingBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
