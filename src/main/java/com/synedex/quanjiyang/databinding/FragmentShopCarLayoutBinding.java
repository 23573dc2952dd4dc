/*
 * Builds a typed holder for the fourteen required descendants of a LinearLayout-rooted shop cart
 * layout, so callers reach each view through a final field instead of repeated lookups. inflate
 * turns the layout into a view and hands it to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks the children up in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names its id. Only when all fourteen are present
 * does it cast the root and call the constructor. One child is wrapped in its own
 * ShopCarVipLayoutBinding instead of being stored as a raw view.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopCarLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btCheckShop;

  @NonNull
  public final NestedScrollView destDrugScrollView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llShopCartContent;

  /**
   * Holds a nested binding built from the child view, so that child's own views are reached
   * through this object rather than through a plain View field.
   */
  @NonNull
  public final ShopCarVipLayoutBinding llShopCartVip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShopCart;

  @NonNull
  public final BoldNumberTextView boldNumberText;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button button;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Parameter order differs from field declaration order, and several parameters share a type: two
   * RecyclerViews, two Buttons, two NestedScrollViews, two TextViews, and three LinearLayouts
   * counting the root. A swapped argument of the same type compiles and quietly binds the wrong
   * view.
   */
  public FragmentShopCarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ShopCarVipLayoutBinding llShopCartVip, @NonNull LinearLayout llShopCartContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvShopCart,
      @NonNull NestedScrollView destDrugScrollView, @NonNull BoldNumberTextView boldNumberText,
      @NonNull Button btCheckShop, @NonNull TextView tvClear, @NonNull RecyclerView recyclerView,
      @NonNull Button button, @NonNull NestedScrollView scrollView, @NonNull TextView textView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.iv = iv;
    this.llShopCartVip = llShopCartVip;
    this.llShopCartContent = llShopCartContent;
    this.refreshLayout = refreshLayout;
    this.rvShopCart = rvShopCart;
    this.destDrugScrollView = destDrugScrollView;
    this.boldNumberText = boldNumberText;
    this.btCheckShop = btCheckShop;
    this.tvClear = tvClear;
    this.recyclerView = recyclerView;
    this.button = button;
    this.scrollView = scrollView;
    this.textView = textView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false keeps the
    // inflated root, not parent, as the returned view; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_shop_car_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // A successful pass returns from inside this block, and break jumps past it to the throw. At
    // that point id still holds the value set just before the failed lookup: if iv is found but
    // the llShopCartVip lookup returns null, id is left at that second literal.
    missingId: {
      id = 2131230954;
      // findChildViewById searches only rootView's descendants, never rootView itself, and returns
      // null when rootView is not a ViewGroup, so a non-group root fails at this first lookup.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = 2131231249;
      View llShopCartVip = ViewBindings.findChildViewById(rootView, id);
      if (llShopCartVip == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces ahead of
      // any later missing-view error.
      ShopCarVipLayoutBinding binding_llShopCartVip = ShopCarVipLayoutBinding.bind(llShopCartVip);

      id = 2131231353;
      LinearLayout llShopCartContent = ViewBindings.findChildViewById(rootView, id);
      if (llShopCartContent == null) {
        break missingId;
      }

      id = 2131231729;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131231778;
      RecyclerView rvShopCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCart == null) {
        break missingId;
      }

      id = 2131231800;
      NestedScrollView destDrugScrollView = ViewBindings.findChildViewById(rootView, id);
      if (destDrugScrollView == null) {
        break missingId;
      }

      id = 2131232006;
      BoldNumberTextView boldNumberText = ViewBindings.findChildViewById(rootView, id);
      if (boldNumberText == null) {
        break missingId;
      }

      id = 2131232161;
      Button btCheckShop = ViewBindings.findChildViewById(rootView, id);
      if (btCheckShop == null) {
        break missingId;
      }

      id = 2131232185;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds, so a root of another type
      // passes all fourteen checks and then throws ClassCastException.
      return new FragmentShopCarLayoutBinding((LinearLayout) rootView, iv, binding_llShopCartVip,
          llShopCartContent, refreshLayout, rvShopCart, destDrugScrollView, boldNumberText,
          btCheckShop, tvClear, recyclerView, button, scrollView, textView, contentLayout);
    }
    // getResourceName turns the failing id into its full resource name for the message; an id with
    // no name makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
