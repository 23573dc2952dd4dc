package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.widgets.BoldNumberTextView;

/**
 * Holds the root LinearLayout and the child views found under it by bind; each public field is set
 * once in the constructor.
 */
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

  public OrderPhotsItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout container, @NonNull TextView label, @NonNull TextView title,
      @NonNull BoldNumberTextView boldNumber, @NonNull TextView text, @NonNull TextView money) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.boldNumber = boldNumber;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first child that is not found. The root must be a
   * LinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static OrderPhotsItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131231289;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131231366;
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

      // Every lookup above, including container, label and money, must succeed before this point.
      // A missing one ends binding even though it is not kept as a field.
      return new OrderPhotsItemLayoutBinding((LinearLayout) rootView, image, container, label,
          title, boldNumber, text, money);
    }
    // Resolves the id of the lookup that failed, since id is set just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
