/*
 * Binds the protocol tips layout, which has two round buttons, a span-aware text view and an
 * included title bar, and exposes them as final fields. Both inflate overloads end in bind, which
 * looks up the four children in order and fails fast on the first missing one. The title bar is
 * wrapped in its own ViewCommonTitleBinding, so callers reach its children through titleBar rather
 * than directly.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.synedex.quanjiyang.R;

public final class ActivityProtocolTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton firstButton;

  @NonNull
  public final QMUIRoundButton secondButton;

  /**
   * Nested binding for the included title bar view, built by ViewCommonTitleBinding.bind instead
   * of being stored as a raw View.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final QMUISpanTouchFixTextView contentText;

  public ActivityProtocolTipsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton firstButton, @NonNull QMUIRoundButton secondButton,
      @NonNull ViewCommonTitleBinding titleBar,
      @NonNull QMUISpanTouchFixTextView contentText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleBar = titleBar;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_protocol_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolTipsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131230903;
      QMUIRoundButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230956;
      QMUIRoundButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131231248;
      // This is found as a plain View because the included layout is wrapped in a nested binding
      // next, before the content text lookup runs.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131232009;
      QMUISpanTouchFixTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ActivityProtocolTipsBinding((LinearLayout) rootView, firstButton, secondButton,
          binding_titleBar, contentText);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
