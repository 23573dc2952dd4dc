/*
 * Gives typed access to a layout with a save button, EditTextWithClear name, phone and address
 * inputs, a Switch with its label, a region text, plain EditText fields, a CheckBox, a delete text
 * and an included title bar. Both inflate methods funnel into bind, which performs fourteen child
 * lookups in a fixed order. bind wraps the title bar in a ViewCommonTitleBinding and calls the
 * constructor only when every lookup found a view. Otherwise it throws with the resource name of
 * the first missing id.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.EditTextWithClear;

public final class ActivityEditReceiveAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditTextWithClear addressInput;

  @NonNull
  public final TextView defaultLabel;

  /**
   * A platform Switch; bind's lookup must find that class or a subclass under default_switch.
   */
  @NonNull
  public final Switch defaultSwitch;

  @NonNull
  public final EditTextWithClear nameInput;

  @NonNull
  public final EditTextWithClear phoneInput;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * bind requires both this EditText and the nameInput view to exist in the layout; neither
   * replaces the other.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final EditText etAddress;

  /**
   * A CheckBox required alongside defaultSwitch; bind fails if either is absent.
   */
  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final TextView tvDelete;

  /**
   * Parameter order follows the lookups in bind. The EditTextWithClear, EditText and TextView
   * parameters compile when swapped, so keep each one aligned with its id.
   */
  public ActivityEditReceiveAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button saveButton, @NonNull EditTextWithClear nameInput,
      @NonNull EditTextWithClear phoneInput, @NonNull EditTextWithClear addressInput,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull Switch defaultSwitch,
      @NonNull TextView defaultLabel, @NonNull TextView regionText, @NonNull EditText etName,
      @NonNull EditText etMobile, @NonNull TextView tvArea, @NonNull EditText etAddress,
      @NonNull CheckBox cbDefault, @NonNull TextView tvDelete) {
    // Assignments follow field order, not parameter order, so match by name when adding a view.
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.defaultLabel = defaultLabel;
    this.defaultSwitch = defaultSwitch;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.regionText = regionText;
    this.saveButton = saveButton;
    this.titleBar = titleBar;
    this.etName = etName;
    this.etMobile = etMobile;
    this.tvArea = tvArea;
    this.etAddress = etAddress;
    this.cbDefault = cbDefault;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root even when parent is
    // given.
    View root = inflater.inflate(R.layout.activity_edit_receive_address, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run in the listed order; the first missing id stops the rest, so fixing one
   * reported id can expose another on the next run.
   */
  @NonNull
  public static ActivityEditReceiveAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The only way out of this block without returning is a break after a failed lookup, which
    // leaves id naming that view.
    missingId: {
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditTextWithClear nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditTextWithClear phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.address_input;
      EditTextWithClear addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      // Found as a plain View and handed to ViewCommonTitleBinding.bind, since the title bar has
      // its own binding class.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs the nested binding's lookups before default_switch is looked up here.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = R.id.default_switch;
      Switch defaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = R.id.default_label;
      TextView defaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (defaultLabel == null) {
        break missingId;
      }

      id = R.id.region_text;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      // The camel-case ids from here on must match the layout exactly, since R field names are
      // case-sensitive.
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.cbDefault;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      // Last lookup, so tvDelete is reported only when every earlier view was found.
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; another type throws
      // ClassCastException after all lookups succeeded.
      return new ActivityEditReceiveAddressBinding((LinearLayout) rootView, saveButton, nameInput,
          phoneInput, addressInput, binding_titleBar, defaultSwitch, defaultLabel, regionText,
          etName, etMobile, tvArea, etAddress, cbDefault, tvDelete);
    }
    // Maps the id to its resource name; for example, a missing cbDefault gives a message ending in
    // id/cbDefault.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned when a view is missing; this exception is the only result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
