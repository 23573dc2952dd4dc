/*
 * Binds the views of the activity_new_goods_detail layout: a LinearLayout root holding a title
 * bar, two rounded linear layouts, a number text view, three text views and a WebView. The inflate
 * overloads create the tree and delegate to bind. bind finds each required child by id in
 * sequence, wraps the included title bar in a nested ViewCommonTitleBinding, and passes all the
 * views to the constructor. The first child it cannot find stops the process with an exception
 * carrying that child's resource name.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class ActivityNewGoodsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout layoutOne;

  @NonNull
  public final QMUILinearLayout layoutTwo;

  @NonNull
  public final BoldNumberTextView numberText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * The WebView is required like every other child here; bind fails if the layout does not contain
   * it under the expected id.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters are positional, and three of them are TextViews, so swapping textOne, textTwo and
   * textThree still compiles but wires the wrong view to each field.
   */
  public ActivityNewGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout layoutOne, @NonNull QMUILinearLayout layoutTwo,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull BoldNumberTextView numberText,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.titleBar = titleBar;
    this.numberText = numberText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is this layout's own; a given parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_new_goods_detail, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGoodsDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with its id still in place, which the error path
    // after the block reports.
    missingId: {
      id = 2131230899;
      QMUILinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = 2131230900;
      QMUILinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is first found as a plain View, then wrapped in its own binding before the
      // lookups continue.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131232060;
      BoldNumberTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = 2131232090;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131232164;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131232165;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131232336;
      // findChildViewById returns the view with the type declared here, so the element under this
      // id has to be a WebView.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to LinearLayout, and the
      // arguments must follow the constructor's order.
      return new ActivityNewGoodsDetailBinding((LinearLayout) rootView, layoutOne, layoutTwo,
          binding_titleBar, numberText, textOne, textTwo, textThree, webView);
    }
    // Converts the failing id into its resource name for the exception, so the message identifies
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
