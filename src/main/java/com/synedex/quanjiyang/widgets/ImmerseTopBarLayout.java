/*
 * A Toolbar that increases its top padding by the status bar height when it is built, so its
 * contents start below the status bar area.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;

public class ImmerseTopBarLayout extends Toolbar {

    public ImmerseTopBarLayout(Context context) {
        this(context, null);
    }

    public ImmerseTopBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImmerseTopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStatusBarPadding();
    }

    public final void applyStatusBarPadding() {
        final int top;
        // On API 19 and above, BarUtils.getStatusBarHeight() is added to the top padding. Lower versions keep the
        // padding unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            top = BarUtils.getStatusBarHeight();
        } else {
            top = 0;
        }
        // The height is added to the existing top padding rather than replacing it, and each
        // further call adds it once more.
        setPadding(getPaddingLeft(), getPaddingTop() + top, getPaddingRight(),
                getPaddingBottom());
    }
}
