/*
 * Binds a layout with a FrameLayout root holding a vip bar and text views. bind needs four child
 * ids in order and throws, naming the first absent one. It takes content as the root itself rather
 * than searching for it.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class ShopCarVipLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout vipBar;

  @NonNull
  public final TextView vipTipText;

  public ShopCarVipLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout content, @NonNull TextView text, @NonNull LinearLayout vipBar,
      @NonNull TextView vipTipText) {
    this.rootView = rootView;
    this.content = content;
    this.text = text;
    this.vipBar = vipBar;
    this.vipTipText = vipTipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCarVipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131231352;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // There is no lookup for content: it is the root cast to FrameLayout. A root of another type
      // throws ClassCastException here, after the container lookup has already passed.
      FrameLayout content = (FrameLayout) rootView;

      id = 2131232235;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Example: if container and text are found but vipBar is not, the message names R.id.vipBar
      // and vipTipText is never checked.
      id = R.id.vipBar;
      LinearLayout vipBar = ViewBindings.findChildViewById(rootView, id);
      if (vipBar == null) {
        break missingId;
      }

      id = R.id.vipTipText;
      TextView vipTipText = ViewBindings.findChildViewById(rootView, id);
      if (vipTipText == null) {
        break missingId;
      }

      // content and rootView refer to the same object, so changes made through either field act on
      // one view.
      return new ShopCarVipLayoutBinding((FrameLayout) rootView, container, content, text, vipBar,
          vipTipText);
    }
    // id holds whichever of the lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
