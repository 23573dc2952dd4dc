/*
 * Binds a FrameLayout root with an ImageView and three TextViews, checked in the order icon,
 * value, description, title. Each one must be present or bind throws; on success all five views
 * sit in public final fields, and getRoot returns the root.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHealthIndexDescBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Does no checking of its own; only the bind path guarantees that each argument was actually
   * found under the root.
   */
  public DialogHealthIndexDescBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView valueText, @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogHealthIndexDescBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child view, breaks out with its id.
    missingId: {
      id = 2131231279;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131232032;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131232196;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = 2131232207;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all four lookups, so a root of another type shows up as
      // ClassCastException only when every child exists.
      return new DialogHealthIndexDescBinding((FrameLayout) rootView, iconImage, valueText, descText,
          titleText);
    }
    // E.g. with the icon and the value found but no description, id is 2131232196, and its
    // resource name appears after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
