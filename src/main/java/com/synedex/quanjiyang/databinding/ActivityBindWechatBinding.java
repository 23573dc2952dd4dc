/*
 * Wraps the bind-WeChat layout. bind looks up two text views and two buttons by id in turn,
 * stopping at the first one absent, and the constructor stores them with the root as fields for
 * the caller. No listeners or text are set here; the binding only locates views.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class ActivityBindWechatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView wechatNameText;

  @NonNull
  public final TextView bindStatusText;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnBindWechat;

  public ActivityBindWechatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wechatNameText, @NonNull TextView bindStatusText, @NonNull Button btnSkip,
      @NonNull Button btnBindWechat) {
    this.rootView = rootView;
    this.wechatNameText = wechatNameText;
    this.bindStatusText = bindStatusText;
    this.btnSkip = btnSkip;
    this.btnBindWechat = btnBindWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.wechatNameText;
      TextView wechatNameText = ViewBindings.findChildViewById(rootView, id);
      if (wechatNameText == null) {
        break missingId;
      }

      id = R.id.bindStatusText;
      TextView bindStatusText = ViewBindings.findChildViewById(rootView, id);
      if (bindStatusText == null) {
        break missingId;
      }

      // The result is assigned to Button, so the layout must declare these ids as Button or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnBindWechat;
      Button btnBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnBindWechat == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root itself must be a LinearLayout for this
      // cast to succeed.
      return new ActivityBindWechatBinding((LinearLayout) rootView, wechatNameText, bindStatusText,
          btnSkip, btnBindWechat);
    }
    // The message gives the failed lookup's id as a resource name, for example the btnSkip entry
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
