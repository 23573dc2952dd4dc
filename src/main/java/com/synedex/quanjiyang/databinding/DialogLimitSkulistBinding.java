/*
 * Binds a LinearLayout root that holds one required RecyclerView and exposes both views through
 * public final fields.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLimitSkulistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView skuList;

  public DialogLimitSkulistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView skuList) {
    this.rootView = rootView;
    this.skuList = skuList;
  }

  @NonNull
  public static DialogLimitSkulistBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child view, breaks out with its id.
    missingId: {
      id = 2131231766;
      // A view under this id that is not a RecyclerView fails the cast here; a missing one sends
      // control to the throw with id unchanged.
      RecyclerView skuList = ViewBindings.findChildViewById(rootView, id);
      if (skuList == null) {
        break missingId;
      }

      return new DialogLimitSkulistBinding((LinearLayout) rootView, skuList);
    }
    // With a single lookup, any failure here names the resource for 2131231766.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
