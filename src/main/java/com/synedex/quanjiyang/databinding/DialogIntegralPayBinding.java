/*
 * Requires a SeparatedEditText from the separatededittext library under a LinearLayout root before
 * wrapping the root; getRoot returns that root.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kenny.separatededittext.SeparatedEditText;

public final class DialogIntegralPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogIntegralPayBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatedEditText password) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogIntegralPayBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child view, breaks out with its id.
    missingId: {
      id = 2131231095;
      // The assignment casts the found view to SeparatedEditText, so a different view class under
      // this id throws ClassCastException instead of the missing-view NullPointerException.
      SeparatedEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      return new DialogIntegralPayBinding((LinearLayout) rootView, password);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
