/*
 * A plain View that, after construction, stretches its own height to match its parent's height.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class LogisticsLine extends View {



    public LogisticsLine(Context context) {
        super(context);
        matchParentHeight();
    }

    public LogisticsLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        matchParentHeight();
    }

    public LogisticsLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        matchParentHeight();
    }

    public final void matchParentHeight(){
        // post defers the work until the view is attached and the queued message runs, by which
        // point the parent has normally been laid out. Layout params and a ViewGroup parent must
        // exist at that point. The height is read only once, so later changes in the parent's size
        // are not followed.
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = ((ViewGroup)getParent()).getHeight();
                setLayoutParams(params);
            }
        });
    }

}
