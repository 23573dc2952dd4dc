/*
 * Binds the points goods detail layout to typed fields: a title text, an included title bar, a
 * WebView and an exchange button. inflate builds R.layout.activity_integral_goods_detail and
 * passes its root to bind. bind resolves four ids in order and either returns the binding or
 * throws an exception that names the first id with no matching view. The fields are final and set
 * once by the constructor.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class ActivityIntegralGoodsDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever root it is given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.title_text directly under this layout; it is a separate view from anything
   * inside titleBinding.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Nested binding built from the view under R.id.title_binding, so the title bar's children are
   * reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Button exchangeButton;

  public ActivityIntegralGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull ViewCommonTitleBinding titleBinding,
      @NonNull WebView webView, @NonNull Button exchangeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.titleBinding = titleBinding;
    this.webView = webView;
    this.exchangeButton = exchangeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes are not
    // turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the inflated root, which bind needs; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_integral_goods_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookup order is title_text, title_binding, web_view, exchangeButton; for example, a layout
    // lacking web_view fails with id set to R.id.web_view even if exchangeButton is also missing.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_binding;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The included title view is converted to its own binding right after its lookup, before
      // web_view is checked.
      ViewCommonTitleBinding binding_titleBinding = ViewCommonTitleBinding.bind(titleBinding);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.exchangeButton;
      Button exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed.
      return new ActivityIntegralGoodsDetailBinding((LinearLayout) rootView, titleText,
          binding_titleBinding, webView, exchangeButton);
    }
    // The resource name has the package:id/entry form, so the message identifies the missing view
    // by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
