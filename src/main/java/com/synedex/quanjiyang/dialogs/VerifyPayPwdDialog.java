package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kenny.separatededittext.SeparatedEditText;
import com.velradex.core.ui.dialog.BaseCenterPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogVerifyPayPwdBinding;

import e6.d_2;

import app.util.FormatUtils;

import z5.a_2;

/**
 * Centered popup that shows the amount and hands the entered password to a listener.
 */
public class VerifyPayPwdDialog extends BaseCenterPopup<DialogVerifyPayPwdBinding> {
    public boolean isPointsMode = false;   //是否是积分支付模式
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
    public void W1() {
        super.W1();

        binding.imageView.setOnClickListener(this::dismissOnClick);
        // Points mode labels the amount as points, otherwise as a payment in yuan. Both modes use
        // the same formatter.
        if (isPointsMode) {
            binding.textView.setText(String.format("%s积分", FormatUtils.formatPriceValue(amount)));
        } else {
            binding.textView.setText(String.format("付款%s元", FormatUtils.formatPriceValue(amount)));
        }

        binding.editText.setTextChangedListener(new SeparatedEditText.c_2() {

            @Override
            public void a(CharSequence str) {
                // With no listener set, the input is dropped and K1 is not called, so the dialog
                // stays open. The password is trimmed before it is passed on.
                if (inputCompletedListener != null) {
                    inputCompletedListener.onInputCompleted(str.toString().trim());
                    K1();
                }
            }

            @Override
            public void b(CharSequence str) {

            }
        });


    }

    private void dismissOnClick(View v) {
        K1();
    }

    @Override
    public int getMaxWidth() {
        int maxWidth = a.l;
        // A nonzero a.l is used as is. At zero the width is 75% of d_2.t(getContext()), truncated
        // by the cast, e.g. 1080 gives 810.
        return maxWidth == 0 ? (int) ((d_2.t(getContext())) * 0.75f) : maxWidth;
    }

    public void showPopup() {
        new a_2.a_3(getContext())
                .e(true)
                .k(false)
                .j(true)
                .f(true)
                .d(this)
                .c2();
        a.C = true;
    }

    public void setInputPasswordCompletedListener(InputPasswordCompletedListener inputCompletedListener) {
        this.inputCompletedListener = inputCompletedListener;
    }

    public interface InputPasswordCompletedListener {
        void onInputCompleted(String password);
    }
}
