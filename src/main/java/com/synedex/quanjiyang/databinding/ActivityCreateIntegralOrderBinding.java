/*
 * Gives typed access to the create-integral-order screen's children: a title text, an included
 * title bar bound as ViewCommonTitleBinding, a RecyclerView, plain TextViews and three
 * BoldNumberTextView fields. Both inflate overloads delegate to bind, which looks up each child
 * beneath the root in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The root must be a LinearLayout, since bind casts it
 * before calling the constructor.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class ActivityCreateIntegralOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding for an included layout; its children are reached through this object, built
   * by ViewCommonTitleBinding.bind from the view found under the include's id.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView firstNumText;

  @NonNull
  public final TextView secondText;

  /**
   * A custom widget type; the generic lookup result is cast to it on assignment, so a view of
   * another class under this id fails in bind with ClassCastException instead of the missing-id
   * message.
   */
  @NonNull
  public final BoldNumberTextView firstPriceText;

  @NonNull
  public final BoldNumberTextView secondPriceText;

  @NonNull
  public final BoldNumberTextView totalPriceText;

  @NonNull
  public final TextView secondNumberText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView thirdNumberText;

  /**
   * Stores the arguments without null checks; bind is what guarantees each was found. Several
   * neighbouring parameters are TextView, so the argument order in bind must follow this parameter
   * order exactly.
   */
  public ActivityCreateIntegralOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull ViewCommonTitleBinding titleBar,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView listView,
      @NonNull TextView firstText, @NonNull TextView firstNumText, @NonNull TextView secondText,
      @NonNull BoldNumberTextView firstPriceText, @NonNull BoldNumberTextView secondPriceText,
      @NonNull BoldNumberTextView totalPriceText, @NonNull TextView noteText,
      @NonNull TextView secondNumberText, @NonNull TextView thirdText,
      @NonNull TextView thirdNumberText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.firstText = firstText;
    this.firstNumText = firstNumText;
    this.secondText = secondText;
    this.firstPriceText = firstPriceText;
    this.secondPriceText = secondPriceText;
    this.totalPriceText = totalPriceText;
    this.secondNumberText = secondNumberText;
    this.thirdText = thirdText;
    this.thirdNumberText = thirdNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static ActivityCreateIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, which bind needs for
    // its cast and child search, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_integral_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateIntegralOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id holding the id just tried; the return inside the block is
    // reached only when every lookup succeeds.
    missingId: {
      id = 2131230919;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // If the nested bind throws, that exception propagates directly and never passes through the
      // message built after this block.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231350;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231762;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131231993;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131231994;
      TextView firstNumText = ViewBindings.findChildViewById(rootView, id);
      if (firstNumText == null) {
        break missingId;
      }

      id = 2131232065;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131232066;
      BoldNumberTextView firstPriceText = ViewBindings.findChildViewById(rootView, id);
      if (firstPriceText == null) {
        break missingId;
      }

      id = 2131232129;
      BoldNumberTextView secondPriceText = ViewBindings.findChildViewById(rootView, id);
      if (secondPriceText == null) {
        break missingId;
      }

      id = 2131232139;
      BoldNumberTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = 2131232241;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Moving a lookup changes only which id is reported when several are missing.
      id = R.id.secondNumberText;
      TextView secondNumberText = ViewBindings.findChildViewById(rootView, id);
      if (secondNumberText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.thirdNumberText;
      TextView thirdNumberText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNumberText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, after all child
      // lookups have already passed.
      return new ActivityCreateIntegralOrderBinding((LinearLayout) rootView, titleText,
          binding_titleBar, contentLayout, listView, firstText, firstNumText, secondText,
          firstPriceText, secondPriceText, totalPriceText, noteText, secondNumberText, thirdText,
          thirdNumberText);
    }
    // getResourceName converts the failed integer id into its package:type/name form so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
