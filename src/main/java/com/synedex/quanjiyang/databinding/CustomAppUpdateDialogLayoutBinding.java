/*
 * Holds a LinearLayout root in a public, non-final field; getRoot returns whatever value that
 * field has when it is called.
 */
package com.synedex.quanjiyang.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomAppUpdateDialogLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
