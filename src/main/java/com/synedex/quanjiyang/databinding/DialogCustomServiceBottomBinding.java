/*
 * Binds a LinearLayout root with two required TextViews, looked up first then second, and keeps
 * all three views in public final fields for callers.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomServiceBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public DialogCustomServiceBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DialogCustomServiceBottomBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child view, breaks out with its id.
    missingId: {
      id = 2131232021;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the thrown message always names the view that was
      // actually missing, not the one checked before it.
      id = 2131232022;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new DialogCustomServiceBottomBinding((LinearLayout) rootView, firstText, secondText);
    }
    // Resources.getResourceName throws NotFoundException if the id has no resource entry, so that
    // exception can surface here in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
