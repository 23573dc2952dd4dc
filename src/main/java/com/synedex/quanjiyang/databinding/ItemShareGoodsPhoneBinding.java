/*
 * Implements ViewBinding for a RelativeLayout root; getRoot returns the public, non-final rootView
 * field as stored.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemShareGoodsPhoneBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
