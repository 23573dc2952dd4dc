/*
 * Extends a_2 with one library-restricted method taking a noMoreData flag.
 */
package ia;

import androidx.annotation.RestrictTo;

public interface c_2 extends a_2 {
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    boolean f(boolean noMoreData);

}
