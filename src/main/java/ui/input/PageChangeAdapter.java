package ui.input;

import com.youth.banner.listener.OnPageChangeListener;

/**
 * Page 切换监听
 */

public class PageChangeAdapter implements OnPageChangeListener {

    //1.Page滚动监听
    //@param position 当前Page索引
    //@param positionOffset 偏移的百分比
    //@param positionOffsetPixels 偏移的像素
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    //2.Page切换监听
    //@param position 当前Page索引
    @Override
    public void onPageSelected(int position) {}

    /**
     * Every callback here is empty, so subclasses override only the ones they need.
     */
    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
