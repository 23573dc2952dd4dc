/*
 * Layout that the user can drag around inside its parent. onLayout places only the first child, at
 * the top-left corner at its measured size. On touch-down it records the raw touch point and the
 * parent size. Each move shifts the view by the raw delta, clamped so it stays inside the parent.
 * While a drag is under way the events are consumed; otherwise they go to the superclass, so taps
 * still behave as clicks.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class DragFloatLayout extends RelativeLayout {

    public DragFloatLayout(Context context) {
        this(context, null);
    }

    public DragFloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // At least one child is needed, because getChildAt(0) is used without a check; any further
        // children are never positioned.
        View contentView = getChildAt(0);
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with the same specs the layout itself receives.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean dragging = false;
    public int lastTouchX;
    public int lastTouchY;
    public int parentHeight;
    public int parentWidth;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates keep the delta unaffected by the view's own movement during the
        // drag.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                dragging = false;
                // Stops the parent from taking over the gesture, for example by scrolling, while
                // the view is being dragged.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchX = x;
                lastTouchY = y;
                // The parent size is read afresh on each touch-down, so a resized parent is
                // honoured from the next gesture.
                if (this.getParent() != null) {
                    ViewGroup parent = (ViewGroup) this.getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // No drag can start until a parent size has been recorded.
                dragging = (parentHeight > 0) && (parentWidth > 0);
                if (dragging) {
                    int dx = x - lastTouchX;
                    int dy = y - lastTouchY;
                    // Only whether the distance is above zero matters. Example: dx = 3 and dy = 4
                    // give 5, which starts the move.
                    int distance = (int) Math.sqrt(dx * dx + dy * dy);
                    dragging = distance > 0;
                    if (dragging) {
                        float newX = getX() + dx;
                        float newY = getY() + dy;
                        // Clamping example: with a parent width of 1080 and a view width of 200,
                        // newX stays within 0 to 880.
                        if (newX < 0) {
                            newX = 0;
                        } else if (newX > parentWidth - this.getWidth()) {
                            newX = parentWidth - this.getWidth();
                        }
                        if (newY < 0) {
                            newY = 0;
                        } else if (newY > parentHeight - this.getHeight()) {
                            newY = parentHeight - this.getHeight();
                        }
                        this.setX(newX);
                        this.setY(newY);
                        // The reference point moves only when the view moves, so deltas accumulate
                        // across moves too small to count.
                        lastTouchX = x;
                        lastTouchY = y;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // After a drag the view is left unpressed; after a tap it stays pressed.
                this.setPressed(!dragging);
                break;
        }

        // On touch-down dragging is false, so the superclass decides. The view must be clickable,
        // or otherwise consume that down, for the later moves that drag it to reach this method.
        return (dragging) || super.onTouchEvent(event);
    }
}
