/*
 * Supplies the tab strip for a category ViewPager: one tab per category item, each built from an
 * inflated icon layout, plus a filled indicator. Each tab swaps its icon on selection and
 * deselection, and moves the pager to its own index when clicked. The list and pager come from the
 * constructor, and getCount reads the list at call time.
 */
package app.ui.category;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.util.ImageLoader;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.category.CategoryIndicator;
import com.synedex.quanjiyang.beans.category.CategoryItemBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 分类标签导航适配器
 */

public class CategoryPagerAdapter extends CommonNavigatorAdapter {

    /**
     * Icons come from each item's getImageList: index 0 when deselected and index 1 when selected,
     * so every item needs at least two images.
     */
    public List<CategoryItemBean> items;
    public ViewPager pager;

    public CategoryPagerAdapter(List<CategoryItemBean> items, ViewPager pager) {
        this.items = items;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs instead of an exception.
        return items == null ? 0 : items.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        CategoryIndicator indicator = new CategoryIndicator(context);
        // The indicator fill is a fixed colour, parsed each time the navigator asks for an
        // indicator.
        indicator.setFillColor(Color.parseColor("#968470"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CategoryItemBean item = items.get(index);
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // The layout is inflated with no parent and then becomes the title view's content through
        // setContentView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_category_tab, null);
        ImageView ivCategoryTabIcon = (ImageView) contentView.findViewById(R.id.iv_tabIcon);
        titleView.setContentView(contentView);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int i1) {
                // 选中时显示第二张图标
                ImageLoader.load(context, ivCategoryTabIcon, item.getImageList().get(1).getUrl());
            }

            @Override
            public void onLeave(int i, int i1, float v, boolean b) {

            }

            @Override
            public void onDeselected(int i, int i1) {
                // Deselection restores the first image, the counterpart of the selected icon.
                ImageLoader.load(context, ivCategoryTabIcon, item.getImageList().get(0).getUrl());
            }

            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }
        });
        // index is captured per tab, so each click moves the pager to that tab's own page.
        titleView.setOnClickListener(v -> selectPage(index, v));
        return titleView;
    }

    /**
     * view is unused; only position reaches the pager.
     */
    private void selectPage(int position, View view) {
        pager.setCurrentItem(position);
    }

    public List<CategoryItemBean> getItems() {
        return items;
    }
}
