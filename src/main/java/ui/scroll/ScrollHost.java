package ui.scroll;

import com.qmuiteam.qmui.nestedScroll.a_2;

/**
 * Contract for a view whose scroll offset and range can be read and that can be scrolled or
 * stopped from outside.
 */
public interface ScrollHost extends a_2 {
    int getScrollOffsetRange();
    int getCurrentScroll();
    void scrollTo(int dp);
    void stopScroll();

    int getContentHeight();

}
