// Stand-in for XPopup's BottomPopupView: a popup whose content sits at the bottom of the window,
// full width, slides up when shown and, with enableDrag, can be dragged down to dismiss it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new DragContainer(context);
        addView(bottomPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void initPopupContent() {
        if (bottomPopupContainer.getChildCount() == 0 && getImplLayoutId() != 0) {
            addInnerContent();
        }
    }

    protected void addInnerContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false);
        bottomPopupContainer.addView(content);
    }

    @Override
    protected View getPopupContentView() {
        return bottomPopupContainer;
    }

    @Override
    protected void doShowAnimation() {
        // The slide always lasts 250 ms here, whatever animation the popup asks for; XPopup takes
        // the time from its animation-duration setting.
        bottomPopupContainer.setTranslationY(bottomPopupContainer.getMeasuredHeight());
        bottomPopupContainer.animate().translationY(0).setDuration(250).start();
    }

    /**
     * Follows a downward drag that no scrolling child under the finger takes; let go past a third
     * of its height, the popup is dismissed, otherwise it springs back.
     */
    class DragContainer extends SizedContainer {
        private final int touchSlop;
        private float downX;
        private float downY;
        private float downRawY;
        private boolean dragging;

        DragContainer(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private boolean dragEnabled() {
            return popupInfo == null || popupInfo.isEnableDrag;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (!dragEnabled()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    downRawY = event.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (dy > touchSlop && dy > Math.abs(dx) && !canScrollUp(this, (int) event.getX(), (int) event.getY())) {
                        dragging = true;
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!dragEnabled()) {
                return super.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    downRawY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Raw coordinates: getY() is relative to this view, which moves with the drag.
                    setTranslationY(Math.max(0, event.getRawY() - downRawY));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (getTranslationY() > getHeight() / 3f) {
                        dismiss();
                    } else {
                        animate().translationY(0).setDuration(200).start();
                    }
                    return true;
                default:
                    return true;
            }
        }

        private boolean canScrollUp(View view, int x, int y) {
            if (view != this && view.canScrollVertically(-1)) {
                return true;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View child = group.getChildAt(i);
                    if (child.getVisibility() == VISIBLE
                            && x >= child.getLeft() && x < child.getRight()
                            && y >= child.getTop() && y < child.getBottom()
                            && canScrollUp(child, x - child.getLeft(), y - child.getTop())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
