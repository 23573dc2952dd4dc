/*
 * Turns raw touch events on a RecyclerView into item-level tap and long-press callbacks. Every
 * event that reaches this listener, whether intercepted or delivered, goes to a
 * GestureDetectorCompat. The detector's inner gesture listener finds the child view under the
 * touch point and its ViewHolder, then calls the abstract onItemClick or onLongClick that
 * subclasses implement. Interception always returns false, so the RecyclerView and its children
 * still scroll and handle events normally.
 */
package com.quamevan.pulsetechsdk;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetectorCompat mGestureDetector;

    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Feeding the detector during interception lets it see the down event before a child
        // handles it, which gesture detection needs.
        this.mGestureDetector.onTouchEvent(e);

        return false;
    }

    public void onTouchEvent(RecyclerView rv, MotionEvent ev) {
        this.mGestureDetector.onTouchEvent(ev);

    }

    public abstract void onItemClick(RecyclerView.ViewHolder holder);

    public abstract void onLongClick(RecyclerView.ViewHolder holder);

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // recyclerView is assigned first because the detector is built from its context. The inner
        // listener also reads it through the outer instance.
        this.mGestureDetector = new GestureDetectorCompat(this.recyclerView.getContext(), new OnRecyclerItemClickListener.ItemTouchHelperGestureListener());
    }

    public final class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        public void onLongPress(MotionEvent e) {
            // A press over empty space, such as padding or a gap, finds no child and triggers no
            // callback.
            View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child);
                OnRecyclerItemClickListener listener = OnRecyclerItemClickListener.this;
                listener.onLongClick(vh);
            }

        }

        public boolean onSingleTapUp(MotionEvent e) {
            View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child);
                OnRecyclerItemClickListener listener = OnRecyclerItemClickListener.this;
                listener.onItemClick(vh);
            }

            // Returning true only tells the detector the tap was handled. The RecyclerView still
            // gets false from interception.
            return true;
        }

        public ItemTouchHelperGestureListener() {
        }
    }
}
