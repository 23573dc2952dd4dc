/*
 * Shows a bottom popup with a fixed list of coupon rows in a vertical RecyclerView whose height is
 * capped at 375 dp. No data is loaded: onCreate fills the adapter itself, and showCouponPopup
 * displays the dialog.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.dialog.BaseBottomPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.integral.ReceiveCouponListAdapter;
import com.synedex.quanjiyang.databinding.DialogReceiveCouponBinding;
import com.synedex.quanjiyang.widgets.Divider;

import com.lxj.xpopup.XPopup;

/**
 * 【领取优惠券】
 */
public class ReceiveCouponDialog extends BaseBottomPopup<DialogReceiveCouponBinding> {
    /**
     * Created in onCreate, so it stays null until the popup view is built.
     */
    public ReceiveCouponListAdapter adapter;

    public ReceiveCouponDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_receive_coupon;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        adapter = new ReceiveCouponListAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by 15 dp gaps drawn in the item-border color.
        binding.recyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.colorItemBorder))
                .setHeight(SizeUtils.dp2px(15))
                .build());

        // 添加空条目
        adapter.addData("");
        // Each addData call appends one empty-string item, giving six rows in all.
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");

    }

    public void showCouponPopup() {
        // Taps outside are ignored, back closes the popup, and it is destroyed on dismiss.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .asCustom(this).show();
    }

    @Override
    public int getMaxHeight() {
        // Converted to pixels for the device; at a density of 3 this is 375 × 3 = 1125 px.
        return SizeUtils.dp2px(375);
    }


    @Override
    public DialogReceiveCouponBinding getViewBinding() {
        return DialogReceiveCouponBinding.bind(getContentView());
    }
}
