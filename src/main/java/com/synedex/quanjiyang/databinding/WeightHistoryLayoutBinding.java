/*
 * Binds a weight history layout: bind looks up nine child views of the root LinearLayout by ID, in
 * a fixed order, and hands them with the root to the constructor, which just stores each one in a
 * final field. The root is also used as detailLayout rather than a looked-up child, so those two
 * fields refer to the same view. A missing child stops the lookups at once and raises
 * NullPointerException carrying that child's resource name.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class WeightHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final LinearLayout llCompare;

  @NonNull
  public final TextView tvCompareDate;

  @NonNull
  public final TextView tvWeightChange;

  @NonNull
  public final TextView tvFatRateChange;

  @NonNull
  public final TextView tvBmiChange;

  public WeightHistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull LinearLayout detailLayout, @NonNull TextView timeText,
      @NonNull TextView unitText, @NonNull LinearLayout llCompare, @NonNull TextView tvCompareDate,
      @NonNull TextView tvWeightChange, @NonNull TextView tvFatRateChange,
      @NonNull TextView tvBmiChange) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.detailLayout = detailLayout;
    this.timeText = timeText;
    this.unitText = unitText;
    this.llCompare = llCompare;
    this.tvCompareDate = tvCompareDate;
    this.tvWeightChange = tvWeightChange;
    this.tvFatRateChange = tvFatRateChange;
    this.tvBmiChange = tvBmiChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightHistoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup so that a break leaves it holding the missing view's ID;
    // with tvFatRateChange absent, the block exits there, tvBmiChange is never searched, and the
    // exception names tvFatRateChange.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is reused, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout detailLayout = (LinearLayout) rootView;

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.llCompare;
      LinearLayout llCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCompare == null) {
        break missingId;
      }

      id = R.id.tvCompareDate;
      TextView tvCompareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareDate == null) {
        break missingId;
      }

      id = R.id.tvWeightChange;
      TextView tvWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightChange == null) {
        break missingId;
      }

      id = R.id.tvFatRateChange;
      TextView tvFatRateChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFatRateChange == null) {
        break missingId;
      }

      id = R.id.tvBmiChange;
      TextView tvBmiChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiChange == null) {
        break missingId;
      }

      return new WeightHistoryLayoutBinding((LinearLayout) rootView, titleText, valueText,
          detailLayout, timeText, unitText, llCompare, tvCompareDate, tvWeightChange,
          tvFatRateChange, tvBmiChange);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and it
    // throws Resources.NotFoundException itself if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
