/*
 * Exposes a TextView as the whole bound layout; getRoot returns the public rootView field as a
 * TextView.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeActivityViewBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
