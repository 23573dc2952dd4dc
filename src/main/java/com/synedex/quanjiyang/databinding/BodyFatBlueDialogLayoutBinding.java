/*
 * Binds the views of a dialog layout whose list uses the framework ids android.R.id.list, empty
 * and title, plus the app's own confirmButton. bind looks up each required child in order, casts
 * the root to LinearLayout and builds the instance, or throws a NullPointerException naming the
 * first id it cannot find. There is no inflate, so the caller inflates the layout and passes its
 * root.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class BodyFatBlueDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView listView;

  public BodyFatBlueDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView emptyText, @NonNull ListView listView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.emptyText = emptyText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyFatBlueDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // These framework ids come from android.R, not the app's R. A layout that declares
      // @+id/empty instead of @android:id/empty fails here.
      id = android.R.id.empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // This view is required like the others; a layout without @android:id/title fails bind at
      // this step.
      id = android.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog layout's root is not a LinearLayout.
      return new BodyFatBlueDialogLayoutBinding((LinearLayout) rootView, confirmButton, emptyText,
          listView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
