/*
 * Binds the views of the activity_body_fat_scale layout to typed, final fields, so callers reach
 * them without looking each one up. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and wraps the four included layouts in
 * their own binding types. It throws a NullPointerException naming the first id it cannot find.
 * Once built, the object's set of views never changes.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * Holds references into a single inflated view tree whose root must be a LinearLayout, because
 * bind casts it to one.
 */
public final class ActivityBodyFatScaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BodyDetailsListLayoutBinding bodyDetailsList;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView fatText;

  @NonNull
  public final HealthStateLayoutBinding healthState;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvTibiaCirTitle;

  @NonNull
  public final TextView tvTibiaCirVal;

  @NonNull
  public final TextView tvTibiaCirVal1;

  @NonNull
  public final WeightHistoryLayoutBinding weightHistory;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final Button btnConnectDevice;

  @NonNull
  public final TextView tvBmiResult;

  @NonNull
  public final LinearLayout layoutDisconnected;

  @NonNull
  public final LinearLayout layoutConnected;

  @NonNull
  public final TextView tvWeighStatus;

  @NonNull
  public final TextView tvWeighTip;

  /**
   * Arguments are positional and arrive in the order bind passes them, so reordering parameters
   * here means reordering the call in bind to match.
   */
  public ActivityBodyFatScaleBinding(@NonNull LinearLayout rootView,
      @NonNull BodyDetailsListLayoutBinding bodyDetailsList, @NonNull ImageView ellispBg,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView fatText, @NonNull HealthStateLayoutBinding healthState,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull TextView tvTibiaCirTitle,
      @NonNull TextView tvTibiaCirVal, @NonNull TextView tvTibiaCirVal1,
      @NonNull WeightHistoryLayoutBinding weightHistory, @NonNull TextView weightText,
      @NonNull Button btnConnectDevice, @NonNull TextView tvBmiResult,
      @NonNull LinearLayout layoutDisconnected, @NonNull LinearLayout layoutConnected,
      @NonNull TextView tvWeighStatus, @NonNull TextView tvWeighTip) {
    this.rootView = rootView;
    this.bodyDetailsList = bodyDetailsList;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.fatText = fatText;
    this.healthState = healthState;
    this.titleBar = titleBar;
    this.tvTibiaCirTitle = tvTibiaCirTitle;
    this.tvTibiaCirVal = tvTibiaCirVal;
    this.tvTibiaCirVal1 = tvTibiaCirVal1;
    this.weightHistory = weightHistory;
    this.weightText = weightText;
    this.btnConnectDevice = btnConnectDevice;
    this.tvBmiResult = tvBmiResult;
    this.layoutDisconnected = layoutDisconnected;
    this.layoutConnected = layoutConnected;
    this.tvWeighStatus = tvWeighStatus;
    this.tvWeighTip = tvWeighTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, so the whole tree built by inflate stays
    // reachable through the binding.
    return rootView;
  }

  @NonNull
  public static ActivityBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, which keeps the returned view the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_body_fat_scale, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBodyFatScaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so at any break id holds exactly the id
    // that was not found.
    missingId: {
      id = R.id.body_details_list;
      View bodyDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (bodyDetailsList == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding as soon as it is found, before the next
      // lookup runs.
      BodyDetailsListLayoutBinding bodyDetailsListBinding = BodyDetailsListLayoutBinding.bind(bodyDetailsList);

      id = R.id.ellispBg;
      // findChildViewById is generic, so the found view is cast to the type of the variable it is
      // assigned to. A view of another type fails here with a ClassCastException rather than with
      // the missing-view error.
      ImageView ellispBg = ViewBindings.findChildViewById(rootView, id);
      if (ellispBg == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fatText;
      TextView fatText = ViewBindings.findChildViewById(rootView, id);
      if (fatText == null) {
        break missingId;
      }

      id = R.id.health_state;
      View healthState = ViewBindings.findChildViewById(rootView, id);
      if (healthState == null) {
        break missingId;
      }
      // Like the other included layouts, health_state is checked for presence first and then
      // handed to its own binding.
      HealthStateLayoutBinding healthStateBinding = HealthStateLayoutBinding.bind(healthState);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding titleBarBinding = ViewCommonTitleBinding.bind(titleBar);

      id = R.id.tv_tibia_cir_title;
      TextView tvTibiaCirTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTibiaCirTitle == null) {
        break missingId;
      }

      id = R.id.tv_tibia_cir_val;
      TextView tvTibiaCirVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTibiaCirVal == null) {
        break missingId;
      }

      id = R.id.tv_tibia_cir_val1;
      TextView tvTibiaCirVal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTibiaCirVal1 == null) {
        break missingId;
      }

      id = R.id.weight_history;
      View weightHistory = ViewBindings.findChildViewById(rootView, id);
      if (weightHistory == null) {
        break missingId;
      }
      // weight_history is the last included layout wrapped before the remaining plain views are
      // looked up.
      WeightHistoryLayoutBinding weightHistoryBinding = WeightHistoryLayoutBinding.bind(weightHistory);

      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.btnConnectDevice;
      Button btnConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectDevice == null) {
        break missingId;
      }

      id = R.id.tvBmiResult;
      TextView tvBmiResult = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiResult == null) {
        break missingId;
      }

      id = R.id.layoutDisconnected;
      LinearLayout layoutDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisconnected == null) {
        break missingId;
      }

      id = R.id.layoutConnected;
      LinearLayout layoutConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnected == null) {
        break missingId;
      }

      id = R.id.tvWeighStatus;
      TextView tvWeighStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeighStatus == null) {
        break missingId;
      }

      id = R.id.tvWeighTip;
      TextView tvWeighTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWeighTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. If the root is not a LinearLayout, the cast
      // throws a ClassCastException.
      return new ActivityBodyFatScaleBinding((LinearLayout) rootView, bodyDetailsListBinding,
          ellispBg, frameLayout, contentLayout, fatText, healthStateBinding, titleBarBinding,
          tvTibiaCirTitle, tvTibiaCirVal, tvTibiaCirVal1, weightHistoryBinding, weightText,
          btnConnectDevice, tvBmiResult, layoutDisconnected, layoutConnected, tvWeighStatus,
          tvWeighTip);
    }
    // Example: if body_details_list is found but ellispBg is not, id still holds R.id.ellispBg
    // here, and the message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, not as a null field
    // discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
