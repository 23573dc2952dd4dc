/*
 * Centered popup that lists an order's goods and reports confirmation through ConfirmListener.
 * Either constructor stores a goods list and the order type. onCreate then builds an
 * OrderToReceiveAdapter for that type, fills it with the list, and sets up a height-limited
 * vertical list with dividers. firstTextView just dismisses, while secondTextView dismisses first
 * and then calls the listener.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velradex.core.ui.dialog.BaseCenterPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.order.OrderToReceiveAdapter;
import com.synedex.quanjiyang.beans.order.OrderGoodsBean;
import com.synedex.quanjiyang.databinding.DialogOrderToReceiveBinding;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.widgets.Divider;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

/**
 * 确认收货
 */
public class OrderToReceiveDialog extends BaseCenterPopup<DialogOrderToReceiveBinding> {

    public ConfirmListener confirmListener;

    public List<OrderGoodsBean> goodsList;

    public OrderType orderType;

    /**
     * The caller's list is kept by reference and handed to the adapter only in onCreate, so
     * changes made to it before the popup is created still show.
     */
    public OrderToReceiveDialog(@NonNull Context context, List<OrderGoodsBean> goodsList, OrderType orderType) {
        super(context);
        this.goodsList = goodsList;
        this.orderType = orderType;
    }

    /**
     * Wraps a single item in a new one-element list so both constructors feed the adapter the same
     * way.
     */
    public OrderToReceiveDialog(@NonNull Context context, OrderGoodsBean goodsBean, OrderType orderType) {
        super(context);
        this.goodsList = new ArrayList<>();
        this.goodsList.add(goodsBean);
        this.orderType = orderType;
    }

    @Override
    public DialogOrderToReceiveBinding getViewBinding() {
        return DialogOrderToReceiveBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_order_to_receive;
    }

    public void showPopup() {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A new adapter is built from orderType each time onCreate runs, so the order type fixed
        // by the constructor decides how items are shown.
        BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> adapter = new OrderToReceiveAdapter(orderType);
        adapter.setNewInstance(goodsList);
        binding.recyclerView.setAdapter(adapter);

        // The height is capped at SizeUtils.dp2px(300.0F), so long goods lists scroll inside the dialog
        // instead of stretching it.
        binding.recyclerView.setMaxHeight(SizeUtils.dp2px(300.0F));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each divider is 20 dp tall in colorLine, for example 60 px on a density-3 screen.
        binding.recyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.colorLine))
                .setHeight(SizeUtils.dp2px(20.0F))
                .build());

        binding.firstTextView.setOnClickListener(this::onCloseClick);
        binding.secondTextView.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // The popup is already dismissing when the listener runs; with no listener set, confirm
        // behaves like cancel.
        dismiss();

        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    public void setOnConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
