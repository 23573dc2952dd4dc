package com.velradex.core.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * Subclasses supply the binding. It is set in W1 after the superclass step, so it is null before
 * W1 runs.
 */
public abstract class BaseAttachPopup<VB extends ViewBinding> extends AttachPopupView {
    public VB binding;

    public BaseAttachPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns the first child of w. K1 runs first only when w has no child yet, so repeated calls
     * do not run it again.
     */
    public View getContentView() {
        if (w.getChildAt(0) == null) {
            K1();
        }
        return w.getChildAt(0);
    }

    @Override
    public void W1() {
        super.W1();
        binding =getViewBinding();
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
    }
}
