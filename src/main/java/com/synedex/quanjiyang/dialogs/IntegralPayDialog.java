/*
 * Centered popup that only inflates its layout and shows it; no click handlers or callbacks are
 * wired here.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velradex.core.ui.dialog.BaseCenterPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogIntegralPayBinding;

import com.lxj.xpopup.XPopup;

/**
 * 积分支付
 */
public class IntegralPayDialog extends BaseCenterPopup<DialogIntegralPayBinding> {

    public IntegralPayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogIntegralPayBinding getViewBinding() {
        return DialogIntegralPayBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_integral_pay;
    }

    public void showPopup() {
        // This is the only popup among these dialogs that back press dismisses; a touch outside
        // closes it too, and it is destroyed on dismiss.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
    }
}
