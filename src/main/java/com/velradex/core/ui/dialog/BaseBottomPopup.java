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
     * Returns the first child of bottomPopupContainer, running dismiss first only when
     * bottomPopupContainer has none yet. This lets
     * getViewBinding bind it from onCreate.
     */
    public View getContentView() {
        if (bottomPopupContainer.getChildAt(0) == null) {
            dismiss();
        }
        return bottomPopupContainer.getChildAt(0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate() returns, so subclasses can use binding only after their own call to
        // super.onCreate().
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
        // binding is null once destroy has run; code running after that must not use it.
        binding = null;
    }

    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
