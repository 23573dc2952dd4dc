/*
 * A centered popup with one confirm button whose clicks are passed to a listener set through
 * setOnConfirmListener. The listener is read at click time, so it may be set before or after the
 * popup is shown. showPopup displays it so that neither the back key nor an outside touch closes
 * it, and it is destroyed once dismissed.
 */
package com.velradex.core.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.velradex.core.R;
import com.velradex.core.databinding.DialogOpenGpsBinding;

import com.lxj.xpopup.XPopup;

public class DialogOpenGps extends BaseCenterPopup<DialogOpenGpsBinding> {
    /**
     * When null, a confirm click does nothing; this class never dismisses the popup on confirm.
     */
    public View.OnClickListener confirmListener;

    public DialogOpenGps(@NonNull Context context) {
        super(context);
    }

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
     * Shows this instance through an XPopup builder; the popup is handed over with asCustom(this)
     * before show().
     */
    public void showPopup() {
        // With back press and outside touch both disabled, the popup closes only when code calls
        // dismiss, for example from the confirm listener.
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
        // binding is non-null here only because super.onCreate() ran first.
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    public void setOnConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
