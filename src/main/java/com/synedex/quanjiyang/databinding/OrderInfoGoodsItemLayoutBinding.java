/*
 * Gives typed access to the views of an order goods row rooted in a LinearLayout. The static bind
 * method checks for each required child id in a fixed order. It either builds the binding from the
 * found views or throws, naming the first id it could not find. After construction every field is
 * final, and getRoot returns the same view that bind was given.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class OrderInfoGoodsItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BoldNumberTextView boldNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Assigns the fields from the matching parameters. Because they are final, a binding stays tied
   * to the views it was built with, and showing another row's views takes a new instance.
   */
  public OrderInfoGoodsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView label, @NonNull BoldNumberTextView boldNumber,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView count,
      @NonNull TextView total, @NonNull TextView tvName, @NonNull TextView tvSku,
      @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull TextView tvCount,
      @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.image = image;
    this.boldNumber = boldNumber;
    this.name = name;
    this.price = price;
    this.count = count;
    this.total = total;
    this.tvName = tvName;
    this.tvSku = tvSku;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvCount = tvCount;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a LinearLayout with each listed id below it. There is no partial
   * result, so one absent child makes the whole call throw.
   */
  @NonNull
  public static OrderInfoGoodsItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still set to the
    // failing value. Success returns from inside the block and never reaches the throw.
    missingId: {
      id = 2131231288;
      // findChildViewById searches the subtrees under rootView's children and yields null when
      // none of them holds the id.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131231915;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131232053;
      BoldNumberTextView boldNumber = ViewBindings.findChildViewById(rootView, id);
      if (boldNumber == null) {
        break missingId;
      }

      id = 2131232055;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131232058;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = 2131232061;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = 2131232068;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Example: if all seven earlier lookups succeed but tvName is absent, id equals R.id.tvName
      // at the break. The message names it, and tvSku onward are never checked.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a non-LinearLayout root holding all ids
      // fails here with ClassCastException, not with the missing-view message.
      return new OrderInfoGoodsItemLayoutBinding((LinearLayout) rootView, image, label, boldNumber,
          name, price, count, total, tvName, tvSku, tvPrice, tvTag, tvCount, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
