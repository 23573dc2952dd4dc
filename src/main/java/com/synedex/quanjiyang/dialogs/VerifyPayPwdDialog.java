/*
 * Centered popup that shows an amount to pay, as points or as yuan, and collects a payment
 * password in a SeparatedEditText. When the box reports complete input, the trimmed text goes to
 * the registered InputPasswordCompletedListener and the popup closes. The close icon dismisses
 * without any callback. showPopup displays it and also flags the soft keyboard to open.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kenny.separatededittext.SeparatedEditText;
import com.velradex.core.ui.dialog.BaseCenterPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogVerifyPayPwdBinding;

import com.lxj.xpopup.util.XPopupUtils;

import app.util.FormatUtils;

import com.lxj.xpopup.XPopup;

public class VerifyPayPwdDialog extends BaseCenterPopup<DialogVerifyPayPwdBinding> {
    public boolean isPointsMode = false;   //是否是积分支付模式
    /**
     * Formatted by FormatUtils.formatPriceValue in both modes; only the text around the number
     * differs.
     */
    public double amount;
    public InputPasswordCompletedListener inputCompletedListener;

    public VerifyPayPwdDialog(@NonNull Context context, double amount) {
        super(context);
        this.amount = amount;
    }

    public VerifyPayPwdDialog(@NonNull Context context, double amount, boolean isPointsMode) {
        super(context);
        this.amount = amount;
        this.isPointsMode = isPointsMode;
    }

    @Override
    public DialogVerifyPayPwdBinding getViewBinding() {
        return DialogVerifyPayPwdBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_verify_pay_pwd;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding.imageView.setOnClickListener(this::dismissOnClick);
        if (isPointsMode) {
            // Points mode shows the number followed by 积分; otherwise the number sits inside 付款…元.
            binding.textView.setText(String.format("%s积分", FormatUtils.formatPriceValue(amount)));
        } else {
            binding.textView.setText(String.format("付款%s元", FormatUtils.formatPriceValue(amount)));
        }

        binding.editText.setTextChangedListener(new SeparatedEditText.TextChangedListener() {

            @Override
            public void textCompleted(CharSequence str) {
                // With no listener set, the input is dropped and dismiss is not called, so the dialog
                // stays open. The password is trimmed before it is passed on.
                if (inputCompletedListener != null) {
                    inputCompletedListener.onInputCompleted(str.toString().trim());
                    dismiss();
                }
            }

            @Override
            public void textChanged(CharSequence str) {

            }
        });


    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    @Override
    public int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        // A nonzero popupInfo.maxWidth is used as is. At zero the width is 75% of the app width,
        // truncated by the cast, e.g. 1080 gives 810.
        return maxWidth == 0 ? (int) ((XPopupUtils.getAppWidth(getContext())) * 0.75f) : maxWidth;
    }

    public void showPopup() {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
        // moveUpToKeyboard(false) keeps the popup in place when the keyboard opens.
        // autoOpenSoftInput is set on popupInfo after show() rather than through the builder.
        popupInfo.autoOpenSoftInput = true;
    }

    /**
     * Must be set before input completes, or textCompleted drops the password.
     */
    public void setInputPasswordCompletedListener(InputPasswordCompletedListener inputCompletedListener) {
        this.inputCompletedListener = inputCompletedListener;
    }

    /**
     * Receives the trimmed password just before the popup dismisses.
     */
    public interface InputPasswordCompletedListener {
        void onInputCompleted(String password);
    }
}
