/*
 * Builds the order-list tab strip for a MagicIndicator CommonNavigator. It makes one bold title
 * view per entry in titles and a fixed-size accent-colored line indicator. Each title's click
 * handler moves the shared ViewPager to the page at the same index. The tab order therefore has to
 * match the page order of whatever adapter that pager uses.
 */
package app.order.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.synedex.quanjiyang.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.ui.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class OrderTabAdapter extends CommonNavigatorAdapter {

    /**
     * Index i is both the tab position and the ViewPager page that tab selects. Adding or
     * reordering titles changes the tabs but not the pages, so both must be kept in step.
     */
    public String[] titles = new String[]{"全部", "待付款", "待发货", "待收货/自提", "售后"};

    public ViewPager viewPager;

    public OrderTabAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // Follows the titles array, so there are five tabs; getTitleView is indexed by positions
        // below this count.
        return titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the width set below rather than the title's width, so
        // every tab gets the same 22dp bar.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // dip2px converts dp to pixels so the 5dp by 22dp line keeps its physical size across
        // screen densities.
        indicator.setLineHeight(DensityUtils.dip2px(context, 5.0));
        indicator.setLineWidth(DensityUtils.dip2px(context, 22.0));
        indicator.setRoundRadius(0f);
        // The two edges of the line get different easing, accelerating and then decelerating with
        // factor 2, so the bar moves unevenly while the pager scrolls.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ColorTransitionPagerTitleView view = new ColorTransitionPagerTitleView(context);
        view.setPadding(0, 0, 0, 0);
        view.setNormalColor(ContextCompat.getColor(context, R.color.text_black));
        // The normal and selected colors are the same, so titles do not change color with
        // selection and only the indicator line marks the current tab.
        view.setSelectedColor(ContextCompat.getColor(context, R.color.text_black));
        // position indexes titles directly and must be less than getCount().
        view.setText(titles[position]);
        view.setTextSize(12);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position is captured, so a click on tab 2 calls setCurrentItem(2) on
                // the pager given to the constructor.
                viewPager.setCurrentItem(position);
            }
        });
        return view;
    }
}
