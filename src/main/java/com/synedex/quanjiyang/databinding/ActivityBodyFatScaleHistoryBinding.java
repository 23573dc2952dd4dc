/*
 * Binds the views of the activity_body_fat_scale_history layout, among them a ScatterChart from
 * the MPAndroidChart library, to typed, final fields. Both inflate methods inflate the layout
 * without attaching it, optionally add it to a parent, and then call bind. bind looks up each
 * required child in a fixed order and wraps the included detail list, health state and title bar
 * layouts in their own bindings. The first id it cannot find is reported in the exception message.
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

import com.github.mikephil.charting.charts.ScatterChart;
import com.synedex.quanjiyang.R;

/**
 * The root passed to bind must be a LinearLayout, because the constructor call in bind casts it.
 */
public final class ActivityBodyFatScaleHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BodyDetailsListLayoutBinding bodyDetailsList;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final HealthStateLayoutBinding healthState;

  @NonNull
  public final ScatterChart scatterChart;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final ImageView tvPush;

  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * The arguments are positional and must stay in the exact order used by the constructor call in
   * bind.
   */
  public ActivityBodyFatScaleHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull BodyDetailsListLayoutBinding bodyDetailsList, @NonNull TextView dataText,
      @NonNull HealthStateLayoutBinding healthState, @NonNull ScatterChart scatterChart,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull TextView timeText,
      @NonNull ImageView tvPush, @NonNull ImageView tvShare,
      @NonNull TextView tvWeightTitle) {
    this.rootView = rootView;
    this.bodyDetailsList = bodyDetailsList;
    this.dataText = dataText;
    this.healthState = healthState;
    this.scatterChart = scatterChart;
    this.titleBar = titleBar;
    this.tvPush = tvPush;
    this.tvShare = tvShare;
    this.tvWeightTitle = tvWeightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, which is the inflated layout itself.
    return rootView;
  }

  @NonNull
  public static ActivityBodyFatScaleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyFatScaleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by hand so the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_body_fat_scale_history, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyFatScaleHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.body_details_list;
      View bodyDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (bodyDetailsList == null) {
        break missingId;
      }
      // The included layout is bound through its own binding right after the presence check.
      BodyDetailsListLayoutBinding bodyDetailsListBinding = BodyDetailsListLayoutBinding.bind(bodyDetailsList);

      id = R.id.dataText;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.health_state;
      View healthState = ViewBindings.findChildViewById(rootView, id);
      if (healthState == null) {
        break missingId;
      }
      HealthStateLayoutBinding healthStateBinding = HealthStateLayoutBinding.bind(healthState);

      id = R.id.scatter_chart;
      // The chart is found like any other view. If the layout declares a different view class
      // under this id, the generic cast fails with a ClassCastException.
      ScatterChart scatterChart = ViewBindings.findChildViewById(rootView, id);
      if (scatterChart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding titleBarBinding = ViewCommonTitleBinding.bind(titleBar);

      // timeText is looked up and checked like the other required views, so its absence stops the
      // bind.
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_push;
      ImageView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded.
      return new ActivityBodyFatScaleHistoryBinding((LinearLayout) rootView, bodyDetailsListBinding,
          dataText, healthStateBinding, scatterChart, titleBarBinding, timeText, tvPush, tvShare,
          tvWeightTitle);
    }
    // Example: if scatter_chart is absent, id is R.id.scatter_chart here, and the message carries
    // that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when bind is called, not later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
