/*
 * Binds a RelativeLayout-rooted dialog by finding fifteen required children, among them an
 * EditText, a SkuSelectScrollView from the sku library and a BoldNumberTextView. Every one of
 * them, plus the root, is stored in a public final field. bind is the checked entry point, while
 * the constructor assigns whatever it is given, and getRoot returns the stored root.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

/**
 * Binding for a RelativeLayout-rooted dialog; all looked-up children below are required.
 */
public final class DialogGoodsSkuSelectBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after the cast succeeds, and returned unchanged by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView minusImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LinearLayout skuPriceView;

  /**
   * Must be a SkuSelectScrollView or a subclass; the cast on assignment in bind rejects any other
   * view type with ClassCastException.
   */
  @NonNull
  public final SkuSelectScrollView skuScrollView;

  /**
   * Declared as EditText, so a plain TextView under this id fails the cast in bind even though
   * EditText extends TextView.
   */
  @NonNull
  public final EditText countEdit;

  @NonNull
  public final TextView notice;

  @NonNull
  public final BoldNumberTextView skuPriceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout specLayout;

  /**
   * Parameters map one-to-one onto fields in declaration order. Swapping two same-typed arguments,
   * such as the four ImageViews or the TextViews, still compiles but attaches views to the wrong
   * fields.
   */
  public DialogGoodsSkuSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button addButton,
      @NonNull ImageView closeImage, @NonNull ImageView addImage, @NonNull ImageView minusImage,
      @NonNull ImageView previewImage, @NonNull LinearLayout skuPriceView,
      @NonNull SkuSelectScrollView skuScrollView, @NonNull EditText countEdit,
      @NonNull TextView notice, @NonNull BoldNumberTextView skuPriceText,
      @NonNull TextView stockText, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull Button confirmButton, @NonNull LinearLayout specLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.closeImage = closeImage;
    this.addImage = addImage;
    this.minusImage = minusImage;
    this.previewImage = previewImage;
    this.skuPriceView = skuPriceView;
    this.skuScrollView = skuScrollView;
    this.countEdit = countEdit;
    this.notice = notice;
    this.skuPriceText = skuPriceText;
    this.stockText = stockText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.specLayout = specLayout;
  }

  @NonNull
  public static DialogGoodsSkuSelectBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child view, breaks out with its id.
    missingId: {
      // The lookups run in this fixed order; the first null jumps past the return to the
      // throw below.
      id = 2131230973;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // If several descendants share this id, the search returns the first one it reaches, so the
      // id should occur once within this root for closeImage to be the intended view.
      id = 2131231279;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131231288;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = 2131231297;
      ImageView minusImage = ViewBindings.findChildViewById(rootView, id);
      if (minusImage == null) {
        break missingId;
      }

      id = 2131231298;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = 2131231356;
      LinearLayout skuPriceView = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceView == null) {
        break missingId;
      }

      id = 2131231833;
      SkuSelectScrollView skuScrollView = ViewBindings.findChildViewById(rootView, id);
      if (skuScrollView == null) {
        break missingId;
      }

      id = 2131232002;
      EditText countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = 2131232012;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = 2131232053;
      BoldNumberTextView skuPriceText = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceText == null) {
        break missingId;
      }

      id = 2131232068;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = 2131232173;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232239;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The last two ids come from R by name rather than as numbers; both forms feed the same null
      // check and the same error path.
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.specLayout;
      LinearLayout specLayout = ViewBindings.findChildViewById(rootView, id);
      if (specLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because many
      // neighbouring parameters share a type and a mix-up would not be caught at compile time.
      return new DialogGoodsSkuSelectBinding((RelativeLayout) rootView, addButton, closeImage,
          addImage, minusImage, previewImage, skuPriceView, skuScrollView, countEdit, notice,
          skuPriceText, stockText, subtitleText, titleText, confirmButton, specLayout);
    }
    // E.g. if every view through countEdit is found but notice is absent, id is 2131232012 when
    // the block exits, and that resource's name is appended to the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
