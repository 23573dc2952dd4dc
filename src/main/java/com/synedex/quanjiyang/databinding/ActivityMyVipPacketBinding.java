/*
 * Holds direct references to the views of the activity_my_vip_packet layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id, wraps the included title bar in
 * its own ViewCommonTitleBinding, and hands the results to the constructor. Fields are final and
 * set once, so an instance reflects one inflated tree for its whole life. If any required child is
 * absent, bind throws instead of returning a partly filled binding.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;

/**
 * The root type is RelativeLayout because bind casts the view it receives to that type, so a
 * layout whose root is any other type fails at that cast with a ClassCastException.
 */
public final class ActivityMyVipPacketBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonOne;

  @NonNull
  public final QMUIRoundButton buttonTwo;

  @NonNull
  public final QMUIRoundButton buttonThree;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Holds the nested binding that ViewCommonTitleBinding.bind built for the included title bar,
   * not the title bar view itself, so the title bar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TextView pickUpCodeText;

  @NonNull
  public final TextView unReceivedView;

  @NonNull
  public final TextView receivedView;

  @NonNull
  public final TextView overtimeView;

  @NonNull
  public final TextView overTimeText;

  @NonNull
  public final TextView merchandiseNameText;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final TextView storeAddressText;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button navigationButton;

  /**
   * Arguments are positional, and many share a type (buttons, images, TextViews). Swapping two of
   * them still compiles but wires the wrong view to the field.
   */
  public ActivityMyVipPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton buttonOne, @NonNull QMUIRoundButton buttonTwo,
      @NonNull QMUIRoundButton buttonThree, @NonNull ViewCommonTitleBinding titleBar,
      @NonNull ImageView extraImage, @NonNull QMUIRadiusImageView avatarImage,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout contentLayout, @NonNull TextView extraText, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView pickUpCodeText,
      @NonNull TextView unReceivedView, @NonNull TextView receivedView,
      @NonNull TextView overtimeView, @NonNull TextView overTimeText,
      @NonNull TextView merchandiseNameText, @NonNull TextView skuText,
      @NonNull TextView storeNameText, @NonNull TextView storeAddressText,
      @NonNull Button callButton, @NonNull Button navigationButton) {
    // Each field is assigned from the parameter of the same name, so the field's value depends
    // only on which view bind passed in that position.
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.titleBar = titleBar;
    this.avatarImage = avatarImage;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.pickUpCodeText = pickUpCodeText;
    this.unReceivedView = unReceivedView;
    this.receivedView = receivedView;
    this.overtimeView = overtimeView;
    this.overTimeText = overTimeText;
    this.merchandiseNameText = merchandiseNameText;
    this.skuText = skuText;
    this.storeNameText = storeNameText;
    this.storeAddressText = storeAddressText;
    this.callButton = callButton;
    this.navigationButton = navigationButton;
  }

  /**
   * Returns the same RelativeLayout that bind received, so this is the view a caller displays or
   * adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so layout_ attributes on the XML root are not resolved
   * against any container; this suits a caller that installs the root itself.
   */
  @NonNull
  public static ActivityMyVipPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested. The parent is only used to build the
    // root's layout params, and the root of this layout is returned rather than the parent, which
    // is what inflate would return with true.
    View root = inflater.inflate(R.layout.activity_my_vip_packet, parent, false);
    // Attaching happens after inflation and before bind. A true flag needs a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed ids, not only one produced by inflate. Each
   * lookup first stores its id in the shared variable, so a null result leaves that id in place
   * for the error message.
   */
  @NonNull
  public static ActivityMyVipPacketBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = 2131230944;
      QMUIRoundButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = 2131230953;
      QMUIRoundButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = 2131230976;
      QMUIRoundButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = 2131231248;
      // The title bar is an included layout, so it is looked up as a plain View and only turned
      // into a nested binding once it is known to exist.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Building the nested binding here, before the remaining lookups, means the title bar's own
      // binding is created even if a later lookup in this method fails.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231265;
      ImageView extraImage = ViewBindings.findChildViewById(rootView, id);
      if (extraImage == null) {
        break missingId;
      }

      id = 2131231289;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131231318;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131231319;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131231355;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131231361;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231975;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131232055;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131232058;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131232070;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131232158;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131232188;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131232192;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // From here on, ids come from R.id constants; the store-then-lookup-then-break pattern is
      // unchanged.
      id = R.id.pickUpCodeText;
      TextView pickUpCodeText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpCodeText == null) {
        break missingId;
      }

      id = R.id.unReceivedView;
      TextView unReceivedView = ViewBindings.findChildViewById(rootView, id);
      if (unReceivedView == null) {
        break missingId;
      }

      id = R.id.receivedView;
      TextView receivedView = ViewBindings.findChildViewById(rootView, id);
      if (receivedView == null) {
        break missingId;
      }

      id = R.id.overtimeView;
      TextView overtimeView = ViewBindings.findChildViewById(rootView, id);
      if (overtimeView == null) {
        break missingId;
      }

      id = R.id.overTimeText;
      TextView overTimeText = ViewBindings.findChildViewById(rootView, id);
      if (overTimeText == null) {
        break missingId;
      }

      id = R.id.merchandiseNameText;
      TextView merchandiseNameText = ViewBindings.findChildViewById(rootView, id);
      if (merchandiseNameText == null) {
        break missingId;
      }

      id = R.id.skuText;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      id = R.id.storeNameText;
      TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      id = R.id.storeAddressText;
      TextView storeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressText == null) {
        break missingId;
      }

      id = R.id.callButton;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      Button navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The argument order must follow the
      // constructor's positional parameters exactly, since many share a type and a swap would
      // still compile.
      return new ActivityMyVipPacketBinding((RelativeLayout) rootView, buttonOne, buttonTwo,
          buttonThree, binding_titleBar, extraImage, avatarImage, imageOne, imageTwo, scrollView,
          contentLayout, extraText, textOne, textTwo, textThree, textFour, textFive, textSix,
          pickUpCodeText, unReceivedView, receivedView, overtimeView, overTimeText,
          merchandiseNameText, skuText, storeNameText, storeAddressText, callButton,
          navigationButton);
    }
    // Runs only after a break, so id still holds the lookup that failed. getResourceName turns it
    // into the package:type/entry form for the message, and throws Resources.NotFoundException if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the missing view's resource name, so
    // nothing is returned and the caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
