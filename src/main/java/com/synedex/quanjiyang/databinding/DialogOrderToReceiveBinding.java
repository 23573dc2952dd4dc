/*
 * Holds the views of a dialog laid out in a LinearLayout: two TextViews and a
 * MaxHeightRecyclerView. bind looks up the three children in a fixed order and either throws on
 * the first one missing or builds an instance with all of them. A binding made by bind therefore
 * has every field set, and getRoot returns the LinearLayout passed in.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.widgets.MaxHeightRecyclerView;

public final class DialogOrderToReceiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  public DialogOrderToReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderToReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the view that failed. For
    // example, if 2131230914 returns null, the exception names that resource even when 2131231762
    // is also absent.
    missingId: {
      id = 2131230910;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131230914;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131231762;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed. It throws
      // ClassCastException if the root view is some other type.
      return new DialogOrderToReceiveBinding((LinearLayout) rootView, firstTextView, secondTextView,
          recyclerView);
    }
    // The exception type is NullPointerException. Callers that catch it see the missing view's
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
