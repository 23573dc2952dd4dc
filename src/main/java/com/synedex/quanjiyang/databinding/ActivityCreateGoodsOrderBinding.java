/*
 * Gives typed access to the create-goods-order screen's child views through final fields, so
 * callers never repeat lookups by id. Both inflate overloads end in bind, which searches beneath
 * the root for each required child in a fixed sequence, wraps the included title bar in its own
 * binding class, and passes the results to the constructor. If any lookup fails, bind throws a
 * NullPointerException naming that id, so a returned binding always has every field assigned. The
 * root must be a LinearLayout, because bind casts it before constructing.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.ui.shop.createorder.BottomPayBar;
import com.synedex.quanjiyang.ui.shop.createorder.DispatchTypeLayout;
import com.synedex.quanjiyang.ui.shop.createorder.GoodsReceiveStoreLayout;
import com.synedex.quanjiyang.ui.shop.createorder.OrderInfoLayout;
import com.synedex.quanjiyang.ui.shop.createorder.OrderNumLayout;
import com.synedex.quanjiyang.ui.shop.createorder.ReceiveAddressLayout;
import com.synedex.quanjiyang.ui.shop.createorder.VipReceiveStoreLayout;

/**
 * Binding for the activity_create_goods_order layout. Several OrderNumLayout and
 * ReceiveAddressLayout fields share a type and differ only by the id used in bind. Swapping those
 * ids swaps which field drives which block without any compile error.
 */
