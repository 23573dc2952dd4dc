/*
 * Binds the views of an order photo item whose root is a LinearLayout, giving callers typed fields
 * instead of repeated lookups. The static bind method searches for fifteen child ids in a fixed
 * order. It stops at the first one that is missing and reports it by resource name; otherwise it
 * passes the found views to the constructor. getRoot returns the root that bind received, and
 * every field is final once set.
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

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class OrderPhotsItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final BoldNumberTextView boldNumber;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSku;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView photoItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextView priceText;

  public OrderPhotsItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout container, @NonNull TextView label, @NonNull TextView title,
      @NonNull BoldNumberTextView boldNumber, @NonNull TextView text, @NonNull TextView money,
      @NonNull ImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView goodsSku,
      @NonNull TextView goodsPrice, @NonNull ImageView photoItem, @NonNull TextView titleText,
      @NonNull TextView skuText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.boldNumber = boldNumber;
    this.text = text;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsSku = goodsSku;
    this.goodsPrice = goodsPrice;
    this.photoItem = photoItem;
    this.titleText = titleText;
    this.skuText = skuText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Either returns a binding holding all found views or throws. rootView must be a LinearLayout
   * that contains each of the ids below.
   */
  @NonNull
  public static OrderPhotsItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching. When a break jumps past the return, id holds exactly
    // the value that failed, so the code after the block can name it.
    missingId: {
      id = 2131231289;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131231366;
      // findChildViewById is generic and its result is cast to the variable's type. A child with
      // this id that is not a RelativeLayout therefore throws ClassCastException here instead of
      // being reported as missing.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231975;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131232058;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131232060;
      BoldNumberTextView boldNumber = ViewBindings.findChildViewById(rootView, id);
      if (boldNumber == null) {
        break missingId;
      }

      id = 2131232061;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131232117;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // Example: with the seven lookups above all succeeding and goodsImage absent, the exception
      // message names R.id.goodsImage, and goodsName through priceText go unchecked.
      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsSku;
      TextView goodsSku = ViewBindings.findChildViewById(rootView, id);
      if (goodsSku == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.photoItem;
      ImageView photoItem = ViewBindings.findChildViewById(rootView, id);
      if (photoItem == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.skuText;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root cast comes last, after all fifteen lookups. A root of another type that has every
      // id fails with ClassCastException rather than with the missing-view message.
      return new OrderPhotsItemLayoutBinding((LinearLayout) rootView, image, container, label,
          title, boldNumber, text, money, goodsImage, goodsName, goodsSku, goodsPrice, photoItem,
          titleText, skuText, priceText);
    }
    // getResourceName converts the failing id into its full resource name, and itself throws
    // Resources.NotFoundException for an id absent from the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
