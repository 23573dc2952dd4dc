package com.velradex.core.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

public abstract class BaseBottomPopup<VB extends ViewBinding> extends BottomPopupView {

    public VB binding;

    public BaseBottomPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns the first child of u, running K1 first only when u has none yet. This lets
     * getViewBinding bind it from W1.
     */
    public View getContentView() {
        if (u.getChildAt(0) == null) {
            K1();
        }
        return u.getChildAt(0);
    }

    @Override
    public void W1() {
        super.W1();
        // Set after super.W1() returns, so subclasses can use binding only after their own call to
        // super.W1().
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
        // binding is null once I1 has run; code running after that must not use it.
        binding = null;
    }

    public void showMessage(String msg) {
        ToastUtils.s(msg);
    }
}
