/*
 * Declares a contract whose a and b return f_2, and whose getLayout yields a non-null ViewGroup.
 */
package ia;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

public interface f_2 {
    f_2 a(@ColorRes int... primaryColors);
    f_2 b(boolean enable);
    @NonNull ViewGroup getLayout();
}
