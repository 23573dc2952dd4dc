/*
 * Inflates or wraps activity_my_heath_status and resolves fifteen required child views: twelve
 * TextViews, a RelativeLayout panel, a LinearLayout panel and an ImageView. Both inflate overloads
 * end in bind. bind sets id before each lookup and runs through the IDs in a fixed sequence,
 * building the binding only if all fifteen are found. The first gap ends the sequence with a
 * NullPointerException naming that resource, so callers either get a complete binding or an
 * exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class ActivityMyHeathStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView healthScoreText;

  @NonNull
  public final TextView bmiText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  /**
   * Typed as RelativeLayout. If a view of another class sits under status_panel, the assignment in
   * bind throws ClassCastException instead of reporting the view as missing.
   */
  @NonNull
  public final RelativeLayout statusPanel;

  /**
   * The second panel is a LinearLayout, distinct from the root LinearLayout even though the two
   * share a type.
   */
  @NonNull
  public final LinearLayout detailPanel;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView bloodPressureText;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final TextView sleepText;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView calorieText;

  @NonNull
  public final TextView lastUpdateText;

  /**
   * Filled from header_image, the ID name rather than the field name decides which view lands
   * here.
   */
  @NonNull
  public final ImageView avatarImage;

  public ActivityMyHeathStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView healthScoreText, @NonNull TextView bmiText, @NonNull TextView heightText,
      @NonNull TextView weightText, @NonNull RelativeLayout statusPanel,
      @NonNull LinearLayout detailPanel, @NonNull TextView ageText, @NonNull TextView genderText,
      @NonNull TextView bloodPressureText, @NonNull TextView heartRateText,
      @NonNull TextView sleepText, @NonNull TextView stepsText, @NonNull TextView calorieText,
      @NonNull TextView lastUpdateText, @NonNull ImageView avatarImage) {
    this.rootView = rootView;
    this.healthScoreText = healthScoreText;
    this.bmiText = bmiText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.statusPanel = statusPanel;
    this.detailPanel = detailPanel;
    this.ageText = ageText;
    this.genderText = genderText;
    this.bloodPressureText = bloodPressureText;
    this.heartRateText = heartRateText;
    this.sleepText = sleepText;
    this.stepsText = stepsText;
    this.calorieText = calorieText;
    this.lastUpdateText = lastUpdateText;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHeathStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHeathStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so bind searches the layout's own root rather
    // than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_heath_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHeathStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Text views, panels and the image are checked in one interleaved sequence, so lookup position
    // alone decides which absent view is named.
    missingId: {
      id = R.id.health_score_text;
      TextView healthScoreText = ViewBindings.findChildViewById(rootView, id);
      if (healthScoreText == null) {
        break missingId;
      }

      id = R.id.bmi_text;
      TextView bmiText = ViewBindings.findChildViewById(rootView, id);
      if (bmiText == null) {
        break missingId;
      }

      id = R.id.height_text;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.weight_text;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // The panels come after weight_text, so a layout missing both weight_text and status_panel
      // reports weight_text.
      id = R.id.status_panel;
      RelativeLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.detail_panel;
      LinearLayout detailPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailPanel == null) {
        break missingId;
      }

      id = R.id.age_text;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.blood_pressure_text;
      TextView bloodPressureText = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureText == null) {
        break missingId;
      }

      id = R.id.heart_rate_text;
      TextView heartRateText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateText == null) {
        break missingId;
      }

      id = R.id.sleep_text;
      TextView sleepText = ViewBindings.findChildViewById(rootView, id);
      if (sleepText == null) {
        break missingId;
      }

      id = R.id.steps_text;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.calorie_text;
      TextView calorieText = ViewBindings.findChildViewById(rootView, id);
      if (calorieText == null) {
        break missingId;
      }

      id = R.id.last_update_text;
      TextView lastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateText == null) {
        break missingId;
      }

      // header_image is checked last, so it is reported only when all fourteen earlier IDs were
      // found.
      id = R.id.header_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast, after all lookups have passed.
      return new ActivityMyHeathStatusBinding((LinearLayout) rootView, healthScoreText, bmiText,
          heightText, weightText, statusPanel, detailPanel, ageText, genderText, bloodPressureText,
          heartRateText, sleepText, stepsText, calorieText, lastUpdateText, avatarImage);
    }
    // For example, if steps_text is the first missing view, the message ends
    // "com.synedex.quanjiyang:id/steps_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
