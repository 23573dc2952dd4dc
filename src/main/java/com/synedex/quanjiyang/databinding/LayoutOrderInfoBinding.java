/*
 * Binds an already inflated order-info layout to typed final fields, so callers reach its three
 * LinearLayout containers, four TextViews and five BoldNumberTextView values without repeated
 * lookups. The static bind method searches the given root for each required child in a fixed
 * sequence. Only when every lookup succeeds does it call the constructor, which stores the views.
 * getRoot then returns the root passed to bind. A missing child stops binding with a
 * NullPointerException that names that child's resource.
 */
package com.synedex.quanjiyang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.widgets.BoldNumberTextView;

/**
 * 订单信息布局
 */
public final class LayoutOrderInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutlayoutOne;

    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final BoldNumberTextView valueTwo;
    @NonNull
    public final BoldNumberTextView valueThree;
    @NonNull
    public final BoldNumberTextView valueFour;
    @NonNull
    public final BoldNumberTextView valueFive;
    @NonNull
    public final TextView titleText;


    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final BoldNumberTextView valueOne;

    @NonNull
    public final LinearLayout layoutTwo;

    /**
     * Parameters must arrive in the same order as the arguments in bind. Several share a type
     * (five BoldNumberTextView, four TextView, three LinearLayout besides the root), so a swapped
     * pair would still compile and attach the wrong view to a field.
     */
    public LayoutOrderInfoBinding(@NonNull LinearLayout rootView,
                                  @NonNull LinearLayout layoutlayoutTwo,
                                  @NonNull LinearLayout layoutlayoutOne,
                                  @NonNull LinearLayout layoutOne,
                                  @NonNull BoldNumberTextView valueOne,
                                  @NonNull TextView titleText,
                                  @NonNull BoldNumberTextView valueTwo,
                                  @NonNull BoldNumberTextView valueThree,
                                  @NonNull TextView labelTwo,
                                  @NonNull BoldNumberTextView valueFour,
                                  @NonNull TextView labelThree,
                                  @NonNull BoldNumberTextView valueFive,
                                  @NonNull TextView labelFour
    ) {
        this.rootView = rootView;
        this.layoutlayoutOne = layoutlayoutOne;
        this.layoutOne = layoutOne;

        this.titleText = titleText;

        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.labelTwo = labelTwo;

        this.valueFour = valueFour;
        this.labelThree = labelThree;
        this.valueFive = valueFive;
        this.labelFour = labelFour;
        this.valueOne = valueOne;
        // layoutTwo receives the view passed as layoutlayoutTwo, which is the first child bind
        // looks up (id 2131231357).
        this.layoutTwo = layoutlayoutTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Walks the twelve required children in a fixed order. Each step writes its id into id before
     * searching, so the failure path can report it.
     */
    @NonNull
    public static LayoutOrderInfoBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block, skipping the return and landing on
        // the throw with id still holding the id just searched. For example, if valueOne is
        // absent, id is 2131232017 and the message names that resource. The first failure ends the
        // walk, so only one missing view is reported.
        missingId: {
            id = 2131231357;
            // findChildViewById returns null when no descendant has the id. The result is cast to
            // the declared variable type, so a view of another class under this id throws
            // ClassCastException instead of breaking.
            LinearLayout layoutlayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutlayoutTwo == null) {
                break missingId;
            }

            id = 2131231404;
            LinearLayout layoutlayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutlayoutOne == null) {
                break missingId;
            }

            id = 2131231409;
            LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = 2131232017;
            BoldNumberTextView valueOne = ViewBindings.findChildViewById(rootView, id);
            if (valueOne == null) {
                break missingId;
            }

            id = 2131232065;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131232066;
            BoldNumberTextView valueTwo = ViewBindings.findChildViewById(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }

            id = 2131232067;
            BoldNumberTextView valueThree = ViewBindings.findChildViewById(rootView, id);
            if (valueThree == null) {
                break missingId;
            }

            id = 2131232076;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131232129;
            BoldNumberTextView valueFour = ViewBindings.findChildViewById(rootView, id);
            if (valueFour == null) {
                break missingId;
            }

            id = 2131232212;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131232228;
            BoldNumberTextView valueFive = ViewBindings.findChildViewById(rootView, id);
            if (valueFive == null) {
                break missingId;
            }

            id = 2131232241;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has succeeded. A root
            // of another type therefore fails with ClassCastException rather than the missing-view
            // message.
            return new LayoutOrderInfoBinding((LinearLayout) rootView, layoutlayoutTwo, layoutlayoutOne, layoutOne, valueOne, titleText, valueTwo, valueThree, labelTwo, valueFour, labelThree, valueFive, labelFour);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
