/*
 * Binds a dialog whose root is a QMUIRoundRelativeLayout. Besides plain views, it holds two nested
 * bindings for included layouts: one for an address section and one for a store section. bind
 * finds each child in a fixed order, wraps the two include roots with their own binding classes as
 * soon as each is found, and throws on the first missing id. The resulting instance gives callers
 * both the top-level views and the nested bindings' views through its final fields.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class DialogSelectVipGiveBinding implements ViewBinding {
  @NonNull
  public final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding built by LayoutReceiveAddressBinding.bind from the child found at 2131231350.
   */
  @NonNull
  public final LayoutReceiveAddressBinding receiveAddressBinding;

  /**
   * Nested binding built by LayoutSelectDialogReceiveStoreBinding.bind from the child found at
   * 2131231396.
   */
  @NonNull
  public final LayoutSelectDialogReceiveStoreBinding receiveStoreBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public DialogSelectVipGiveBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LayoutReceiveAddressBinding receiveAddressBinding,
      @NonNull LayoutSelectDialogReceiveStoreBinding receiveStoreBinding,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.receiveAddressBinding = receiveAddressBinding;
    this.receiveStoreBinding = receiveStoreBinding;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVipGiveBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id ends the block with id still set to it. The message after the block
    // reports that id, even if later ids would also fail.
    missingId: {
      id = 2131231279;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231350;
      // The include's root is first looked up as a plain View, so a missing include produces this
      // file's message rather than an error from the nested bind.
      View receiveAddressBinding = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressBinding == null) {
        break missingId;
      }
      // The nested bind runs right away, before the later lookups. Any exception it throws
      // propagates from here without the remaining ids being checked.
      LayoutReceiveAddressBinding binding_receiveAddressBinding = LayoutReceiveAddressBinding.bind(receiveAddressBinding);

      id = 2131231396;
      View receiveStoreBinding = ViewBindings.findChildViewById(rootView, id);
      if (receiveStoreBinding == null) {
        break missingId;
      }
      // The same pattern applies to the store include: the lookup of 2131231396 must succeed
      // before LayoutSelectDialogReceiveStoreBinding.bind receives it.
      LayoutSelectDialogReceiveStoreBinding binding_receiveStoreBinding = LayoutSelectDialogReceiveStoreBinding.bind(receiveStoreBinding);

      id = 2131231761;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232197;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // 2131232207 is looked up after 2131232197. Both must be present, and the one found here is
      // passed to the constructor as textView2.
      id = 2131232207;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all six lookups and both nested binds succeed. The cast throws
      // ClassCastException if the root is not a QMUIRoundRelativeLayout.
      return new DialogSelectVipGiveBinding((QMUIRoundRelativeLayout) rootView, imageView,
          binding_receiveAddressBinding, binding_receiveStoreBinding, recyclerView, textView,
          textView2);
    }
    // id names the view whose lookup returned null. Failures inside the nested binds never reach
    // this line because they are thrown from those calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
