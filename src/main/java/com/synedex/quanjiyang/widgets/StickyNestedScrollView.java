package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView with one sticky view: the view is shown once the content has scrolled to the
 * given offset and hidden above it (e.g. a detail tab bar kept under the title bar).
 */
public class StickyNestedScrollView extends NestedScrollView {

    public View stickyView;
    public int stickyOffset;

    public StickyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public StickyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachStickyView(View view, int offset) {
        this.stickyView = view;
        this.stickyOffset = offset;
        updateStickyView(getScrollY());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyView(t);
    }

    private void updateStickyView(int scrollY) {
        if (stickyView != null) {
            stickyView.setVisibility(scrollY >= stickyOffset ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
