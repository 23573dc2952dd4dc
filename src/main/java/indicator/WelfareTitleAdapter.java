package indicator;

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

/**
 * Backs the welfare centre tab strip: one title per page and a line indicator; a tapped title switches
 * the pager.
 */
public class WelfareTitleAdapter extends CommonNavigatorAdapter {

    /**
     * Same order as the WelfareCenterFragmentAdapter pages, whose getPageTitle gives the same texts.
     */
    public String[] titles = new String[]{"领券中心", "已领优惠券"};

    public ViewPager viewPager;

    public WelfareTitleAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(DensityUtils.dip2px(context, 3.0));
        indicator.setLineWidth(DensityUtils.dip2px(context, 22.0));
        indicator.setRoundRadius(DensityUtils.dip2px(context, 1.5));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ColorTransitionPagerTitleView view = new ColorTransitionPagerTitleView(context);
        view.setNormalColor(ContextCompat.getColor(context, R.color.color_gray));
        view.setSelectedColor(ContextCompat.getColor(context, R.color.text_black));
        view.setText(titles[position]);
        view.setTextSize(15);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        });
        return view;
    }
}
