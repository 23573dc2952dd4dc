/*
 * Holds typed references to seven required children of a LinearLayout root, resolved once by the
 * static bind method. bind looks each child up by resource id in a fixed order, stops at the first
 * miss and throws. Otherwise it casts the root and passes everything to the constructor, which
 * only stores the references. Callers then read the public final fields or call getRoot.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * View references for a dialog layout with a LinearLayout root. All seven looked-up children are
 * kept as fields.
 */
public final class DialogWatchPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView firstTextView;

  public DialogWatchPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView titleTv, @NonNull TextView thirdTextView, @NonNull TextView secondTextView,
      @NonNull TextView firstTextView) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageView = imageView;
    this.textView = textView;
    this.titleTv = titleTv;
    this.thirdTextView = thirdTextView;
    this.secondTextView = secondTextView;
    this.firstTextView = firstTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Finds seven required children in order. The first null lookup ends the search and throws with
   * that view's resource name.
   */
  @NonNull
  public static DialogWatchPermissionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return to the
    // shared throw below. The later local String named missingId does not clash with the label,
    // because labels have their own namespace.
    missingId: {
      id = 2131230937;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = 2131231279;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232085;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131232207;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // From here on the ids come from R constants instead of literal values. The lookup and the
      // failure handling stay the same.
      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException here rather than NullPointerException.
      return new DialogWatchPermissionBinding((LinearLayout) rootView, contentTv, imageView,
          textView, titleTv, thirdTextView, secondTextView, firstTextView);
    }
    // getResourceName turns the id back into its resource name for the message. It throws
    // Resources.NotFoundException itself if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
