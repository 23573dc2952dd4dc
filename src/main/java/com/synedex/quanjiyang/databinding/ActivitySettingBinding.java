/*
 * Gives typed access to the views of the activity_setting layout. Either inflate overload builds
 * the layout from its resource and passes the root to bind. bind finds all 26 required children by
 * ID in a fixed order, wraps the title bar child in a ViewCommonTitleBinding, and hands everything
 * to the constructor. The first ID that cannot be found stops the search and is reported by
 * resource name in a NullPointerException, so bind returns a binding only when every lookup
 * succeeded. The fields are final and set once, and getRoot returns the same LinearLayout that
 * bind received.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout's root through
 * getRoot.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextView titleText;

  /**
   * Holds a nested binding rather than a raw view: bind finds the title bar child by ID and passes
   * it to ViewCommonTitleBinding.bind before storing the result.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvStoreCenter;

  @NonNull
  public final TextView tvPartnerCenter;

  /**
   * Resolved under its own ID, separately from toggleSwitch, so both must be present for bind to
   * succeed.
   */
  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final TextView tvWechatBind;

  @NonNull
  public final TextView tvWalletPassword;

  /**
   * Only assigns fields and performs no lookups or null checks; bind is the path that finds each
   * argument under rootView. The parameter order follows bind's lookup order, not the order in
   * which the fields are declared.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelText1, @NonNull QMUIRoundButton actionButton,
      @NonNull TextView labelText2, @NonNull LinearLayout contentLayout,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull SwitchCompat toggleSwitch,
      @NonNull TextView valueText1, @NonNull TextView valueText2, @NonNull TextView valueText3,
      @NonNull LinearLayout footerLayout, @NonNull TextView footerText,
      @NonNull LinearLayout bottomLayout, @NonNull TextView tvLogout, @NonNull TextView tvAboutUs,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvClearCache,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvReceiveAddress,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvStoreCenter,
      @NonNull TextView tvPartnerCenter, @NonNull SwitchCompat switchPush,
      @NonNull TextView tvWechatBind, @NonNull TextView tvWalletPassword) {
    this.rootView = rootView;
    this.labelText1 = labelText1;
    this.actionButton = actionButton;
    this.labelText2 = labelText2;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.tvLogout = tvLogout;
    this.tvAboutUs = tvAboutUs;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvClearCache = tvClearCache;
    this.tvUserAgreement = tvUserAgreement;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvCancelAccount = tvCancelAccount;
    this.tvStoreCenter = tvStoreCenter;
    this.tvPartnerCenter = tvPartnerCenter;
    this.switchPush = switchPush;
    this.tvWechatBind = tvWechatBind;
    this.tvWalletPassword = tvWalletPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params suited to it. attachToRoot
    // stays false so this call returns the layout's own root, and any attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw below. Because id is set just before each lookup, it still holds the ID that failed:
    // if labelText1 and actionButton are found but the third lookup returns null, id holds the
    // third value when the message is built.
    missingId: {
      // findChildViewById searches below the root and returns null if no view has this ID. Its
      // generic result is cast to the declared type, so a view with this ID but of another class
      // throws ClassCastException before the null check is reached.
      id = 2131230762;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = 2131230931;
      QMUIRoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231016;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = 2131231093;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231248;
      // Found as a plain View and wrapped at once by ViewCommonTitleBinding.bind, before any of
      // the remaining IDs are checked.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231443;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231641;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231974;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = 2131232136;
      TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = 2131232189;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = 2131232247;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = 2131232275;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131232276;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131232280;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // From here the IDs come from R.id constants instead of literal ints; both are plain int
      // resource IDs and are checked the same way.
      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvClearCache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvReceiveAddress;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tvCancelAccount;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tvStoreCenter;
      TextView tvStoreCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCenter == null) {
        break missingId;
      }

      id = R.id.tvPartnerCenter;
      TextView tvPartnerCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerCenter == null) {
        break missingId;
      }

      // Declared as SwitchCompat, so the view under this ID must be a SwitchCompat or a subclass
      // of it.
      id = R.id.switchPush;
      SwitchCompat switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tvWechatBind;
      TextView tvWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatBind == null) {
        break missingId;
      }

      // Last of the 26 lookups; reaching the return means each required child was found.
      id = R.id.tvWalletPassword;
      TextView tvWalletPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, labelText1, actionButton,
          labelText2, contentLayout, binding_titleBar, subtitleText, titleText, toggleSwitch,
          valueText1, valueText2, valueText3, footerLayout, footerText, bottomLayout, tvLogout,
          tvAboutUs, tvPrivacyPolicy, tvClearCache, tvUserAgreement, tvReceiveAddress,
          tvCancelAccount, tvStoreCenter, tvPartnerCenter, switchPush, tvWechatBind,
          tvWalletPassword);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a dedicated exception type, when the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
