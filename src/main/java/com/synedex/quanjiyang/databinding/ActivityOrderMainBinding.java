/*
 * Binds the activity_order_main layout: inflate creates the tree, and bind resolves common_title,
 * a MagicIndicator and a ViewPager by id, in that order, before storing them in final fields.
 * common_title is wrapped in its own ViewCommonTitleBinding, and the first id not found ends bind
 * with a NullPointerException that names it. Pairing the indicator with the pager is left to the
 * caller.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.synedex.quanjiyang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ViewCommonTitleBinding commonTitle;

    /**
     * Indicator view from the MagicIndicator library, found under magic_indicator; this binding
     * does not link it to viewPager.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public ActivityOrderMainBinding(@NonNull LinearLayout rootView,
            @NonNull ViewCommonTitleBinding commonTitle, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager viewPager) {
        this.rootLayout = rootView;
        this.commonTitle = commonTitle;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for LayoutParams. attachToParent true adds the root to parent, so parent
     * must then be non-null.
     */
    @NonNull
    public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return and reaches the throw, with id holding the
        // id whose lookup failed.
        missingId: {
            View commonTitle = ViewBindings.findChildViewById(rootView, R.id.common_title);
            if (commonTitle == null) {
                id = R.id.common_title;
                break missingId;
            }
            ViewCommonTitleBinding binding_commonTitle = ViewCommonTitleBinding.bind(commonTitle);

            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
            if (magicIndicator == null) {
                id = R.id.magic_indicator;
                break missingId;
            }

            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }

            // The root cast runs only after all three lookups pass, so a non-LinearLayout root
            // fails with ClassCastException rather than with the missing-view message.
            return new ActivityOrderMainBinding((LinearLayout) rootView, binding_commonTitle, magicIndicator,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
