/*
 * Binds a layout whose FrameLayout root must contain a label TextView, a FrameLayout card
 * container and a save-fee TextView. bind casts the root first, then checks each child in turn. A
 * missing child throws a NullPointerException naming its resource before the constructor can store
 * the views in final fields.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class OpenVipCardLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final FrameLayout cardContainer;

    @NonNull
    public final TextView saveFeeText;

    public OpenVipCardLayoutBinding(@NonNull FrameLayout rootView,
                                    @NonNull FrameLayout contentLayout,
                                    @NonNull TextView labelText,
                                    @NonNull FrameLayout cardContainer,
                                    @NonNull TextView saveFeeText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.cardContainer = cardContainer;
        this.saveFeeText = saveFeeText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Each required child's id is checked directly without a labelled block. The error names the
     * first missing id's resource.
     */
    @NonNull
    public static OpenVipCardLayoutBinding bind(@NonNull View rootView) {

            FrameLayout contentLayout;
            // The cast comes before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException before any child is checked.
            contentLayout = (FrameLayout) rootView;


            // A literal id is used here, while the next two checks use R.id constants. Each check
            // repeats its id in its own message, so changing an id means editing both places in
            // that check.
            TextView labelText = ViewBindings.findChildViewById(rootView, 2131232037);
            if (labelText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131232037)));
            }

            FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, R.id.cardContainer);
            if (cardContainer == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cardContainer)));
            }

            TextView saveFeeText = ViewBindings.findChildViewById(rootView, R.id.saveFeeText);
            if (saveFeeText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.saveFeeText)));
            }

            return new OpenVipCardLayoutBinding((FrameLayout) rootView, contentLayout, labelText,
                cardContainer, saveFeeText);
    }
}
