/*
 * Binds a RelativeLayout-rooted dialog by finding an EditText, an ImageView, a RecyclerView and
 * two TextViews in that order, each of them required. The constructor receives all five views plus
 * the root, and getRoot returns the root.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOrderCancleCauseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView mCauseRecycler;

  @NonNull
  public final TextView tvSubmit;

  /**
   * tvSubmit and titleText are both TextViews, so the compiler cannot catch it if they are swapped
   * at the call site.
   */
  public DialogOrderCancleCauseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReason, @NonNull ImageView closeImage,
      @NonNull RecyclerView mCauseRecycler, @NonNull TextView tvSubmit,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.closeImage = closeImage;
    this.mCauseRecycler = mCauseRecycler;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogOrderCancleCauseBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child view, breaks out with its id.
    missingId: {
      id = 2131231118;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = 2131231279;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131231756;
      RecyclerView mCauseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mCauseRecycler == null) {
        break missingId;
      }

      id = 2131232197;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = 2131232207;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed, so a missing child
      // is reported ahead of a wrong root type.
      return new DialogOrderCancleCauseBinding((RelativeLayout) rootView, etReason, closeImage,
          mCauseRecycler, tvSubmit, titleText);
    }
    // E.g. if the reason field, close image and list are found but the submit text is not, id is
    // 2131232197 and its name ends the message; a missing title instead yields 2131232207.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
