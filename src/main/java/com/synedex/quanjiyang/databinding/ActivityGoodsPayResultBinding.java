/*
 * Gives typed access to the activity_goods_pay_result layout: a round confirm button, the included
 * common title bar, and the result icon, title, message, order number and pay amount views.
 * inflate builds the tree and delegates to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one absent. Otherwise it returns a binding whose final
 * fields all point into that single tree.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;

public final class ActivityGoodsPayResultBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton confirmButton;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView resultMessage;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView payAmount;

  /**
   * Parameters follow bind's lookup order. Four of them are TextViews, so a swap would compile
   * silently and misroute text.
   */
  public ActivityGoodsPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton confirmButton, @NonNull ViewCommonTitleBinding titleBar,
      @NonNull ImageView resultIcon, @NonNull TextView resultTitle,
      @NonNull TextView resultMessage, @NonNull TextView orderNumber,
      @NonNull TextView payAmount) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
    this.resultIcon = resultIcon;
    this.resultTitle = resultTitle;
    this.resultMessage = resultMessage;
    this.orderNumber = orderNumber;
    this.payAmount = payAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment is done by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsPayResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id naming the missing view, and the code after it turns
    // that id into the error message.
    missingId: {
      id = R.id.confirmButton;
      QMUIRoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title layout gets its own binding, and the caller reaches its views through
      // titleBar.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = R.id.resultIcon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.resultMessage;
      TextView resultMessage = ViewBindings.findChildViewById(rootView, id);
      if (resultMessage == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.payAmount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityGoodsPayResultBinding((LinearLayout) rootView, confirmButton,
          binding_titleBar, resultIcon, resultTitle, resultMessage, orderNumber, payAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
