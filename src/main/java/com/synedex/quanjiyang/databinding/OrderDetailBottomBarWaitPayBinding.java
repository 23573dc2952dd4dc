/*
 * Binds a bottom-bar layout whose LinearLayout root must hold a QMUIRoundButton, a label TextView,
 * a BoldNumberTextView value, a LinearLayout container and three more TextViews. bind casts the
 * root, looks up the seven children in order, and calls the constructor only when all exist. The
 * first missing child ends binding with a NullPointerException naming its resource. The
 * constructor stores each view in a final field, and getRoot returns the root.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class OrderDetailBottomBarWaitPayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final BoldNumberTextView valueText;
    @NonNull
    public final QMUIRoundButton actionButton;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout layoutWaitPay;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvCancelOrder;


    /**
     * Parameter order differs from the field declaration order. What matters is that it matches
     * the call in bind, where the four TextView arguments could be swapped without a compile
     * error.
     */
    public OrderDetailBottomBarWaitPayBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout root,
                                              @NonNull QMUIRoundButton actionButton,
                                              @NonNull TextView labelText,
                                              @NonNull BoldNumberTextView valueText,
                                              @NonNull LinearLayout layoutWaitPay,
                                              @NonNull TextView tvPayAmount,
                                              @NonNull TextView tvPay,
                                              @NonNull TextView tvCancelOrder) {
        this.rootView = rootView;
        this.root = root;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.layoutWaitPay = layoutWaitPay;
        this.tvPayAmount = tvPayAmount;
        this.tvPay = tvPay;
        this.tvCancelOrder = tvCancelOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailBottomBarWaitPayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout root;
            // The cast happens before any lookup, so a root of another type throws
            // ClassCastException before a missing child can be reported.
            root = (LinearLayout) rootView;

            QMUIRoundButton actionButton;
            // The first three ids are literals and the last four are R.id constants, and all go
            // through id. A missing tvPay, for example, throws naming the resource of R.id.tvPay
            // after five lookups succeeded.
            id = 2131232121;
            actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            TextView labelText;
            id = 2131232126;
            labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            BoldNumberTextView valueText;
            id = 2131232137;
            valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.layoutWaitPay;
            LinearLayout layoutWaitPay = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaitPay == null) {
              break missingId;
            }

            id = R.id.tvPayAmount;
            TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAmount == null) {
              break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
              break missingId;
            }

            id = R.id.tvCancelOrder;
            TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrder == null) {
              break missingId;
            }

            return new OrderDetailBottomBarWaitPayBinding((LinearLayout) rootView, root,
                    actionButton,
                    labelText, valueText, layoutWaitPay, tvPayAmount, tvPay, tvCancelOrder);
        }
        // Only reachable by a break, so id is the one lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
