/*
 * Toolbar that adds the status bar height to its own top padding once, at construction, and keeps
 * the padding from XML on the other three sides.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;

public class ComTopBarLayout extends Toolbar {


    public ComTopBarLayout(Context context) {
        this(context, null);
    }


    public ComTopBarLayout(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ComTopBarLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        applyStatusBarPadding();
    }

    public final void applyStatusBarPadding() {
        // Below KitKat the added height is 0, so the padding stays as it is. Each further call
        // adds the height again on top of the current top padding.
        final int statusBarHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? BarUtils.getStatusBarHeight() : 0;
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());
    }
}
