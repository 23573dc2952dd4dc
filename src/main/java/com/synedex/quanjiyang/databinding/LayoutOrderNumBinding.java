/*
 * Binds a LinearLayout root with two required TextView children, exposed as firstText and
 * secondText. bind casts the root, then looks up each child by id. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOrderNumBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public LayoutOrderNumBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout rootLayout,
                                 @NonNull TextView firstText,
                                 @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText=firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderNumBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when both children exist.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = 2131232070;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                // Jumps to the throw with id still 2131232070, so the message names the first text
                // view's resource and secondText is never searched.
                break missingId;
            }

            id = 2131232111;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new LayoutOrderNumBinding((LinearLayout) rootView,rootLayout,firstText, secondText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