public final class ActivityCreateGoodsOrderBinding implements ViewBinding {
  /**
   * The layout's top view, the same object that was passed to bind; getRoot returns it, and
   * callers hand it to a window or container to show the screen.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomPayBar bottomPayBar;

  @NonNull
  public final DispatchTypeLayout dispatchTypeLayout;

  @NonNull
  public final OrderNumLayout orderNumLayout;

  @NonNull
  public final ReceiveAddressLayout receiveAddressLayout;

  @NonNull
  public final GoodsReceiveStoreLayout goodsReceiveStoreLayout;

  @NonNull
  public final RecyclerView goodsListView;

  @NonNull
  public final OrderInfoLayout orderInfoLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final OrderNumLayout secondOrderNumLayout;

  @NonNull
  public final ReceiveAddressLayout secondReceiveAddressLayout;

  @NonNull
  public final VipReceiveStoreLayout vipReceiveStoreLayout;

  @NonNull
  public final RecyclerView extraListView;

  /**
   * A nested binding for an included layout rather than a View, so the title bar's own children
   * are reached through this object's fields and not through fields of this class.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final OrderInfoLayout orderAmountView;

  @NonNull
  public final ReceiveAddressLayout vipAddressView;

  @NonNull
  public final ReceiveAddressLayout goodsAddressView;

  @NonNull
  public final VipReceiveStoreLayout deliveryFeeView;

  @NonNull
  public final GoodsReceiveStoreLayout storeSelectView;

  @NonNull
  public final OrderNumLayout goodsOrderTitle;

  @NonNull
  public final LinearLayout vipOrderLayout;

  @NonNull
  public final OrderNumLayout vipOrderTitle;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final RecyclerView vipRecyclerView;

  @NonNull
  public final DispatchTypeLayout dispatchTypeView;

  /**
   * Assigns each argument to its field without checking it; only bind guarantees that every view
   * was found, so code calling this directly must supply non-null views itself. Many neighbouring
   * parameters share a type, so the argument order in bind must match this parameter order, since
   * a swap still compiles.
   */
  public ActivityCreateGoodsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BottomPayBar bottomPayBar, @NonNull DispatchTypeLayout dispatchTypeLayout,
      @NonNull LinearLayout contentLayout, @NonNull OrderNumLayout orderNumLayout,
      @NonNull ReceiveAddressLayout receiveAddressLayout,
      @NonNull GoodsReceiveStoreLayout goodsReceiveStoreLayout,
      @NonNull RecyclerView goodsListView, @NonNull OrderInfoLayout orderInfoLayout,
      @NonNull LinearLayout extraLayout, @NonNull OrderNumLayout secondOrderNumLayout,
      @NonNull ReceiveAddressLayout secondReceiveAddressLayout,
      @NonNull VipReceiveStoreLayout vipReceiveStoreLayout, @NonNull RecyclerView extraListView,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull OrderInfoLayout orderAmountView,
      @NonNull ReceiveAddressLayout vipAddressView, @NonNull ReceiveAddressLayout goodsAddressView,
      @NonNull VipReceiveStoreLayout deliveryFeeView,
      @NonNull GoodsReceiveStoreLayout storeSelectView, @NonNull OrderNumLayout goodsOrderTitle,
      @NonNull LinearLayout vipOrderLayout, @NonNull OrderNumLayout vipOrderTitle,
      @NonNull RecyclerView goodsRecyclerView, @NonNull RecyclerView vipRecyclerView,
      @NonNull DispatchTypeLayout dispatchTypeView) {
    this.rootView = rootView;
    this.bottomPayBar = bottomPayBar;
    this.dispatchTypeLayout = dispatchTypeLayout;
    this.orderNumLayout = orderNumLayout;
    this.receiveAddressLayout = receiveAddressLayout;
    this.goodsReceiveStoreLayout = goodsReceiveStoreLayout;
    this.goodsListView = goodsListView;
    this.orderInfoLayout = orderInfoLayout;
    this.extraLayout = extraLayout;
    this.secondOrderNumLayout = secondOrderNumLayout;
    this.secondReceiveAddressLayout = secondReceiveAddressLayout;
    this.vipReceiveStoreLayout = vipReceiveStoreLayout;
    this.extraListView = extraListView;
    this.titleBar = titleBar;
    this.orderAmountView = orderAmountView;
    this.vipAddressView = vipAddressView;
    this.goodsAddressView = goodsAddressView;
    this.deliveryFeeView = deliveryFeeView;
    this.storeSelectView = storeSelectView;
    this.goodsOrderTitle = goodsOrderTitle;
    this.vipOrderLayout = vipOrderLayout;
    this.vipOrderTitle = vipOrderTitle;
    this.goodsRecyclerView = goodsRecyclerView;
    this.vipRecyclerView = vipRecyclerView;
    this.dispatchTypeView = dispatchTypeView;
  }

  /**
   * Returns the stored LinearLayout with no further lookup, so repeated calls yield the same
   * instance for the life of the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a container and
   * the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityCreateGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityCreateGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false makes inflate
    // return the layout's own root instead of parent; bind needs that root, since it casts it to
    // LinearLayout and searches beneath it.
    View root = inflater.inflate(R.layout.activity_create_goods_order, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned binding wrapped around the inflated root, not
      // around the parent it was added to.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, provided its root is a LinearLayout and every required id
   * sits somewhere beneath it. Lookups run in a fixed order, so when two ids are absent the
   * exception names whichever comes first in this sequence.
   */
  @NonNull
  public static ActivityCreateGoodsOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // and the code after the block turns it into the error message. Only a run in which every
    // lookup succeeds reaches the return inside the block.
    missingId: {
      id = 2131230727;
      // findChildViewById searches the root's descendants, so an id carried by rootView itself
      // would not be found here.
      BottomPayBar bottomPayBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayBar == null) {
        break missingId;
      }

      id = 2131230732;
      DispatchTypeLayout dispatchTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTypeLayout == null) {
        break missingId;
      }

      id = 2131230733;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131230735;
      OrderNumLayout orderNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNumLayout == null) {
        break missingId;
      }

      id = 2131230736;
      ReceiveAddressLayout receiveAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressLayout == null) {
        break missingId;
      }

      id = 2131230737;
      GoodsReceiveStoreLayout goodsReceiveStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsReceiveStoreLayout == null) {
        break missingId;
      }

      id = 2131230738;
      RecyclerView goodsListView = ViewBindings.findChildViewById(rootView, id);
      if (goodsListView == null) {
        break missingId;
      }

      id = 2131230744;
      OrderInfoLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = 2131230756;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = 2131230757;
      OrderNumLayout secondOrderNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondOrderNumLayout == null) {
        break missingId;
      }

      id = 2131230758;
      ReceiveAddressLayout secondReceiveAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondReceiveAddressLayout == null) {
        break missingId;
      }

      id = 2131230759;
      VipReceiveStoreLayout vipReceiveStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipReceiveStoreLayout == null) {
        break missingId;
      }

      id = 2131230760;
      RecyclerView extraListView = ViewBindings.findChildViewById(rootView, id);
      if (extraListView == null) {
        break missingId;
      }

      id = 2131231248;
      // The included layout is fetched as a plain View and then passed to
      // ViewCommonTitleBinding.bind; if that call throws, the exception leaves this method
      // directly rather than through the missing-id message below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      // Reordering these lookups changes only which id is reported when several are missing; when
      // all are present the result is the same.
      id = R.id.orderAmountView;
      OrderInfoLayout orderAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountView == null) {
        break missingId;
      }

      id = R.id.vipAddressView;
      ReceiveAddressLayout vipAddressView = ViewBindings.findChildViewById(rootView, id);
      if (vipAddressView == null) {
        break missingId;
      }

      id = R.id.goodsAddressView;
      ReceiveAddressLayout goodsAddressView = ViewBindings.findChildViewById(rootView, id);
      if (goodsAddressView == null) {
        break missingId;
      }

      id = R.id.deliveryFeeView;
      VipReceiveStoreLayout deliveryFeeView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeView == null) {
        break missingId;
      }

      id = R.id.storeSelectView;
      GoodsReceiveStoreLayout storeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (storeSelectView == null) {
        break missingId;
      }

      id = R.id.goodsOrderTitle;
      OrderNumLayout goodsOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsOrderTitle == null) {
        break missingId;
      }

      id = R.id.vipOrderLayout;
      LinearLayout vipOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderLayout == null) {
        break missingId;
      }

      id = R.id.vipOrderTitle;
      OrderNumLayout vipOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderTitle == null) {
        break missingId;
      }

      id = R.id.goodsRecyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.vipRecyclerView;
      RecyclerView vipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      id = R.id.dispatchTypeView;
      DispatchTypeLayout dispatchTypeView = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTypeView == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout, even though all children were found.
      return new ActivityCreateGoodsOrderBinding((LinearLayout) rootView, bottomPayBar,
          dispatchTypeLayout, contentLayout, orderNumLayout, receiveAddressLayout,
          goodsReceiveStoreLayout, goodsListView, orderInfoLayout, extraLayout,
          secondOrderNumLayout, secondReceiveAddressLayout, vipReceiveStoreLayout, extraListView,
          binding_titleBar, orderAmountView, vipAddressView, goodsAddressView, deliveryFeeView,
          storeSelectView, goodsOrderTitle, vipOrderLayout, vipOrderTitle, goodsRecyclerView,
          vipRecyclerView, dispatchTypeView);
    }
    // Reached only through a break, so id is the first one that failed; getResourceName turns that
    // integer into its package:type/name form so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
