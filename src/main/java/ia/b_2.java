/*
 * Declares a contract that exposes two non-null Views, takes MotionEvents, an e_2 layout with head
 * and foot views, and an i_2 listener.
 */
package ia;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import ka.i_2;

public interface b_2 {
    boolean a();
    void b(MotionEvent event);
    void c(int offsetX, int offsetWidth, int paddingWidth);
    void d(boolean enable);
    ValueAnimator.AnimatorUpdateListener e(int totalDragWidth);
    void f(e_2 layout, View headView, View footView);
    boolean g();
    @NonNull
    View getView();
    void i(i_2 onScrollListener);
    @NonNull
    View j();
}
