/*
 * Wraps the dialog_open_gps view tree so the dialog gets its LinearLayout root and confirm button
 * as typed fields, checked once when bound.
 */
package com.velradex.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velradex.core.R;

/**
 * Binding for dialog_open_gps: a LinearLayout root holding the confirm button that DialogOpenGps
 * listens on.
 */
public final class DialogOpenGpsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  public DialogOpenGpsBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogOpenGpsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing child jump past the return with id still naming the view
    // that was looked for.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast expects the view passed in to be the layout's LinearLayout root; any other view
      // type throws ClassCastException.
      return new DialogOpenGpsBinding((LinearLayout) rootView, btnConfirm);
    }
    // A layout without btnConfirm fails here, naming the absent view, rather than later on a null
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
