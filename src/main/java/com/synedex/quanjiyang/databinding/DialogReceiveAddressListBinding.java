/*
 * Binds a dialog built on a RelativeLayout with an ImageView, a RecyclerView and a TextView. bind
 * finds each child by id, in that order, and throws NullPointerException naming the first one it
 * cannot find. Otherwise it passes all three to the constructor, which stores them with the root
 * as final fields.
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

public final class DialogReceiveAddressListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public DialogReceiveAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveAddressListBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById returns null when nothing under the root carries the id. Any such null
    // breaks out of the block and skips the remaining lookups.
    missingId: {
      id = 2131231279;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231754;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231992;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This is the only normal exit. It is reached when 2131231279, 2131231754 and 2131231992 all
      // resolved, and the root cast to RelativeLayout throws ClassCastException if the root is
      // another type.
      return new DialogReceiveAddressListBinding((RelativeLayout) rootView, imageView, recyclerView,
          textView);
    }
    // id holds the last value assigned before the break. For example, if the ImageView lookup
    // fails, id is 2131231279 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
