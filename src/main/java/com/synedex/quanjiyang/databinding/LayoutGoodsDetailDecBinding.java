/*
 * Binds a RelativeLayout section made of an image, a title text, a description text, an expand
 * icon, a subtitle and an arrow image. bind looks up image first, casts the root, then finds the
 * other five children in turn and passes them with the cast root to the constructor. The first
 * missing view ends in a NullPointerException naming its id.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class LayoutGoodsDetailDecBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView ivArrow;

  /**
   * rootLayout sits between image and text in the parameter list, so positional callers must
   * supply it there; bind fills it with the same cast root it passes as rootView.
   */
  public LayoutGoodsDetailDecBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout rootLayout, @NonNull TextView text, @NonNull TextView descText,
      @NonNull ImageView expandIcon, @NonNull TextView tvSubtitle, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.descText = descText;
    this.expandIcon = expandIcon;
    this.tvSubtitle = tvSubtitle;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailDecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves id at that view and breaks to the throw; if descText is missing,
    // image and text were found and the message names descText.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast between the first two lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException once image is found, before text is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      return new LayoutGoodsDetailDecBinding(rootLayout, image, rootLayout, text, descText,
          expandIcon, tvSubtitle, ivArrow);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
