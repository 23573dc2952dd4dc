/*
 * Centered popup with a title and two caller-labelled buttons that reports which one was tapped
 * through PulseCommonListener. Neither back press nor a touch outside closes it, so the user has
 * to pick a button. Each button dismisses the popup and then calls its matching callback.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.velradex.core.ui.dialog.BaseCenterPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogPulseCommonBinding;

import com.lxj.xpopup.XPopup;

/**
 * 简单两个选择框
 */
public class PulseCommonDialog extends BaseCenterPopup<DialogPulseCommonBinding> {

    /** 回调 */
    public PulseCommonListener pulseCommonListener;

    public String titleText;

    public String firstButtonText;

    public String secondButtonText;

    /**
     * The three strings are only copied into the views in onCreate; a null leaves that view
     * without text.
     */
    public PulseCommonDialog(@NonNull Context context, String title, String firstButton, String secondButton) {
        super(context);
        this.titleText = title;
        this.firstButtonText = firstButton;
        this.secondButtonText = secondButton;
    }

    @Override
    public DialogPulseCommonBinding getViewBinding() {
        return DialogPulseCommonBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_pulse_common;
    }

    public void showPopup() {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(this)
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding.textView.setText(titleText);
        binding.firstButton.setText(firstButtonText);
        binding.secondButton.setText(secondButtonText);

        binding.firstButton.setOnClickListener(this::onFirstButtonClick);
        binding.secondButton.setOnClickListener(this::onSecondButtonClick);
    }

    /**
     * 第一个选项
     */
    private void onFirstButtonClick(View v) {
        // Dismissal comes first, so the callback runs while the popup is closing; without a
        // listener the tap only closes it.
        dismiss();
        if (pulseCommonListener != null) {
            pulseCommonListener.onFirstAction();
        }
    }

    /**
     * 第二个选项
     */
    private void onSecondButtonClick(View v) {
        // Same order as onFirstButtonClick, but calls onSecondAction.
        dismiss();
        if (pulseCommonListener != null) {
            pulseCommonListener.onSecondAction();
        }
    }

    public void setOnPulseCommonListener(PulseCommonListener listener) {
        this.pulseCommonListener = listener;
    }

    /**
     * Implementers must provide both methods, which follow the constructor order: onFirstAction
     * for firstButton's label and onSecondAction for secondButton's.
     */
    public interface PulseCommonListener {
        void onFirstAction();

        void onSecondAction();
    }
}
