/*
 * Binds a store entry layout whose LinearLayout root must hold an ImageView, a RelativeLayout, a
 * LinearLayout container and eight TextViews. The first six lookups use the same numeric ids as
 * LayoutReceiveStoreBinding, minus its 2131232190 lookup. Five more children follow, found through
 * R.id constants. bind runs all eleven lookups in order and builds the binding only when each
 * succeeds. Its final fields expose the root, the container and the eight text views.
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

import com.synedex.quanjiyang.R;

public final class LayoutSelectDialogReceiveStoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, because bind casts the root and passes it for both parameters.
     */
    @NonNull
    public final LinearLayout contentLayout;


    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout storeLayout;

    @NonNull
    public final TextView storeNameText;

    @NonNull
    public final TextView storeAddressText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView recommendTag;

    /**
     * Eight TextView parameters sit in this list, so an order mismatch with the call in bind would
     * compile and bind texts to the wrong fields. Keep both lists aligned.
     */
    public LayoutSelectDialogReceiveStoreBinding(@NonNull LinearLayout rootView,
                                                 @NonNull ImageView selectImg,
                                                 @NonNull RelativeLayout firstLayout,
                                                 @NonNull LinearLayout contentLayout,
                                                 @NonNull TextView nameText,
                                                 @NonNull TextView addressText,
                                                 @NonNull TextView phoneText,
                                                 @NonNull TextView statusText,
                                                 @NonNull LinearLayout storeLayout,
                                                 @NonNull TextView storeNameText,
                                                 @NonNull TextView storeAddressText,
                                                 @NonNull TextView distanceText,
                                                 @NonNull TextView recommendTag) {
        this.rootView = rootView;
        this.contentLayout =contentLayout;
        this.nameText = nameText;
        this.addressText=addressText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.storeLayout = storeLayout;
        this.storeNameText = storeNameText;
        this.storeAddressText = storeAddressText;
        this.distanceText = distanceText;
        this.recommendTag = recommendTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectDialogReceiveStoreBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw with id holding the last searched id. For example,
        // a layout without the distanceText view throws naming the resource of R.id.distanceText
        // after nine lookups succeeded.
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

            // The cast happens after selectImg and firstLayout are found. A missing one of those
            // is reported before a non-LinearLayout root throws ClassCastException.
            LinearLayout contentLayout= (LinearLayout) rootView;

            TextView nameText;
            id = 2131232188;
            nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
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

            // Lookups from here use R.id constants. They write the same id variable, so the
            // failure message covers them too.
            id = R.id.storeLayout;
            LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeLayout == null) {
              break missingId;
            }

            id = R.id.storeNameText;
            TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
            if (storeNameText == null) {
              break missingId;
            }

            id = R.id.storeAddressText;
            TextView storeAddressText = ViewBindings.findChildViewById(rootView, id);
            if (storeAddressText == null) {
              break missingId;
            }

            id = R.id.distanceText;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
              break missingId;
            }

            id = R.id.recommendTag;
            TextView recommendTag = ViewBindings.findChildViewById(rootView, id);
            if (recommendTag == null) {
              break missingId;
            }

            return new LayoutSelectDialogReceiveStoreBinding((LinearLayout) rootView, selectImg, firstLayout,
                    contentLayout,
                    nameText, addressText, phoneText, statusText, storeLayout, storeNameText,
                storeAddressText, distanceText, recommendTag);
        }
        // The message is built from the resource name of id, which is the single lookup that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
