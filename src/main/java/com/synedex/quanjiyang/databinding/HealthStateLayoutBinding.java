/*
 * Gives callers typed access to the text views of a layout whose field names pair blood and lipid
 * items with times, and body measures with values and levels. bind takes a view inflated elsewhere
 * and walks the lookups in a fixed order. It records each id before searching, leaves the labeled
 * block at the first null, and turns that id into a resource name for the exception. Only a
 * complete set reaches the constructor, which copies each argument into the field of the same
 * name.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * Binding for a layout of twenty-eight required TextViews under a LinearLayout root. bind either
 * fills every field or throws.
 */
public final class HealthStateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields from here through triglyceridesTime are found by literal ids in bind; the tv-prefixed
   * fields that follow are found through R.id constants.
   */
  @NonNull
  public final TextView bloodPressureState;

  @NonNull
  public final TextView bloodPressureValue;

  @NonNull
  public final TextView bloodSugarItem;

  @NonNull
  public final TextView bloodSugarTime;

  @NonNull
  public final TextView cholesterolItem;

  @NonNull
  public final TextView cholesterolTime;

  @NonNull
  public final TextView highGhItem;

  @NonNull
  public final TextView highGhTime;

  @NonNull
  public final TextView posterSickItem;

  @NonNull
  public final TextView posterSickTime;

  @NonNull
  public final TextView preGhItem;

  @NonNull
  public final TextView preGhTime;

  @NonNull
  public final TextView triglyceridesItem;

  @NonNull
  public final TextView triglyceridesTime;

  /**
   * The fourteen tv-prefixed fields mirror the second half of bind's lookups and the second half
   * of the constructor's parameters, in the same order.
   */
  @NonNull
  public final TextView tvBmiSummary;

  @NonNull
  public final TextView tvBodyShapeSummary;

  @NonNull
  public final TextView tvBodyScore;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvBmiLevel;

  @NonNull
  public final TextView tvVisceralFatValue;

  @NonNull
  public final TextView tvVisceralFatLevel;

  @NonNull
  public final TextView tvStandardWeight;

  @NonNull
  public final TextView tvFatRateValue;

  @NonNull
  public final TextView tvFatRateLevel;

  @NonNull
  public final TextView tvMuscleValue;

  @NonNull
  public final TextView tvMuscleLevel;

  @NonNull
  public final TextView tvMoistureValue;

  @NonNull
  public final TextView tvMoistureLevel;

  /**
   * All twenty-eight parameters after the root are TextView, so argument order alone ties each one
   * to its field. A swap compiles and shows values in the wrong place.
   */
  public HealthStateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bloodPressureState, @NonNull TextView bloodPressureValue,
      @NonNull TextView bloodSugarItem, @NonNull TextView bloodSugarTime,
      @NonNull TextView cholesterolItem, @NonNull TextView cholesterolTime,
      @NonNull TextView highGhItem, @NonNull TextView highGhTime,
      @NonNull TextView posterSickItem, @NonNull TextView posterSickTime,
      @NonNull TextView preGhItem, @NonNull TextView preGhTime,
      @NonNull TextView triglyceridesItem, @NonNull TextView triglyceridesTime,
      @NonNull TextView tvBmiSummary, @NonNull TextView tvBodyShapeSummary,
      @NonNull TextView tvBodyScore, @NonNull TextView tvBmiValue, @NonNull TextView tvBmiLevel,
      @NonNull TextView tvVisceralFatValue, @NonNull TextView tvVisceralFatLevel,
      @NonNull TextView tvStandardWeight, @NonNull TextView tvFatRateValue,
      @NonNull TextView tvFatRateLevel, @NonNull TextView tvMuscleValue,
      @NonNull TextView tvMuscleLevel, @NonNull TextView tvMoistureValue,
      @NonNull TextView tvMoistureLevel) {
    // Each field is final and assigned once here, so a binding always points at the views it was
    // built with.
    this.rootView = rootView;
    this.bloodPressureState = bloodPressureState;
    this.bloodPressureValue = bloodPressureValue;
    this.bloodSugarItem = bloodSugarItem;
    this.bloodSugarTime = bloodSugarTime;
    this.cholesterolItem = cholesterolItem;
    this.cholesterolTime = cholesterolTime;
    this.highGhItem = highGhItem;
    this.highGhTime = highGhTime;
    this.posterSickItem = posterSickItem;
    this.posterSickTime = posterSickTime;
    this.preGhItem = preGhItem;
    this.preGhTime = preGhTime;
    this.triglyceridesItem = triglyceridesItem;
    this.triglyceridesTime = triglyceridesTime;
    this.tvBmiSummary = tvBmiSummary;
    this.tvBodyShapeSummary = tvBodyShapeSummary;
    this.tvBodyScore = tvBodyScore;
    this.tvBmiValue = tvBmiValue;
    this.tvBmiLevel = tvBmiLevel;
    this.tvVisceralFatValue = tvVisceralFatValue;
    this.tvVisceralFatLevel = tvVisceralFatLevel;
    this.tvStandardWeight = tvStandardWeight;
    this.tvFatRateValue = tvFatRateValue;
    this.tvFatRateLevel = tvFatRateLevel;
    this.tvMuscleValue = tvMuscleValue;
    this.tvMuscleLevel = tvMuscleLevel;
    this.tvMoistureValue = tvMoistureValue;
    this.tvMoistureLevel = tvMoistureLevel;
  }

  /**
   * Returns the root that bind cast to LinearLayout, the same view whose descendants fill the
   * other fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout with all twenty-eight ids among its descendants;
   * rootView itself is never matched, so giving the root one of these ids does not count.
   */
  @NonNull
  public static HealthStateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // With the first four lookups successful and cholesterolItem null, break leaves id at the
    // value assigned just before the cholesterolItem lookup. The message then names that resource,
    // and no later lookup runs.
    missingId: {
      id = 2131230868;
      // A root that is not a ViewGroup has no children to search, so this first lookup returns
      // null and bind reports bloodPressureState's id.
      TextView bloodPressureState = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureState == null) {
        break missingId;
      }

      id = 2131230869;
      TextView bloodPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureValue == null) {
        break missingId;
      }

      id = 2131230871;
      TextView bloodSugarItem = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarItem == null) {
        break missingId;
      }

      id = 2131230872;
      TextView bloodSugarTime = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarTime == null) {
        break missingId;
      }

      id = 2131230874;
      TextView cholesterolItem = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolItem == null) {
        break missingId;
      }

      id = 2131230875;
      TextView cholesterolTime = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolTime == null) {
        break missingId;
      }

      id = 2131230876;
      TextView highGhItem = ViewBindings.findChildViewById(rootView, id);
      if (highGhItem == null) {
        break missingId;
      }

      id = 2131231025;
      TextView highGhTime = ViewBindings.findChildViewById(rootView, id);
      if (highGhTime == null) {
        break missingId;
      }

      id = 2131231133;
      TextView posterSickItem = ViewBindings.findChildViewById(rootView, id);
      if (posterSickItem == null) {
        break missingId;
      }

      id = 2131231134;
      TextView posterSickTime = ViewBindings.findChildViewById(rootView, id);
      if (posterSickTime == null) {
        break missingId;
      }

      id = 2131231543;
      TextView preGhItem = ViewBindings.findChildViewById(rootView, id);
      if (preGhItem == null) {
        break missingId;
      }

      id = 2131231866;
      TextView preGhTime = ViewBindings.findChildViewById(rootView, id);
      if (preGhTime == null) {
        break missingId;
      }

      id = 2131232335;
      TextView triglyceridesItem = ViewBindings.findChildViewById(rootView, id);
      if (triglyceridesItem == null) {
        break missingId;
      }

      id = 2131232342;
      TextView triglyceridesTime = ViewBindings.findChildViewById(rootView, id);
      if (triglyceridesTime == null) {
        break missingId;
      }

      // From here the ids come from R.id constants instead of literals; either way the value goes
      // into id before the lookup, which the error path relies on.
      id = R.id.tvBmiSummary;
      TextView tvBmiSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiSummary == null) {
        break missingId;
      }

      id = R.id.tvBodyShapeSummary;
      TextView tvBodyShapeSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyShapeSummary == null) {
        break missingId;
      }

      id = R.id.tvBodyScore;
      TextView tvBodyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyScore == null) {
        break missingId;
      }

      id = R.id.tvBmiValue;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tvBmiLevel;
      TextView tvBmiLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiLevel == null) {
        break missingId;
      }

      id = R.id.tvVisceralFatValue;
      TextView tvVisceralFatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisceralFatValue == null) {
        break missingId;
      }

      id = R.id.tvVisceralFatLevel;
      TextView tvVisceralFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisceralFatLevel == null) {
        break missingId;
      }

      id = R.id.tvStandardWeight;
      TextView tvStandardWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardWeight == null) {
        break missingId;
      }

      id = R.id.tvFatRateValue;
      TextView tvFatRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatRateValue == null) {
        break missingId;
      }

      id = R.id.tvFatRateLevel;
      TextView tvFatRateLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFatRateLevel == null) {
        break missingId;
      }

      id = R.id.tvMuscleValue;
      TextView tvMuscleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscleValue == null) {
        break missingId;
      }

      id = R.id.tvMuscleLevel;
      TextView tvMuscleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscleLevel == null) {
        break missingId;
      }

      id = R.id.tvMoistureValue;
      TextView tvMoistureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoistureValue == null) {
        break missingId;
      }

      // Passing this final null check means every local holds a non-null view, matching the
      // @NonNull constructor parameters.
      id = R.id.tvMoistureLevel;
      TextView tvMoistureLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoistureLevel == null) {
        break missingId;
      }

      // The cast happens after all twenty-eight lookups, so missing children are reported before a
      // wrong root type.
      return new HealthStateLayoutBinding((LinearLayout) rootView, bloodPressureState,
          bloodPressureValue, bloodSugarItem, bloodSugarTime, cholesterolItem, cholesterolTime,
          highGhItem, highGhTime, posterSickItem, posterSickTime, preGhItem, preGhTime,
          triglyceridesItem, triglyceridesTime, tvBmiSummary, tvBodyShapeSummary, tvBodyScore,
          tvBmiValue, tvBmiLevel, tvVisceralFatValue, tvVisceralFatLevel, tvStandardWeight,
          tvFatRateValue, tvFatRateLevel, tvMuscleValue, tvMuscleLevel, tvMoistureValue,
          tvMoistureLevel);
    }
    // getResourceName yields the full name of the id that failed; an id with no resource name
    // makes it throw Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind need no throws clause and the failure
    // propagates to whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
