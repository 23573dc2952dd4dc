/*
 * Inflates or wraps activity_main, whose RelativeLayout root holds a bottom navigation view and a
 * content container. bind requires bottom_navigation, content_container and dialog_layout, checked
 * in that order, and throws naming the first one that is absent. The root itself serves as the
 * rootLayout argument and is not searched for.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.synedex.quanjiyang.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout contentContainer;

  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull LinearLayout contentContainer,
      @NonNull FrameLayout dialogLayout, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the view passed to bind is the layout root and
    // not the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The FrameLayout under dialog_layout is required too; if it is absent, bind throws just as
      // it does for the other two IDs.
      id = R.id.dialog_layout;
      FrameLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // The root serves as rootLayout, so no ID is searched for it and it can never be the
      // reported missing view; a root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, contentContainer,
          dialogLayout, rootLayout);
    }
    // If content_container is absent, id still holds R.id.content_container, so the message ends
    // with com.synedex.quanjiyang:id/content_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
