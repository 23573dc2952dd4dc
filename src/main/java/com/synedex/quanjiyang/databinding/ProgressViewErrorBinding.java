/*
 * Holds a LinearLayout root; getRoot simply returns the public rootView field, which callers may
 * reassign since it is not final.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressViewErrorBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
