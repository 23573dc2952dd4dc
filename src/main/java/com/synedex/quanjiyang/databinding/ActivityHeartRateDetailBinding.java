/*
 * Binds the activity_heart_rate_detail layout, exposing its record RecyclerView, back icon and
 * title text as typed fields of a RelativeLayout root. inflate builds the tree and passes the root
 * to bind. bind requires six ids to be present, including views it does not keep as fields, and
 * throws a NullPointerException naming the first absent one.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class ActivityHeartRateDetailBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the view it receives before constructing the
   * binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments arrive in bind's lookup order. The container argument is the view found under the id
   * top_container, not under an id called container.
   */
  public ActivityHeartRateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout liveStatus,
      @NonNull RecyclerView recordList, @NonNull ImageView backIcon,
      @NonNull TextView locationText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.backIcon = backIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attachToParent is true, the addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_heart_rate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found.
    missingId: {
      // The local variable is named container, but it is looked up under the id top_container.
      id = R.id.top_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.liveStatus;
      RelativeLayout liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityHeartRateDetailBinding((RelativeLayout) rootView, container, liveStatus,
          recordList, backIcon, locationText, titleText);
    }
    // The resource name of the failing id goes into the exception message, so the error names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
