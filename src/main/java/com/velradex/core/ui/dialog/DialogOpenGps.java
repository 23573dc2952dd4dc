package com.velradex.core.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.velradex.core.R;
import com.velradex.core.databinding.DialogOpenGpsBinding;

import z5.a_2;

public class DialogOpenGps extends BaseCenterPopup<DialogOpenGpsBinding> {
    public View.OnClickListener confirmListener;

    public DialogOpenGps(@NonNull Context context) {
        super(context);
    }

    /**
     * Passes the clicked view on; with no listener set the click is ignored.
     */
    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_open_gps;
    }

    @Override
    public DialogOpenGpsBinding getViewBinding() {
        return DialogOpenGpsBinding.bind(getContentView());
    }

    /**
     * Shows this instance through the a_2.a_3 builder; the popup is handed over with d(this)
     * before c2().
     */
    public void show() {
        new a_2.a_3(getContext())
                .e(false)
                .j(true)
                .f(false)
                .d(this)
                .c2();
    }

    @Override
    public void W1() {
        super.W1();
        // binding is non-null here only because super.W1() ran first.
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Replaces any earlier listener; null makes the confirm button do nothing.
     */
    public void setOnConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
