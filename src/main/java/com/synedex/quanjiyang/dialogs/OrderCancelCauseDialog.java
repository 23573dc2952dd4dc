/*
 * Bottom sheet where the user picks one cancel reason from OrderCanceldictBean entries, may type a
 * remark, and submits both through OrderCancelCauseListener. The adapter is filled in the
 * constructor and attached in onCreate. onCreate also hides the remark field when asked, keeps the
 * soft keyboard hidden and caps the list height. Submitting reads the adapter's selection: without
 * one the sheet stays open with a prompt, otherwise the listener gets the reason and trimmed
 * remark and the sheet closes.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.dialog.BaseBottomPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.order.OrderCancelCauseAdapter;
import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;
import com.synedex.quanjiyang.databinding.DialogOrderCancleCauseBinding;

import java.util.List;

import com.lxj.xpopup.XPopup;

/**
 * 取消订单原因选择
 */
public class OrderCancelCauseDialog extends BaseBottomPopup<DialogOrderCancleCauseBinding> {

    /** 回调 */
    public OrderCancelCauseListener cancelCauseListener;

    /** 是否显示备注 */
    public boolean showRemarkInput = true;

    public OrderCancelCauseAdapter cancelCauseAdapter;

    /**
     * The showRemarkInput argument overrides the field's default of true.
     */
    public OrderCancelCauseDialog(@NonNull Context context, List<OrderCanceldictBean> causeList, boolean showRemarkInput) {
        super(context);
        cancelCauseAdapter = new OrderCancelCauseAdapter();
        cancelCauseAdapter.setNewInstance(causeList);
        this.showRemarkInput = showRemarkInput;
    }

    @Override
    public DialogOrderCancleCauseBinding getViewBinding() {
        return DialogOrderCancleCauseBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_order_cancle_cause;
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

        if (!showRemarkInput) {
            binding.etReason.setVisibility(View.GONE);
        }

        // SOFT_INPUT_STATE_ALWAYS_HIDDEN stops the keyboard from opening on its own when the sheet
        // appears, even while etReason is visible.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 原因列表高度最多 500dp
        binding.mCauseRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This runs on every layout pass. It only lowers the height when the list exceeds
                // SizeUtils.dp2px(500.0F); a shorter list keeps its own height.
                int height = binding.mCauseRecycler.getHeight();
                // At a screen density of 3 the limit is 1500 px, so a list laid out at 1800 px is
                // set to 1500, while one at 900 px is left alone.
                if (height > SizeUtils.dp2px(500.0F)) {
                    binding.mCauseRecycler.getLayoutParams().height = SizeUtils.dp2px(500.0F);
                }
            }
        });

        binding.closeImage.setOnClickListener(this::onCloseClick);

        binding.mCauseRecycler.setAdapter(cancelCauseAdapter);
        binding.mCauseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.tvSubmit.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        OrderCanceldictBean bean = cancelCauseAdapter.getSelectedBean();

        // ObjectUtils.isEmpty treats a null selection as empty, so tapping submit before picking a
        // reason shows the message and keeps the sheet open.
        if (ObjectUtils.isEmpty(bean)) {
            showMessage("请选择原因");
            return;
        }

        // The listener runs before dismiss and gets the remark trimmed of surrounding whitespace,
        // so a blank remark arrives as an empty string.
        if (cancelCauseListener != null) {
            cancelCauseListener.onCancelCauseSelected(bean, binding.etReason.getText().toString().trim());
        }

        dismiss();
    }

    public void setOnSelectOrderCancelCauseListener(OrderCancelCauseListener listener) {
        this.cancelCauseListener = listener;
    }

    public interface OrderCancelCauseListener {
        /**
         * 选择取消原因
         *
         * @param cause  原因
         * @param remark 备注
         */
        void onCancelCauseSelected(OrderCanceldictBean cause, String remark);
    }
}
