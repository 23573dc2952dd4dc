/*
 * Wraps a RelativeLayout as a ViewBinding root. The holder assigns the public rootView field, and
 * getRoot returns whatever it holds.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CategoryNameItemLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
