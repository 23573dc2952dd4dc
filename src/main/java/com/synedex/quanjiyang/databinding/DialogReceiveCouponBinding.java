/*
 * Wraps a dialog whose root LinearLayout holds one RecyclerView. bind finds that RecyclerView and
 * returns a binding with both views, or throws naming the RecyclerView's id if it is absent.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReceiveCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogReceiveCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveCouponBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the error path is for 2131231757 to return null.
    missingId: {
      id = 2131231757;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogReceiveCouponBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName supplies the resource name of 2131231757 for the message. It throws
    // Resources.NotFoundException if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
