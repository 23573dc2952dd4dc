/*
 * Binds a RelativeLayout-rooted dialog by looking up fourteen child views in a fixed order, and
 * each one must be present for bind to return. The views found go to the constructor, which fills
 * public final fields so callers reach the buttons, texts, images and layouts directly. getRoot
 * returns the same root that bind received.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

/**
 * Binding for a RelativeLayout-rooted dialog; bind succeeds only when all looked-up children
 * exist with the expected types.
 */
public final class DialogGoodsOrderPayBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cardPayButton;

  @NonNull
  public final Button card_balance;

  @NonNull
  public final Button corePayButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout cartLayout;

  /**
   * Declared as BoldNumberTextView, so the child with this id must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BoldNumberTextView amountText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button firstButton;

  public DialogGoodsOrderPayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cardPayButton, @NonNull Button card_balance,
      @NonNull Button corePayButton, @NonNull TextView priceText,
      @NonNull ImageView logoImage, @NonNull ImageView closeImage,
      @NonNull LinearLayout cartLayout, @NonNull LinearLayout corePayLayout,
      @NonNull BoldNumberTextView amountText, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull Button secondButton,
      @NonNull Button thirdButton, @NonNull Button firstButton) {
    this.rootView = rootView;
    this.cardPayButton = cardPayButton;
    this.card_balance = card_balance;
    this.corePayButton = corePayButton;
    this.priceText = priceText;
    this.logoImage = logoImage;
    this.closeImage = closeImage;
    this.cartLayout = cartLayout;
    this.amountText = amountText;
    this.contentLayout = contentLayout;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstButton = firstButton;
  }

  @NonNull
  public static DialogGoodsOrderPayBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child view, breaks out with its id.
    missingId: {
      id = 2131230946;
      // Each assignment casts the found view to its declared type, so a view of another class
      // under this id throws ClassCastException rather than reaching the missing-id branch.
      Button cardPayButton = ViewBindings.findChildViewById(rootView, id);
      if (cardPayButton == null) {
        break missingId;
      }

      id = 2131230947;
      Button card_balance = ViewBindings.findChildViewById(rootView, id);
      if (card_balance == null) {
        break missingId;
      }

      id = 2131230948;
      Button corePayButton = ViewBindings.findChildViewById(rootView, id);
      if (corePayButton == null) {
        break missingId;
      }

      id = 2131230954;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131231276;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131231279;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131231377;
      LinearLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = 2131231733;
      LinearLayout corePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (corePayLayout == null) {
        break missingId;
      }

      id = 2131232120;
      BoldNumberTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131232207;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // From here on the ids are read from R by field name instead of being written as numbers.
      // The check-and-break pattern is the same, so ordering and error reporting are unaffected.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast here, so a root
      // that is not a RelativeLayout fails with ClassCastException only after every child was
      // found.
      return new DialogGoodsOrderPayBinding((RelativeLayout) rootView, cardPayButton,
          card_balance, corePayButton, priceText, logoImage, closeImage, cartLayout,
          corePayLayout, amountText, titleText, contentLayout, secondButton, thirdButton,
          firstButton);
    }
    // id holds whichever lookup failed first; e.g. if the first three buttons exist but priceText
    // does not, id is 2131230954, and its resource name follows the prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
