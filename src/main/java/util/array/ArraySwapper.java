/*
 * When enabled, swaps the elements at index 0 and index 2 of a ResultPoint array in place,
 * whatever its length; null arrays or those shorter than three are left untouched.
 */
package util.array;

import scan.ResultPoint;

public final class ArraySwapper {

    public final boolean enabled;

    public ArraySwapper(boolean enabled) {
        this.enabled = enabled;
    }

    public void swapFirstAndLast(ResultPoint[] points) {
        if (enabled && points != null && points.length >= 3) {
            ResultPoint temp = points[0];
            points[0] = points[2];
            points[2] = temp;
        }
    }
}
