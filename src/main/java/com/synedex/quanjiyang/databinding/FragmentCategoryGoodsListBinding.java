/*
 * Binds a LinearLayout root holding a refresh layout, a RecyclerView and four TextViews. inflate
 * expands the layout, optionally adds it to the parent, then calls bind. bind resolves the six
 * children in order and either builds the binding or throws, naming the first missing id. All
 * references are final and stay fixed for the life of the binding.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synedex.quanjiyang.R;

public final class FragmentCategoryGoodsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Only assigns fields. It does not check that rv sits inside refreshLayout or that the views
   * belong to rootView.
   */
  public FragmentCategoryGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up six children in a fixed order. The search covers rootView's children and their
   * descendants, and a single absent view fails the whole bind.
   */
  @NonNull
  public static FragmentCategoryGoodsListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    missingId: {
      // The lookup searches rootView's children and everything below them, but never rootView
      // itself, so an id set on the root would not be found.
      id = 2131231729;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131231763;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = 2131232007;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131232055;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after all six lookups. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentCategoryGoodsListBinding((LinearLayout) rootView, refreshLayout, rv,
          textView5, textView6, firstTextView, secondTextView);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if textView6
    // is missing, id is 2131232055 and that entry's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCategoryGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The explicit addView below does
    // the attaching, and it runs before bind.
    View root = inflater.inflate(2131427514, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
