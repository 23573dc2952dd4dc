/*
 * Adds to the QMUI nested-scroll contract a consumeScroll call taking dy, plus reads of current
 * scroll and offset range.
 */
package ui.scroll;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;

public interface ScrollSource extends IQMUIContinuousNestedScrollCommon {
    /**
     * @param dy 消耗的高度
     */
    int consumeScroll(int dy);

    int getCurrentScroll();

    int getScrollOffsetRange();

}
