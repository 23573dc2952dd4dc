/*
 * Binds the activity_order_logistics_info layout to typed final fields. inflate produces the tree,
 * and bind finds each required child by id in a fixed order, wraps common_title in
 * ViewCommonTitleBinding, and passes the results to the constructor. The first id not found ends
 * bind with a NullPointerException naming it. Field names mostly follow the ids, but separatorView
 * is bound from divider_view.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;

/**
 * All fields are final and set once. The type exposes two separate RecyclerView fields plus a
 * Button; adapters and click listeners are left to the caller.
 */
public final class ActivityOrderLogisticsInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewCommonTitleBinding commonTitle;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    /**
     * Bound from R.id.divider_view, not from an id named after the field, so searching this layout
     * for separator_view will not find it.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final Button copyButton;

    /**
     * Parameters are positional, and six of them are TextView, so a swap in bind's call still
     * compiles; keep both lists in the same order.
     */
    public ActivityOrderLogisticsInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText, @NonNull ViewCommonTitleBinding commonTitle,
            @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
            @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
            @NonNull TextView textFour, @NonNull TextView textFive, @NonNull View separatorView,
            @NonNull Button copyButton) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.commonTitle = commonTitle;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.separatorView = separatorView;
        this.copyButton = copyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityOrderLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for LayoutParams and attaches separately when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_order_logistics_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects an inflated activity_order_logistics_info tree whose root is a LinearLayout holding
     * every id below; the first missing id in lookup order is reported.
     */
    @NonNull
    public static ActivityOrderLogisticsInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText == null) {
                id = R.id.title_text;
                break missingId;
            }

            // common_title is wrapped in its own binding class right after its null check, before
            // the recycler views are looked up.
            View commonTitle = ViewBindings.findChildViewById(rootView, R.id.common_title);
            if (commonTitle == null) {
                id = R.id.common_title;
                break missingId;
            }
            ViewCommonTitleBinding binding_commonTitle = ViewCommonTitleBinding.bind(commonTitle);

            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, R.id.first_recycler_view);
            if (firstRecyclerView == null) {
                id = R.id.first_recycler_view;
                break missingId;
            }

            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, R.id.second_recycler_view);
            if (secondRecyclerView == null) {
                id = R.id.second_recycler_view;
                break missingId;
            }

            TextView textOne = ViewBindings.findChildViewById(rootView, R.id.text_one);
            if (textOne == null) {
                id = R.id.text_one;
                break missingId;
            }

            TextView textTwo = ViewBindings.findChildViewById(rootView, R.id.text_two);
            if (textTwo == null) {
                id = R.id.text_two;
                break missingId;
            }

            TextView textThree = ViewBindings.findChildViewById(rootView, R.id.text_three);
            if (textThree == null) {
                id = R.id.text_three;
                break missingId;
            }

            TextView textFour = ViewBindings.findChildViewById(rootView, R.id.text_four);
            if (textFour == null) {
                id = R.id.text_four;
                break missingId;
            }

            TextView textFive = ViewBindings.findChildViewById(rootView, R.id.text_five);
            if (textFive == null) {
                id = R.id.text_five;
                break missingId;
            }

            View separatorView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
            if (separatorView == null) {
                id = R.id.divider_view;
                break missingId;
            }

            // Unlike the other lookups, id is set before the search, so the break below already
            // has the value to report. The resource name here is the camelCase copyButton.
            id = R.id.copyButton;
            Button copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
              break missingId;
            }

            // The cast runs only after all eleven lookups pass. A root of another ViewGroup type
            // then throws ClassCastException.
            return new ActivityOrderLogisticsInfoBinding((LinearLayout) rootView, titleText, binding_commonTitle,
                    firstRecyclerView, secondRecyclerView, textOne, textTwo, textThree, textFour,
                    textFive, separatorView, copyButton);
        }
        // Resolves the recorded id to its package:id/entry name, which ends in id/divider_view
        // when that view is absent, and throws with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
