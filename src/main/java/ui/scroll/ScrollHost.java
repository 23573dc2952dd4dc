/*
 * Adds to the QMUI nested-scroll contract reads of scroll range, current scroll and content
 * height, plus scrollTo and stopScroll.
 */
package ui.scroll;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;

public interface ScrollHost extends IQMUIContinuousNestedScrollCommon {
    int getScrollOffsetRange();
    int getCurrentScroll();
    void scrollTo(int dp);
    void stopScroll();

    int getContentHeight();

}
