package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class LayoutDispatchTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dispatchText;

  public LayoutDispatchTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dispatchText) {
    this.rootView = rootView;
    this.dispatchText = dispatchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only dispatch_text is required. If it is absent, the NullPointerException message names its
   * resource. The root must be a LinearLayout.
   */
  @NonNull
  public static LayoutDispatchTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dispatch_text;
      TextView dispatchText = ViewBindings.findChildViewById(rootView, id);
      if (dispatchText == null) {
        break missingId;
      }

      return new LayoutDispatchTypeBinding((LinearLayout) rootView, dispatchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
