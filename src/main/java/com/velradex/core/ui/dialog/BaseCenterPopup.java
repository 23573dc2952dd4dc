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
     * Unlike the other popups, this checks x itself rather than a child of it, and runs K1 only
     * while x is null.
     */
    public View getContentView() {
        if (x == null) {
            K1();
        }
        return x;
    }

    @Override
    public void W1() {
        super.W1();
        // Set only after super.W1(), so binding is null before that call returns.
        binding = getViewBinding();
    }

    /**
     * 需要再这个方法是:{@code return bind(getContentView())}
     *
     * @return bind(getContentView())
     */
    public abstract VB getViewBinding();

    @Override
    public void I1() {
        super.I1();
        // Cleared on I1; any later use of binding sees null.
        binding = null;
    }

    public void showMessage(String msg) {
        ToastUtils.s(msg);
    }
}
