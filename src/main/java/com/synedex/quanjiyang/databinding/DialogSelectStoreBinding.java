/*
 * Binds a dialog built on a RelativeLayout with an ImageView, a RecyclerView and a TextView. bind
 * checks the three ids in order and, if they all match, constructs the binding around the root. If
 * any id has no match, it throws NullPointerException naming that id's resource.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectStoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogSelectStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectStoreBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView and TextView ids here are the same ones used by other dialogs in this package.
    // The RecyclerView id 2131231782 is the one that differs.
    missingId: {
      id = 2131231279;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231782;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232207;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogSelectStoreBinding((RelativeLayout) rootView, imageView, recyclerView,
          textView);
    }
    // id is whichever of 2131231279, 2131231782 or 2131232207 failed first. getResourceName turns
    // it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
