/*
 * Declares a contract whose methods mostly return e_2 for chaining; one returns a ValueAnimator
 * and one a non-null f_2.
 */
package ia;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface e_2 {
    e_2 a();

    ValueAnimator b(int value);

    @NonNull f_2 c();

    e_2 d(@NonNull a_2 header, int width);
    e_2 e(int height, boolean isNeedRePush);
    e_2 f(@NonNull RefreshState state);
}
