/*
 * Shows a bottom popup listing order dispatch types and returns the tapped DispatchTypeEnum to an
 * optional listener. The type passed to the constructor is kept until onCreate, where it seeds the
 * adapter. Every tap closes the dialog, with or without a listener. Callers construct it, may set
 * the listener, then call showPopup.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velradex.core.ui.dialog.BaseBottomPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.shop.OrderDispatchTypeAdapter;
import com.synedex.quanjiyang.databinding.DialogSelectOrderDispatchTypeBinding;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.synedex.quanjiyang.widgets.Divider;

import com.lxj.xpopup.XPopup;

/**
 * 【订单配送方式】
 */
public class SelectOrderDispatchTypeDialog extends BaseBottomPopup<DialogSelectOrderDispatchTypeBinding> {
    public OrderDispatchTypeAdapter adapter;
    public OnSelectDispatchTypeListener listener;
    /**
     * The caller's current type; it is read only once, when onCreate builds the adapter.
     */
    public DispatchTypeEnum dispatchType;

    public SelectOrderDispatchTypeDialog(@NonNull Context context, DispatchTypeEnum dispatchType) {
        super(context);
        this.dispatchType = dispatchType;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_order_dispatch_type;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding.imageView.setOnClickListener(this::onCloseClicked);
        // Built here rather than in the constructor, so the adapter exists only once the popup
        // view has been created.
        adapter = new OrderDispatchTypeAdapter(dispatchType);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by 20 dp gaps in the item-border color.
        binding.recyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.colorItemBorder))
                .setHeight(SizeUtils.dp2px(20))
                .build());
        adapter.setOnItemClickListener(this::onItemClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding DispatchTypeEnum items.
        DispatchTypeEnum type = (DispatchTypeEnum) adapter.getItem(position);

        if (listener != null) {
            listener.onSelected(type);
        }

        // Dismisses even when no listener is set, so a tap still closes the dialog without
        // reporting anything.
        dismiss();
    }

    /*****************************  自定义方法 **********************************/
    public void showPopup() {
        // Taps outside are ignored, back closes the popup, and it is destroyed when dismissed.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .asCustom(this).show();
    }

    /**
     * The listener is read at tap time, so it may be set before or after showPopup.
     */
    public void setOnSelecOrderDispatchTypeListener(OnSelectDispatchTypeListener onSelecOrderDispatchTypeListener) {
        this.listener = onSelecOrderDispatchTypeListener;
    }

    @Override
    public DialogSelectOrderDispatchTypeBinding getViewBinding() {
        return DialogSelectOrderDispatchTypeBinding.bind(getContentView());
    }

    public interface OnSelectDispatchTypeListener {
        void onSelected(DispatchTypeEnum dispatchType);
    }
}
