// Stand-in for MagicIndicator's IPagerIndicator: the mark under (or behind) the current title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title is, in order; given again whenever the titles are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
