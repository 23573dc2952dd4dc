/*
 * Holds one LinearLayout root in a public non-final field; getRoot returns it, null until
 * assigned.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyCategoryGoodsListBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
