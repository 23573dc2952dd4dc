package app.util;

import android.content.Context;

/**
 * Sizes shared by list dividers.
 */
public class DividerUtils {

    /**
     * The inset, in pixels, kept free at both ends of a list divider line: 15 dp, the page's
     * side padding.
     */
    public static int getMargin(Context context) {
        return (int) (15 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
