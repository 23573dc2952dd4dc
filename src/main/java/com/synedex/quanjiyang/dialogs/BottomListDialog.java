/*
 * Shows a list of strings in a bottom popup and reports the tapped one. Items are given to the
 * constructor and loaded into the adapter at once, while the views are wired in onCreate. A tap
 * calls the optional listener and then dismisses, and tapping the title dismisses without a
 * choice.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velradex.core.ui.dialog.BaseBottomPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogBottomListBinding;

import java.util.Arrays;

import com.lxj.xpopup.XPopup;

public class BottomListDialog extends BaseBottomPopup<DialogBottomListBinding> {
    public BottomListAdapter adapter;
    public OnBottomDialogListener listener;

    public BottomListDialog(@NonNull Context context, String... items) {
        super(context);
        adapter = new BottomListAdapter();
        // Items reach the adapter only when ObjectUtils.isNotEmpty(items) holds; otherwise the list starts empty.
        if(ObjectUtils.isNotEmpty(items)){
            // Arrays.asList gives a fixed-size list backed by the caller's array, with the items
            // in the order given.
            adapter.setNewInstance(Arrays.asList(items));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding.titleText.setOnClickListener(this::onCancelClicked);
        binding.recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter hides the field, so the item is read through
        // this.adapter; with no listener set, a tap only dismisses.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if(BottomListDialog.this.listener != null){
                BottomListDialog.this.listener.onItemSelected(this.adapter.getItem(position));
            }
            dismiss();
        });
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public void showDialog() {
        // A back press is ignored; a touch outside dismisses without calling the listener.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
    }

    public void setOnBottomDialogListener(OnBottomDialogListener listener){
        this.listener = listener;
    }

    @Override
    public DialogBottomListBinding getViewBinding() {
        return DialogBottomListBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bottom_list;
    }

    public interface OnBottomDialogListener {
        void onItemSelected(String item);
    }

    /**
     * Each row uses item_bottom_list and shows its string in itemTextView.
     */
    public static class BottomListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BottomListAdapter() {
            super(R.layout.item_bottom_list);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.itemTextView, item);
        }
    }
}
