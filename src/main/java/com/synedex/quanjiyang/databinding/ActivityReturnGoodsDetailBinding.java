/*
 * Gives typed access to a layout with a round button, an included title bar, two LinearLayout
 * sections and seven text views. inflate creates the tree detached from any parent, attaches it
 * only on request, and passes it to bind. bind requires twelve child ids in a fixed order, plus
 * the title bar's own binding. It either constructs the object or throws, naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityReturnGoodsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A QMUIRoundButton from the QMUI library, stored with its concrete type so callers need no
   * cast.
   */
  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * The seven TextView fields from here on each come from a separate id lookup in bind, and none
   * of them may be null.
   */
  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView remarkText;

  /**
   * Parameters follow the order in which bind looks the views up. The constructor does no checks
   * of its own, so a direct caller must pass the right non-null views.
   */
  public ActivityReturnGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton button, @NonNull FrameLayout layout,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView reasonText,
      @NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView statusText,
      @NonNull TextView addressText, @NonNull TextView timeText, @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.button = button;
    this.titleBar = titleBar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.reasonText = reasonText;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
    this.addressText = addressText;
    this.timeText = timeText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view and not parent,
    // which is what bind expects.
    View root = inflater.inflate(2131427430, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id the exception reports when several views
      // are missing.
      id = 2131230963;
      QMUIRoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231155;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Turns the raw title bar view into its binding, and only after that view is known to be
      // non-null.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231372;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131231401;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131231995;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = 2131231997;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131232013;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131232032;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131232118;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131232198;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131232207;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast also requires the root to be a
      // LinearLayout.
      return new ActivityReturnGoodsDetailBinding((LinearLayout) rootView, button, layout,
          binding_titleBar, firstLayout, secondLayout, reasonText, priceText, countText, statusText,
          addressText, timeText, remarkText);
    }
    // If the button and the FrameLayout are found but the title bar is not, id holds the third id
    // assigned and the message names that resource. Views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
