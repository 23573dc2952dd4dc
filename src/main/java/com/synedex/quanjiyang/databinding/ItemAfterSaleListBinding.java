/*
 * Gives ViewBinding access to a RelativeLayout root; getRoot returns the public rootView field
 * unchanged.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAfterSaleListBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
