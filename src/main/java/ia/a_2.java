/*
 * Declares a view-backed contract extending h_2. Implementers expose a non-null View and a
 * non-null ja.b_2 spinner style, and accept primary colors. Other methods receive f_2 or e_2
 * layout objects, heights, drag percentages and offsets. Most methods are limited by RestrictTo to
 * library, library-group and subclass use.
 */
package ia;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import ka.h_2;

public interface a_2 extends h_2 {

    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    int d(@NonNull f_2 layout, boolean success);
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void e(@NonNull e_2 layout, int height, int maxDragHeight);
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void g(float percent, int offset, int height);
    /**
     * Annotated NonNull, so an implementation must never return null here.
     */
    @NonNull
    ja.b_2 getSpinnerStyle();
    @NonNull View getView();
    boolean j();
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void l(@NonNull f_2 layout, int height, int extendHeight);
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void o(boolean isDragging, float percentX, int scrollValue, int totalDragValue, int maxDragWidth);
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void p(@NonNull f_2 layout, int height, int extendHeight);
    /**
     * Takes color ints directly, unlike f_2.a, which takes color resource ids.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

}
