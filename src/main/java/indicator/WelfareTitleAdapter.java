package indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Backs the welfare centre tab strip as MagicTitleAdapter backs the gift packet one: one title per
 * page and a line indicator; a tapped title switches the pager.
 */
public class WelfareTitleAdapter extends MagicTitleAdapter {

    public WelfareTitleAdapter(ViewPager viewPager) {
        super(viewPager);
        // Same order as the WelfareCenterFragmentAdapter pages, whose getPageTitle gives the same texts.
        titles = new String[]{"领券中心", "已领优惠券"};
    }
}
