package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenVipCardLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Same object as rootView. Both come from the cast in bind.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView labelText;

    public OpenVipCardLayoutBinding(@NonNull FrameLayout rootView,
                                    @NonNull FrameLayout contentLayout,
                                    @NonNull TextView labelText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Only one child is required, so its id is checked directly without a labelled block. The
     * error names that id's resource.
     */
    @NonNull
    public static OpenVipCardLayoutBinding bind(@NonNull View rootView) {

            FrameLayout contentLayout;
            // A root that is not a FrameLayout throws ClassCastException here, before the label
            // lookup.
            contentLayout = (FrameLayout) rootView;


            TextView labelText = ViewBindings.findChildViewById(rootView, 2131232037);
            if (labelText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131232037)));
            }

            return new OpenVipCardLayoutBinding((FrameLayout) rootView, contentLayout, labelText);
    }
}
