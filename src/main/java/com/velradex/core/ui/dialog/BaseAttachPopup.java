package com.velradex.core.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * Subclasses supply the binding. It is set in onCreate after the superclass step, so it is null before
 * onCreate runs.
 */
public abstract class BaseAttachPopup<VB extends ViewBinding> extends AttachPopupView {
    public VB binding;

    public BaseAttachPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns the first child of attachPopupContainer. dismiss runs first only when
     * attachPopupContainer has no child yet, so repeated calls
     * do not run it again.
     */
    public View getContentView() {
        if (attachPopupContainer.getChildAt(0) == null) {
            dismiss();
        }
        return attachPopupContainer.getChildAt(0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding =getViewBinding();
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
    }
}
