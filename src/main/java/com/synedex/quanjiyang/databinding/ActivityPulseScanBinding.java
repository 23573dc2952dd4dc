/*
 * Binds the scan screen layout: a ZXingView scanner plus album, back and flash image views, all
 * under a RelativeLayout root. inflate creates the layout unattached, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the four views in order and throws on the
 * first one missing.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.synedex.quanjiyang.R;

public final class ActivityPulseScanBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings here, this root is a RelativeLayout, and
   * getRoot returns that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final ZXingView scannerView;

  public ActivityPulseScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumImage, @NonNull ImageView backImage, @NonNull ImageView flashImage,
      @NonNull ZXingView scannerView) {
    this.rootView = rootView;
    this.albumImage = albumImage;
    this.backImage = backImage;
    this.flashImage = flashImage;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPulseScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPulseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its root is returned. attachToParent true then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_pulse_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPulseScanBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If flashImage is absent, for example, id already holds flashImage's value, so the message
    // after the block names that view and not the scanner.
    missingId: {
      id = 2131230904;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = 2131230922;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131231946;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = 2131232809;
      ZXingView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityPulseScanBinding((RelativeLayout) rootView, albumImage, backImage,
          flashImage, scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
