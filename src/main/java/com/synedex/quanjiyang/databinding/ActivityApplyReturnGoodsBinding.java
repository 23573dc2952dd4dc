/*
 * Wraps the apply-return-goods layout. bind looks up eight ids in a fixed order, wraps the
 * included title bar in its own binding, and passes the results to the constructor, which keeps
 * the root, title bar, goods list and five text views as fields. A missing id stops the lookup at
 * once and becomes a NullPointerException naming it.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class ActivityApplyReturnGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * The RecyclerView comes back from binding unconfigured; nothing in this class sets a layout
   * manager or adapter on it.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final BoldNumberTextView priceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final BoldNumberTextView totalText;

  @NonNull
  public final BoldNumberTextView refundText;

  public ActivityApplyReturnGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ViewCommonTitleBinding titleBar,
      @NonNull RecyclerView goodsList, @NonNull TextView tipText,
      @NonNull BoldNumberTextView priceText, @NonNull TextView noteText,
      @NonNull BoldNumberTextView totalText, @NonNull BoldNumberTextView refundText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.goodsList = goodsList;
    this.tipText = tipText;
    this.priceText = priceText;
    this.noteText = noteText;
    this.totalText = totalText;
    this.refundText = refundText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout parameters from that
    // parent; the manual addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_apply_return_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyReturnGoodsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked first, so when several views are absent the message names bottom_layout before any
      // other.
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      // Ids here mix styles, with goods_list and bottom_layout beside camelCase ones; R.id
      // constants keep the layout's spelling exactly.
      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.priceText;
      BoldNumberTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The noteText field is filled from the view whose id is statusText; the field name and the
      // id differ, so a change to that id in the layout must be matched here.
      id = R.id.statusText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.totalText;
      BoldNumberTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.refundText;
      BoldNumberTextView refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ActivityApplyReturnGoodsBinding((LinearLayout) rootView, bottomLayout,
          binding_titleBar, goodsList, tipText, priceText, noteText, totalText, refundText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
