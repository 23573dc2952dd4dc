/*
 * Binds a goods-sharing dialog rooted in a RelativeLayout. It holds a CustomIndicator, an
 * ImageView, a LinearLayout, four TextViews and a ViewPager2. bind resolves the eight children in
 * the order of their ids and passes them all to the constructor, or throws NullPointerException
 * naming the first one missing. getRoot returns the root view that was bound.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.synedex.quanjiyang.widgets.CustomIndicator;

public final class DialogShareGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Custom indicator widget found at 2131231252. It is the first child bind checks.
   */
  @NonNull
  public final CustomIndicator indicator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogShareGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomIndicator indicator, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: set id, look it up, break on null. The error path
    // therefore always knows which id failed.
    missingId: {
      id = 2131231252;
      CustomIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131231279;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231353;
      // The LinearLayout at 2131231353 must exist for bind to succeed, even though it is passed
      // only to the constructor.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The four TextViews use consecutive ids, 2131232166 through 2131232169. They are checked
      // from lowest to highest, so if 2131232167 and 2131232169 are both absent, only 2131232167
      // is reported.
      id = 2131232166;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131232167;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131232168;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131232169;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The ViewPager2 is looked up last. A missing pager is reported only when every earlier view
      // was found.
      id = 2131232331;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after all eight lookups succeed. It throws
      // ClassCastException if the root is another layout type.
      return new DialogShareGoodsBinding((RelativeLayout) rootView, indicator, imageView,
          linearLayout, firstTextView, secondTextView, thirdTextView, fourthTextView, viewPager);
    }
    // id holds the value of the lookup that returned null, and getResourceName converts it into
    // the resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
