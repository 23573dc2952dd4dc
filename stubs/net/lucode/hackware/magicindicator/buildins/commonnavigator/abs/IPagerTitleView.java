// Stand-in for MagicIndicator's IPagerTitleView: one title of the navigator, told as the pager
// leaves or enters its page and when its page is selected or not.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 (still on this page) to 1 (left it). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs from 0 (not there yet) to 1 (on this page). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
