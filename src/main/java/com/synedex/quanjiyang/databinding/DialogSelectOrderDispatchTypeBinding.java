/*
 * Binds a dialog laid out in a RelativeLayout containing an ImageView, a RecyclerView and a
 * TextView. bind requires all three children to be present, checking them in that order, and
 * throws on the first one absent. When all are found, it builds the binding, and getRoot returns
 * the root view it was given.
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

public final class DialogSelectOrderDispatchTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogSelectOrderDispatchTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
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
  public static DialogSelectOrderDispatchTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id just tried. The exception after the
    // block therefore names the earliest missing view.
    missingId: {
      id = 2131231279;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231758;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232207;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The TextView found at 2131232207 is passed to the constructor here. The cast to
      // RelativeLayout runs only after all three lookups succeed and throws ClassCastException for
      // a different root type.
      return new DialogSelectOrderDispatchTypeBinding((RelativeLayout) rootView, imageView,
          recyclerView, textView);
    }
    // If the RecyclerView lookup for 2131231758 fails, id is 2131231758 at this point and the
    // message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
