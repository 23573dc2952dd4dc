package com.velradex.core.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public abstract class BaseCenterPopup<VB extends ViewBinding> extends CenterPopupView {

    public VB binding;

    public BaseCenterPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Unlike the other popups, this checks contentView itself rather than a child of it, and runs
     * dismiss only while contentView is null.
     */
    public View getContentView() {
        if (contentView == null) {
            dismiss();
        }
        return contentView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only after super.onCreate(), so binding is null before that call returns.
        binding = getViewBinding();
    }

    /**
     * 需要再这个方法是:{@code return bind(getContentView())}
     *
     * @return bind(getContentView())
     */
    public abstract VB getViewBinding();

    @Override
    public void destroy() {
        super.destroy();
        // Cleared on destroy; any later use of binding sees null.
        binding = null;
    }

    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
