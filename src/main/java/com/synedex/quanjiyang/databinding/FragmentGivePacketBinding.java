/*
 * Resolves three required children of a NestedScrollView root and keeps them in final fields.
 * inflate creates the view tree, optionally adds it to the parent and delegates to bind. bind
 * looks the children up in a fixed order and throws on the first absent one.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * Binding with a NestedScrollView root holding rv, tvCashWithdraw and textView, all required.
 */
public final class FragmentGivePacketBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCashWithdraw;

  @NonNull
  public final TextView textView;

  /**
   * Stores references only and looks nothing up. Nothing ties the arguments to one view tree
   * unless they come from bind.
   */
  public FragmentGivePacketBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvCashWithdraw, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCashWithdraw = tvCashWithdraw;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGivePacketBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups run in this order, so if rv and textView were both missing, only rv would be named
      // in the error.
      id = 2131231760;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = 2131232024;
      TextView tvCashWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCashWithdraw == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a
      // NestedScrollView fails here.
      return new FragmentGivePacketBinding((NestedScrollView) rootView, rv, tvCashWithdraw,
          textView);
    }
    // Uses the id left by the failed lookup to build the message. The NullPointerException carries
    // the resource name, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentGivePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. addView runs only when attachToParent is true, and
    // then before bind.
    View root = inflater.inflate(2131427515, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
