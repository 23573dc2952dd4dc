/*
 * Binds a store item layout whose LinearLayout root must contain an ImageView, a RelativeLayout
 * and five TextViews. The root plus the name, address, phone and status texts are exposed as final
 * fields. bind looks up the children one at a time in a fixed order, casting the root partway
 * through. It calls the constructor only once all are found; otherwise it throws a
 * NullPointerException naming the first missing child.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReceiveStoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;


    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView nameText;

    /**
     * Parameter order must match the arguments at the end of bind. Five parameters are TextViews,
     * so a swap would compile and wire the wrong text into a field.
     */
    public LayoutReceiveStoreBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView selectImg,
                                     @NonNull RelativeLayout firstLayout,
                                     @NonNull LinearLayout root,
                                     @NonNull TextView nameText,
                                     @NonNull TextView markText,
                                     @NonNull TextView addressText,
                                     @NonNull TextView phoneText,
                                     @NonNull TextView statusText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.addressText=addressText;
        this.phoneText = phoneText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReceiveStoreBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, and a break leaves the block with it set to the id
        // just searched. For example, a layout lacking 2131232190 throws with that resource's name
        // after selectImg, firstLayout and nameText were found.
        missingId: {
            ImageView selectImg;

            id = 2131231317;
            selectImg = ViewBindings.findChildViewById(rootView, id);
            if (selectImg == null) {
                break missingId;
            }

            RelativeLayout firstLayout;
            id = 2131231359;
            firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            LinearLayout root;
            // The cast comes after the first two lookups. A missing 2131231317 or 2131231359 is
            // therefore reported before a wrong root type surfaces as ClassCastException.
            root = (LinearLayout) rootView;

            TextView nameText;
            id = 2131232188;
            nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            TextView markText;
            id = 2131232190;
            markText = ViewBindings.findChildViewById(rootView, id);
            if (markText == null) {
                break missingId;
            }

            TextView addressText;
            id = 2131232191;
            addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            TextView phoneText;
            id = 2131232192;
            phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            TextView statusText;
            id = 2131232194;
            statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            return new LayoutReceiveStoreBinding((LinearLayout) rootView, selectImg, firstLayout, root,
                    nameText, markText, addressText, phoneText, statusText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
