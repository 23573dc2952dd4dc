/*
 * Wraps the add-watch-device layout. inflate builds the views, bind checks each required id in
 * turn and fails on the first one absent, and the constructor keeps the root, title text and
 * device image as fields.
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

import com.synedex.quanjiyang.R;

public final class ActivityAddWatchDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView deviceImage;

  public ActivityAddWatchDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView deviceImage, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.deviceImage = deviceImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWatchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWatchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching, so a true flag
    // with a null parent throws.
    View root = inflater.inflate(R.layout.activity_add_watch_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWatchDeviceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; rootView must also be a LinearLayout, or
      // the cast throws.
      return new ActivityAddWatchDeviceBinding((LinearLayout) rootView, titleText, deviceImage,
          nextButton);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the
    // NullPointerException says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
