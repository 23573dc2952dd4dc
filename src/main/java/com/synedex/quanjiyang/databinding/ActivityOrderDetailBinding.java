/*
 * Binds the views of the activity_order_detail layout to typed final fields so callers reach each
 * view without their own lookups. The static inflate methods turn the layout resource into a view
 * tree and pass its root to bind. bind finds each required child by id, wraps the three included
 * sub-layouts in their own binding classes, and hands everything to the constructor in one fixed
 * positional order. The first missing id stops bind at that point and raises a
 * NullPointerException naming it, so a binding object exists only when every lookup succeeded. The
 * instance holds view references and no other state.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

/**
 * Each public field is final and set once in the constructor, so a binding keeps the same view
 * objects for its whole life. Changing the layout means changing the field list, the constructor
 * parameters and the bind lookups together.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
     * top element must be a LinearLayout or bind throws ClassCastException after the lookups pass.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Nested binding built by IncludeBottomBarOtherBinding.bind on the view found under
     * include_bottom_bar; reach that include's inner views through this object.
     */
    @NonNull
    public final IncludeBottomBarOtherBinding includeBottomBar;

    /**
     * Nested binding built from the view with id bottom_bar_wait_pay by
     * OrderDetailBottomBarWaitPayBinding.bind.
     */
    @NonNull
    public final OrderDetailBottomBarWaitPayBinding bottomBarWaitPay;

    /**
     * Nested binding for common_title; the same id and binding class also appear in the order
     * logistics and order main bindings.
     */
    @NonNull
    public final ViewCommonTitleBinding commonTitle;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutFour;

    @NonNull
    public final LinearLayout layoutFive;

    @NonNull
    public final LinearLayout layoutSix;

    @NonNull
    public final LinearLayout layoutSeven;

    @NonNull
    public final LinearLayout layoutEight;

    /**
     * Found under recycler_view; this binding only locates it, so any adapter or layout manager is
     * set by the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textHeader;

    @NonNull
    public final BoldNumberTextView numberBoldOne;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final BoldNumberTextView numberBoldTwo;

    @NonNull
    public final BoldNumberTextView numberBoldThree;

    @NonNull
    public final BoldNumberTextView numberBoldFour;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TextView textEighth;

    /**
     * Holds the view found under text_ninth. From here through textNineteenthView the field names
     * carry a View suffix that the ids lack: textTenthView maps to text_tenth, and
     * numberBoldFiveView maps to number_bold_five.
     */
    @NonNull
    public final TextView textNinthView;

    @NonNull
    public final TextView textTenthView;

    @NonNull
    public final TextView textEleventhView;

    @NonNull
    public final TextView textTwelfthView;

    @NonNull
    public final TextView textThirteenthView;

    @NonNull
    public final TextView textFourteenthView;

    @NonNull
    public final TextView textFifteenthView;

    @NonNull
    public final TextView textSixteenthView;

    @NonNull
    public final TextView textSeventeenthView;

    @NonNull
    public final TextView textEighteenthView;

    @NonNull
    public final BoldNumberTextView numberBoldFiveView;

    @NonNull
    public final BoldNumberTextView numberBoldSixView;

    @NonNull
    public final TextView textNineteenthView;

    /**
     * Typed only as View, so bind accepts whatever view class carries separator_view in the
     * layout.
     */
    @NonNull
    public final View separatorView;

    /**
     * Arguments are positional, and many of them share the TextView type, so swapping two in the
     * bind call still compiles yet wires the wrong views. Keep this parameter list and the
     * argument list in bind in the same order. Nothing is null-checked here; bind checks each
     * lookup before calling.
     */
    public ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeBottomBarOtherBinding includeBottomBar,
            @NonNull OrderDetailBottomBarWaitPayBinding bottomBarWaitPay,
            @NonNull ViewCommonTitleBinding commonTitle, @NonNull ImageView imageSecondView,
            @NonNull ImageView imageFirst, @NonNull LinearLayout layoutSpare,
            @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo,
            @NonNull LinearLayout layoutThree, @NonNull LinearLayout layoutFour,
            @NonNull LinearLayout layoutFive, @NonNull LinearLayout layoutSix,
            @NonNull LinearLayout layoutSeven, @NonNull LinearLayout layoutEight,
            @NonNull RecyclerView recyclerView, @NonNull BoldNumberTextView boldTextView,
            @NonNull TextView textHeader, @NonNull BoldNumberTextView numberBoldOne,
            @NonNull TextView textSecond, @NonNull TextView textThird,
            @NonNull BoldNumberTextView numberBoldTwo, @NonNull BoldNumberTextView numberBoldThree,
            @NonNull BoldNumberTextView numberBoldFour, @NonNull TextView textFourth,
            @NonNull TextView textFifth, @NonNull TextView textSixth, @NonNull TextView textSeventh,
            @NonNull TextView textEighth, @NonNull TextView textNinthView,
            @NonNull TextView textTenthView, @NonNull TextView textEleventhView,
            @NonNull TextView textTwelfthView, @NonNull TextView textThirteenthView,
            @NonNull TextView textFourteenthView, @NonNull TextView textFifteenthView,
            @NonNull TextView textSixteenthView, @NonNull TextView textSeventeenthView,
            @NonNull TextView textEighteenthView, @NonNull BoldNumberTextView numberBoldFiveView,
            @NonNull BoldNumberTextView numberBoldSixView, @NonNull TextView textNineteenthView,
            @NonNull View separatorView) {
        this.rootLayout = rootView;
        this.includeBottomBar = includeBottomBar;
        this.bottomBarWaitPay = bottomBarWaitPay;
        this.commonTitle = commonTitle;
        this.imageFirst = imageFirst;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.recyclerView = recyclerView;
        this.textHeader = textHeader;
        this.numberBoldOne = numberBoldOne;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.numberBoldTwo = numberBoldTwo;
        this.numberBoldThree = numberBoldThree;
        this.numberBoldFour = numberBoldFour;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinthView = textNinthView;
        this.textTenthView = textTenthView;
        this.textEleventhView = textEleventhView;
        this.textTwelfthView = textTwelfthView;
        this.textThirteenthView = textThirteenthView;
        this.textFourteenthView = textFourteenthView;
        this.textFifteenthView = textFifteenthView;
        this.textSixteenthView = textSixteenthView;
        this.textSeventeenthView = textSeventeenthView;
        this.textEighteenthView = textEighteenthView;
        this.numberBoldFiveView = numberBoldFiveView;
        this.numberBoldSixView = numberBoldSixView;
        this.textNineteenthView = textNineteenthView;
        this.separatorView = separatorView;
    }

    /**
     * Returns the root as a LinearLayout, narrowing the ViewBinding return type so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the inflater has no container to build LayoutParams from and the
     * layout_ attributes on the root element are dropped. Use the three-argument form with a
     * parent when those attributes must apply.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_order_detail and binds it; the root is attached to parent only when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create LayoutParams from the
        // parent without adding the view, so the attach step below stays under this method's
        // control.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if a required view is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Binds an already inflated tree. rootView must be a LinearLayout whose descendants include
     * every id looked up below.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return and falls through to the throw below.
        // The compiler accepts reading id there because every break is preceded by an assignment
        // to it.
        missingId: {
            // findChildViewById gives null when no descendant of rootView has the id; each check
            // turns that into a recorded id and a break.
            View includeBottomBar = ViewBindings.findChildViewById(rootView, R.id.include_bottom_bar);
            if (includeBottomBar == null) {
                id = R.id.include_bottom_bar;
                break missingId;
            }
            // The included view is handed to its own binding class right after its null check, so
            // that bind runs before any later lookup here. An exception from it leaves this method
            // before the remaining ids are checked.
            IncludeBottomBarOtherBinding binding_includeBottomBar = IncludeBottomBarOtherBinding.bind(includeBottomBar);

            View bottom_bar_wait_pay = ViewBindings.findChildViewById(rootView, R.id.bottom_bar_wait_pay);
            if (bottom_bar_wait_pay == null) {
                id = R.id.bottom_bar_wait_pay;
                break missingId;
            }
            OrderDetailBottomBarWaitPayBinding binding_bottom_bar_wait_pay = OrderDetailBottomBarWaitPayBinding.bind(bottom_bar_wait_pay);

            View commonTitle = ViewBindings.findChildViewById(rootView, R.id.common_title);
            if (commonTitle == null) {
                id = R.id.common_title;
                break missingId;
            }
            ViewCommonTitleBinding binding_commonTitle = ViewCommonTitleBinding.bind(commonTitle);

            // Assigning the generic lookup result to ImageView inserts a cast, so a view of
            // another class under image_spare throws ClassCastException instead of reaching the
            // null check.
            ImageView imageSpare = ViewBindings.findChildViewById(rootView, R.id.image_spare);
            if (imageSpare == null) {
                id = R.id.image_spare;
                break missingId;
            }

            ImageView imageFirst = ViewBindings.findChildViewById(rootView, R.id.image_first);
            if (imageFirst == null) {
                id = R.id.image_first;
                break missingId;
            }

            LinearLayout layoutSpare = ViewBindings.findChildViewById(rootView, R.id.layout_spare);
            if (layoutSpare == null) {
                id = R.id.layout_spare;
                break missingId;
            }

            LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, R.id.layout_one);
            if (layoutOne == null) {
                id = R.id.layout_one;
                break missingId;
            }

            LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, R.id.layout_two);
            if (layoutTwo == null) {
                id = R.id.layout_two;
                break missingId;
            }

            LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, R.id.layout_three);
            if (layoutThree == null) {
                id = R.id.layout_three;
                break missingId;
            }

            LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, R.id.layout_four);
            if (layoutFour == null) {
                id = R.id.layout_four;
                break missingId;
            }

            LinearLayout layoutFive = ViewBindings.findChildViewById(rootView, R.id.layout_five);
            if (layoutFive == null) {
                id = R.id.layout_five;
                break missingId;
            }

            LinearLayout layoutSix = ViewBindings.findChildViewById(rootView, R.id.layout_six);
            if (layoutSix == null) {
                id = R.id.layout_six;
                break missingId;
            }

            LinearLayout layoutSeven = ViewBindings.findChildViewById(rootView, R.id.layout_seven);
            if (layoutSeven == null) {
                id = R.id.layout_seven;
                break missingId;
            }

            LinearLayout layoutEight = ViewBindings.findChildViewById(rootView, R.id.layout_eight);
            if (layoutEight == null) {
                id = R.id.layout_eight;
                break missingId;
            }

            // Lookups run top to bottom and stop at the first miss. If both recycler_view and
            // text_header are absent, the message names recycler_view, and restoring it can reveal
            // the next missing id.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }

            BoldNumberTextView boldTextView = ViewBindings.findChildViewById(rootView, R.id.bold_text_view);
            if (boldTextView == null) {
                id = R.id.bold_text_view;
                break missingId;
            }

            TextView textHeader = ViewBindings.findChildViewById(rootView, R.id.text_header);
            if (textHeader == null) {
                id = R.id.text_header;
                break missingId;
            }

            BoldNumberTextView numberBoldOne = ViewBindings.findChildViewById(rootView, R.id.number_bold_one);
            if (numberBoldOne == null) {
                id = R.id.number_bold_one;
                break missingId;
            }

            TextView textSecond = ViewBindings.findChildViewById(rootView, R.id.text_second);
            if (textSecond == null) {
                id = R.id.text_second;
                break missingId;
            }

            TextView textThird = ViewBindings.findChildViewById(rootView, R.id.text_third);
            if (textThird == null) {
                id = R.id.text_third;
                break missingId;
            }

            BoldNumberTextView numberBoldTwo = ViewBindings.findChildViewById(rootView, R.id.number_bold_two);
            if (numberBoldTwo == null) {
                id = R.id.number_bold_two;
                break missingId;
            }

            BoldNumberTextView numberBoldThree = ViewBindings.findChildViewById(rootView, R.id.number_bold_three);
            if (numberBoldThree == null) {
                id = R.id.number_bold_three;
                break missingId;
            }

            BoldNumberTextView numberBoldFour = ViewBindings.findChildViewById(rootView, R.id.number_bold_four);
            if (numberBoldFour == null) {
                id = R.id.number_bold_four;
                break missingId;
            }

            TextView textFourth = ViewBindings.findChildViewById(rootView, R.id.text_fourth);
            if (textFourth == null) {
                id = R.id.text_fourth;
                break missingId;
            }

            TextView textFifth = ViewBindings.findChildViewById(rootView, R.id.text_fifth);
            if (textFifth == null) {
                id = R.id.text_fifth;
                break missingId;
            }

            TextView textSixth = ViewBindings.findChildViewById(rootView, R.id.text_sixth);
            if (textSixth == null) {
                id = R.id.text_sixth;
                break missingId;
            }

            TextView textSeventh = ViewBindings.findChildViewById(rootView, R.id.text_seventh);
            if (textSeventh == null) {
                id = R.id.text_seventh;
                break missingId;
            }

            TextView textEighth = ViewBindings.findChildViewById(rootView, R.id.text_eighth);
            if (textEighth == null) {
                id = R.id.text_eighth;
                break missingId;
            }

            // The local textNinehth holds the text_ninth view and is passed into the textNinthView
            // parameter. The three names differ, so match them by position, not by spelling.
            TextView textNinehth = ViewBindings.findChildViewById(rootView, R.id.text_ninth);
            if (textNinehth == null) {
                id = R.id.text_ninth;
                break missingId;
            }

            TextView textTenth = ViewBindings.findChildViewById(rootView, R.id.text_tenth);
            if (textTenth == null) {
                id = R.id.text_tenth;
                break missingId;
            }

            TextView textEleventh = ViewBindings.findChildViewById(rootView, R.id.text_eleventh);
            if (textEleventh == null) {
                id = R.id.text_eleventh;
                break missingId;
            }

            TextView textTwelfth = ViewBindings.findChildViewById(rootView, R.id.text_twelfth);
            if (textTwelfth == null) {
                id = R.id.text_twelfth;
                break missingId;
            }

            TextView textThirteenth = ViewBindings.findChildViewById(rootView, R.id.text_thirteenth);
            if (textThirteenth == null) {
                id = R.id.text_thirteenth;
                break missingId;
            }

            TextView textFourteenth = ViewBindings.findChildViewById(rootView, R.id.text_fourteenth);
            if (textFourteenth == null) {
                id = R.id.text_fourteenth;
                break missingId;
            }

            TextView textFifteenth = ViewBindings.findChildViewById(rootView, R.id.text_fifteenth);
            if (textFifteenth == null) {
                id = R.id.text_fifteenth;
                break missingId;
            }

            TextView textSixteenth = ViewBindings.findChildViewById(rootView, R.id.text_sixteenth);
            if (textSixteenth == null) {
                id = R.id.text_sixteenth;
                break missingId;
            }

            TextView textSeventeenth = ViewBindings.findChildViewById(rootView, R.id.text_seventeenth);
            if (textSeventeenth == null) {
                id = R.id.text_seventeenth;
                break missingId;
            }

            TextView textEighteenth = ViewBindings.findChildViewById(rootView, R.id.text_eighteenth);
            if (textEighteenth == null) {
                id = R.id.text_eighteenth;
                break missingId;
            }

            BoldNumberTextView numberBoldFive = ViewBindings.findChildViewById(rootView, R.id.number_bold_five);
            if (numberBoldFive == null) {
                id = R.id.number_bold_five;
                break missingId;
            }

            BoldNumberTextView numberBoldSix = ViewBindings.findChildViewById(rootView, R.id.number_bold_six);
            if (numberBoldSix == null) {
                id = R.id.number_bold_six;
                break missingId;
            }

            TextView textNineteenth = ViewBindings.findChildViewById(rootView, R.id.text_nineteenth);
            if (textNineteenth == null) {
                id = R.id.text_nineteenth;
                break missingId;
            }

            // Looked up as a plain View, so only presence is checked here, not the view's class.
            View separatorView = ViewBindings.findChildViewById(rootView, R.id.separator_view);
            if (separatorView == null) {
                id = R.id.separator_view;
                break missingId;
            }

            // Argument order mirrors the constructor's parameter list. The cast of rootView runs
            // only here, after every lookup has passed.
            return new ActivityOrderDetailBinding((LinearLayout) rootView, binding_includeBottomBar,
                    binding_bottom_bar_wait_pay, binding_commonTitle, imageSpare, imageFirst, layoutSpare, layoutOne,
                    layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix, layoutSeven, layoutEight, recyclerView,
                    boldTextView, textHeader, numberBoldOne, textSecond, textThird, numberBoldTwo, numberBoldThree, numberBoldFour,
                    textFourth, textFifth, textSixth, textSeventh, textEighth, textNinehth, textTenth, textEleventh, textTwelfth,
                    textThirteenth, textFourteenth, textFifteenth, textSixteenth, textSeventeenth, textEighteenth, numberBoldFive,
                    numberBoldSix, textNineteenth, separatorView
            );
        }
        // getResourceName turns the int id into its full name in the form package:id/entry, so a
        // missing text_header yields a message ending in id/text_header.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries that name, so a layout mismatch surfaces at inflate or
        // bind time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
