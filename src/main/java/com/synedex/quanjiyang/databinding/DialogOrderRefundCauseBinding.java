/*
 * Wraps a dialog layout rooted in a RelativeLayout. The static bind method checks that a
 * RecyclerView and a TextView exist under the given root and throws if either is missing;
 * otherwise it builds an instance whose getRoot returns that root.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOrderRefundCauseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogOrderRefundCauseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderRefundCauseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Because id still
    // holds the value being tried, the message names the first view that was not found: if
    // 2131231756 is found but 2131232207 is not, the message names 2131232207.
    missingId: {
      id = 2131231756;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232207;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogOrderRefundCauseBinding((RelativeLayout) rootView, recyclerView, textView);
    }
    // getResourceName turns the failed id into a readable name for the message. For an id with no
    // resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
