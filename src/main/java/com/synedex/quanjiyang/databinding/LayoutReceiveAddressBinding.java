/*
 * Binds a layout whose LinearLayout root must hold six descendants: name, phone and combined
 * name-mobile TextViews, an address TextView, an address LinearLayout and a divider. bind casts
 * the root, looks up each child in turn, then passes everything to the constructor, which stores
 * it in final fields. The first missing child stops binding with a NullPointerException naming its
 * resource, and later children are not searched.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

public final class LayoutReceiveAddressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, because bind casts the one root view and passes it for both
     * parameters.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Typed as plain View, so any view class under this id binds without a ClassCastException.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final TextView nameMobileText;

    /**
     * The argument order in bind's return must match this list. The four TextView parameters can
     * be swapped without a compile error, which would silently put a view in the wrong field.
     */
    public LayoutReceiveAddressBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout rootLayout,
                                       @NonNull TextView nameText,
                                       @NonNull TextView phoneText,
                                       @NonNull View divider, @NonNull TextView addressText,
                                       @NonNull LinearLayout addressLayout,
                                       @NonNull TextView nameMobileText) {
        this.rootView = rootView;
        this.rootLayout=rootLayout;
        this.nameText = nameText;
        this.phoneText=phoneText;
        this.divider = divider;
        this.addressText = addressText;
        this.addressLayout = addressLayout;
        this.nameMobileText = nameMobileText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReceiveAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout rootLayout;
            rootLayout = (LinearLayout) rootView;

            id = 2131231993;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = 2131231994;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }


            id = 2131232308;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // From here, ids come from R.id constants instead of literal numbers. Both kinds go
            // through the same id variable, so the failure message names the missing resource
            // either way.
            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
              break missingId;
            }

            id = R.id.addressLayout;
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
              break missingId;
            }

            id = R.id.nameMobileText;
            TextView nameMobileText = ViewBindings.findChildViewById(rootView, id);
            if (nameMobileText == null) {
              break missingId;
            }

            return new LayoutReceiveAddressBinding((LinearLayout) rootView, rootLayout,
                    nameText, phoneText, divider, addressText, addressLayout, nameMobileText);
        }
        // Reached only by a break from the block above; otherwise the return inside that block
        // ends the method.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
