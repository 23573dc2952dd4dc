/*
 * Gives typed access to the views of the activity_sleep_quality layout, whose root is a
 * RelativeLayout. Either inflate overload builds the layout and calls bind, which checks 36
 * children by ID one after another. These are a HealthIndexView, row and card layouts, title
 * views, and groups of BoldNumberTextView views that each end with a QMUIRoundButton. The first ID
 * that cannot be found ends the search and is reported by resource name in a NullPointerException.
 * On success every found view goes to the constructor, which assigns the public final fields.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;
import com.synedex.quanjiyang.widgets.HealthIndexView;

/**
 * Implements ViewBinding so the root can be reached through the interface, here typed as
 * RelativeLayout.
 */
public final class ActivitySleepQualityBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; a layout with a different root class fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Six QMUIRoundButton fields. In bind each is looked up right after the number views of its
   * group, so a missing button is reported only once those views were found.
   */
  @NonNull
  public final QMUIRoundButton actionButton1;

  @NonNull
  public final QMUIRoundButton actionButton2;

  @NonNull
  public final QMUIRoundButton actionButton3;

  @NonNull
  public final QMUIRoundButton actionButton4;

  @NonNull
  public final QMUIRoundButton actionButton5;

  @NonNull
  public final QMUIRoundButton actionButton6;

  /**
   * Four card layouts; bind checks cardLayout1 and cardLayout2 before contentLayout, and
   * cardLayout3 and cardLayout4 after it.
   */
  @NonNull
  public final QMUIRoundLinearLayout cardLayout1;

  @NonNull
  public final QMUIRoundLinearLayout cardLayout2;

  @NonNull
  public final QMUIRoundLinearLayout cardLayout3;

  @NonNull
  public final QMUIRoundLinearLayout cardLayout4;

  @NonNull
  public final ImageView iconImage;

  /**
   * The first view bind checks, so when several children are missing and this is one of them, its
   * ID is the one reported.
   */
  @NonNull
  public final HealthIndexView healthIndexView;

  @NonNull
  public final TextView titleText;

  /**
   * Thirteen BoldNumberTextView fields; they are declared with 10 to 13 ahead of 2, but bind and
   * the constructor handle them in numeric order.
   */
  @NonNull
  public final BoldNumberTextView valueNumber1;

  @NonNull
  public final BoldNumberTextView valueNumber10;

  @NonNull
  public final BoldNumberTextView valueNumber11;

  @NonNull
  public final BoldNumberTextView valueNumber12;

  @NonNull
  public final BoldNumberTextView valueNumber13;

  @NonNull
  public final BoldNumberTextView valueNumber2;

  @NonNull
  public final BoldNumberTextView valueNumber3;

  @NonNull
  public final BoldNumberTextView valueNumber4;

  @NonNull
  public final BoldNumberTextView valueNumber5;

  @NonNull
  public final BoldNumberTextView valueNumber6;

  @NonNull
  public final BoldNumberTextView valueNumber7;

  @NonNull
  public final BoldNumberTextView valueNumber8;

  @NonNull
  public final BoldNumberTextView valueNumber9;

  /**
   * Only assigns fields, with no lookups or null checks; bind is what guarantees each argument
   * came from rootView. Parameters follow bind's lookup order, so adding a view means changing
   * both lists at the matching position.
   */
  public ActivitySleepQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull HealthIndexView healthIndexView,
      @NonNull QMUIRoundLinearLayout rowLayout1, @NonNull QMUIRoundLinearLayout rowLayout2,
      @NonNull QMUIRoundLinearLayout rowLayout3, @NonNull QMUIRoundLinearLayout rowLayout4,
      @NonNull QMUIRoundLinearLayout rowLayout5, @NonNull QMUIRoundLinearLayout rowLayout6,
      @NonNull QMUIRoundLinearLayout cardLayout1, @NonNull QMUIRoundLinearLayout cardLayout2,
      @NonNull LinearLayout contentLayout,
      @NonNull QMUIRoundLinearLayout cardLayout3, @NonNull QMUIRoundLinearLayout cardLayout4,
      @NonNull RelativeLayout titleLayout,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull BoldNumberTextView valueNumber1, @NonNull QMUIRoundButton actionButton1,
      @NonNull BoldNumberTextView valueNumber2, @NonNull BoldNumberTextView valueNumber3,
      @NonNull BoldNumberTextView valueNumber4, @NonNull QMUIRoundButton actionButton2,
      @NonNull BoldNumberTextView valueNumber5, @NonNull BoldNumberTextView valueNumber6,
      @NonNull QMUIRoundButton actionButton3, @NonNull BoldNumberTextView secondaryNumber,
      @NonNull BoldNumberTextView valueNumber7, @NonNull BoldNumberTextView valueNumber8,
      @NonNull QMUIRoundButton actionButton4, @NonNull BoldNumberTextView valueNumber9,
      @NonNull BoldNumberTextView valueNumber10, @NonNull QMUIRoundButton actionButton5,
      @NonNull BoldNumberTextView valueNumber11, @NonNull BoldNumberTextView valueNumber12,
      @NonNull BoldNumberTextView valueNumber13, @NonNull QMUIRoundButton actionButton6) {
    this.rootView = rootView;
    this.healthIndexView = healthIndexView;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardLayout3 = cardLayout3;
    this.cardLayout4 = cardLayout4;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueNumber1 = valueNumber1;
    this.actionButton1 = actionButton1;
    this.valueNumber2 = valueNumber2;
    this.valueNumber3 = valueNumber3;
    this.valueNumber4 = valueNumber4;
    this.actionButton2 = actionButton2;
    this.valueNumber5 = valueNumber5;
    this.valueNumber6 = valueNumber6;
    this.actionButton3 = actionButton3;
    this.valueNumber7 = valueNumber7;
    this.valueNumber8 = valueNumber8;
    this.actionButton4 = actionButton4;
    this.valueNumber9 = valueNumber9;
    this.valueNumber10 = valueNumber10;
    this.actionButton5 = actionButton5;
    this.valueNumber11 = valueNumber11;
    this.valueNumber12 = valueNumber12;
    this.valueNumber13 = valueNumber13;
    this.actionButton6 = actionButton6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for that
    // parent while still returning the layout's own root.
    View root = inflater.inflate(R.layout.activity_sleep_quality, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a bind failure leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySleepQualityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks to the end of this block, skipping the return. id was assigned just
    // before that lookup, so the throw below names exactly the child that was missing.
    missingId: {
      // findChildViewById returns null when no descendant of rootView has the ID. The result is
      // cast to the declared type, so a view of another class under this ID throws
      // ClassCastException instead.
      id = 2131231193;
      HealthIndexView healthIndexView = ViewBindings.findChildViewById(rootView, id);
      if (healthIndexView == null) {
        break missingId;
      }

      // The six row layouts are checked back to back; one missing row ends the bind before any
      // card layout is examined.
      id = 2131231343;
      QMUIRoundLinearLayout rowLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = 2131231344;
      QMUIRoundLinearLayout rowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = 2131231345;
      QMUIRoundLinearLayout rowLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout3 == null) {
        break missingId;
      }

      id = 2131231346;
      QMUIRoundLinearLayout rowLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout4 == null) {
        break missingId;
      }

      id = 2131231347;
      QMUIRoundLinearLayout rowLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout5 == null) {
        break missingId;
      }

      id = 2131231348;
      QMUIRoundLinearLayout rowLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout6 == null) {
        break missingId;
      }

      id = 2131231363;
      QMUIRoundLinearLayout cardLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout1 == null) {
        break missingId;
      }

      id = 2131231364;
      QMUIRoundLinearLayout cardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout2 == null) {
        break missingId;
      }

      // Declared as a plain LinearLayout, unlike the QMUIRoundLinearLayout cards around it, so the
      // view under this ID only needs to be a LinearLayout.
      id = 2131231370;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231393;
      QMUIRoundLinearLayout cardLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout3 == null) {
        break missingId;
      }

      id = 2131231394;
      QMUIRoundLinearLayout cardLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout4 == null) {
        break missingId;
      }

      // Declared as RelativeLayout; a view of another class under this ID throws
      // ClassCastException at this assignment.
      id = 2131231402;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131231946;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131231948;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232023;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // From here the number views and buttons come in groups, each ending with a QMUIRoundButton:
      // valueNumber1 then actionButton1, valueNumber2 to valueNumber4 then actionButton2, and so
      // on. The first missing view decides which ID is reported.
      id = 2131232026;
      BoldNumberTextView valueNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber1 == null) {
        break missingId;
      }

      id = 2131232027;
      QMUIRoundButton actionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton1 == null) {
        break missingId;
      }

      id = 2131232028;
      BoldNumberTextView valueNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber2 == null) {
        break missingId;
      }

      id = 2131232038;
      BoldNumberTextView valueNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber3 == null) {
        break missingId;
      }

      id = 2131232098;
      BoldNumberTextView valueNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber4 == null) {
        break missingId;
      }

      id = 2131232099;
      QMUIRoundButton actionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = 2131232100;
      BoldNumberTextView valueNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber5 == null) {
        break missingId;
      }

      id = 2131232142;
      BoldNumberTextView valueNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber6 == null) {
        break missingId;
      }

      id = 2131232143;
      QMUIRoundButton actionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton3 == null) {
        break missingId;
      }

      // Checked like the numbered views, and placed first in the fourth group, ahead of
      // valueNumber7 and valueNumber8.
      id = 2131232144;
      BoldNumberTextView secondaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNumber == null) {
        break missingId;
      }

      id = 2131232177;
      BoldNumberTextView valueNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber7 == null) {
        break missingId;
      }

      id = 2131232178;
      BoldNumberTextView valueNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber8 == null) {
        break missingId;
      }

      id = 2131232179;
      QMUIRoundButton actionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton4 == null) {
        break missingId;
      }

      id = 2131232180;
      BoldNumberTextView valueNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber9 == null) {
        break missingId;
      }

      id = 2131232181;
      BoldNumberTextView valueNumber10 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber10 == null) {
        break missingId;
      }

      id = 2131232182;
      QMUIRoundButton actionButton5 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton5 == null) {
        break missingId;
      }

      id = 2131232183;
      BoldNumberTextView valueNumber11 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber11 == null) {
        break missingId;
      }

      id = 2131232244;
      BoldNumberTextView valueNumber12 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber12 == null) {
        break missingId;
      }

      id = 2131232245;
      BoldNumberTextView valueNumber13 = ViewBindings.findChildViewById(rootView, id);
      if (valueNumber13 == null) {
        break missingId;
      }

      // Last of the 36 lookups; reaching the return means every required child was found.
      id = 2131232246;
      QMUIRoundButton actionButton6 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton6 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout and runs only after all lookups
      // succeed, so a wrong root class fails here rather than earlier.
      return new ActivitySleepQualityBinding((RelativeLayout) rootView, healthIndexView,
          rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, cardLayout1,
          cardLayout2, contentLayout, cardLayout3, cardLayout4, titleLayout, iconImage,
          subtitleText, titleText, valueNumber1, actionButton1, valueNumber2, valueNumber3,
          valueNumber4, actionButton2, valueNumber5, valueNumber6, actionButton3, secondaryNumber,
          valueNumber7, valueNumber8, actionButton4, valueNumber9, valueNumber10, actionButton5,
          valueNumber11, valueNumber12, valueNumber13, actionButton6);
    }
    // getResourceName gives the ID's package:type/entry name for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException carries the missing view's name to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
