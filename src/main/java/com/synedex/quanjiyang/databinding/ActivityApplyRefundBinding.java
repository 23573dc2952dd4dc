/*
 * Wraps the apply-refund layout and exposes its views as final fields. inflate builds the tree,
 * bind finds eight ids in a fixed order and stops at the first missing one, and the constructor
 * only stores what bind found. Two of the ids point at included layouts, which are wrapped in
 * their own binding types rather than exposed as raw views, so their children are reached through
 * photosLayout and titleBar.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OrderPhotsItemLayoutBinding photosLayout;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * The three amount views are BoldNumberTextView, while reason, remark and status are plain
   * TextViews. The layout must declare the same classes, or the assignment from the generic lookup
   * throws ClassCastException at run time.
   */
  @NonNull
  public final BoldNumberTextView refundAmountText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final BoldNumberTextView totalAmountText;

  @NonNull
  public final BoldNumberTextView priceAmountText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  public ActivityApplyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull OrderPhotsItemLayoutBinding photosLayout, @NonNull ViewCommonTitleBinding titleBar,
      @NonNull BoldNumberTextView refundAmountText, @NonNull TextView reasonText,
      @NonNull BoldNumberTextView totalAmountText, @NonNull BoldNumberTextView priceAmountText,
      @NonNull TextView remarkText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.photosLayout = photosLayout;
    this.titleBar = titleBar;
    this.refundAmountText = refundAmountText;
    this.reasonText = reasonText;
    this.totalAmountText = totalAmountText;
    this.priceAmountText = priceAmountText;
    this.remarkText = remarkText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; attaching is a separate step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.photosLayout;
      View photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
        break missingId;
      }
      // The included photos layout is bound at once, before later ids are checked, so this nested
      // binding is built even if a later id turns out to be missing and the whole call throws.
      OrderPhotsItemLayoutBinding binding_photosLayout = OrderPhotsItemLayoutBinding.bind(photosLayout);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      // The order of lookups decides which id the exception names: if both refundAmountText and
      // remarkText are absent, refundAmountText is reported.
      id = R.id.refundAmountText;
      BoldNumberTextView refundAmountText = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountText == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.totalAmountText;
      BoldNumberTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.priceAmountText;
      BoldNumberTextView priceAmountText = ViewBindings.findChildViewById(rootView, id);
      if (priceAmountText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: photos, title, refund, reason, total,
      // price, remark, status. Swapping two amount views of the same type still compiles but shows
      // the wrong numbers.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, binding_photosLayout,
          binding_titleBar, refundAmountText, reasonText, totalAmountText, priceAmountText,
          remarkText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
