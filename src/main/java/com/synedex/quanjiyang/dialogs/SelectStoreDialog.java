/*
 * Shows a bottom popup listing stores and reports the tapped StoreBean to an optional listener,
 * then closes. Unlike the dispatch-type popup, the adapter and its data are set up in the
 * constructor from the caller's selected store and store list. onCreate only attaches that adapter
 * to the RecyclerView and wires the clicks. When there are no rows, the layout set as the empty
 * view is shown.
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
import com.synedex.quanjiyang.adapters.mine.SelectStoreAdapter;
import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.databinding.DialogSelectStoreBinding;
import com.synedex.quanjiyang.widgets.Divider;

import java.util.List;

import com.lxj.xpopup.XPopup;

/**
 * 【选择门店】
 */
public class SelectStoreDialog extends BaseBottomPopup<DialogSelectStoreBinding> {
    public SelectStoreAdapter adapter;
    public OnSelectStoreListener listener;

    public SelectStoreDialog(@NonNull Context context, StoreBean selectedStore, List<StoreBean> stores) {
        super(context);
        // The selected store goes to the adapter's constructor and the list is installed at once,
        // before the view exists; onCreate then attaches this same adapter.
        this.adapter = new SelectStoreAdapter(selectedStore);
        this.adapter.setNewInstance(stores);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_store;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding.imageView.setOnClickListener(this::onCloseClicked);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by 15 dp gaps in the item-border color.
        binding.recyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.colorItemBorder))
                .setHeight(SizeUtils.dp2px(15))
                .build());
        adapter.setOnItemClickListener(this::onItemClicked);

        // 数据为空时显示状态
        adapter.setEmptyView(R.layout.recyclerview_empty_layout);
    }

    /*****************************  绑定点击 **********************************/
    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The cast works because the constructor filled the adapter with StoreBean items.
        StoreBean store = (StoreBean)adapter.getItem(position);

        if (listener != null) {
            listener.onSelected(store);
        }

        // Closes whether or not a listener was set.
        dismiss();
    }

    /*****************************  自定义方法 **********************************/
    public void showPopup() {
        // Taps outside are ignored, back closes the popup, and it is destroyed on dismiss.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .asCustom(this).show();
    }

    public void setOnSelectStoreListener(OnSelectStoreListener onSelectStoreListener) {
        // Read only when an item is tapped, so it can be set after construction.
        this.listener = onSelectStoreListener;
    }

    @Override
    public DialogSelectStoreBinding getViewBinding() {
        return DialogSelectStoreBinding.bind(getContentView());
    }

    public interface OnSelectStoreListener {
        void onSelected(StoreBean store);
    }
}
