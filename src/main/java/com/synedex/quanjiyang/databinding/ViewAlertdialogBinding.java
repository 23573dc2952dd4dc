/*
 * Its root is a CardView; getRoot returns the current value of the public, reassignable rootView
 * field.
 */
package com.synedex.quanjiyang.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ViewAlertdialogBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
