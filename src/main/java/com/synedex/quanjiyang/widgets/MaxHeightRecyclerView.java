/*
 * A RecyclerView whose height is capped whenever maxHeight is positive; the cap replaces the
 * parent's height spec during measuring.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight;
    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Example: maxHeight 600 turns any incoming spec into AT_MOST 600, so the list wraps its
        // content up to 600 px. A value of 0 or less keeps the parent's spec unchanged.
        heightSpec = maxHeight>0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // The stored value takes effect the next time the view is measured.
        invalidate();
    }
}
