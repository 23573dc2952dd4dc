/*
 * Fills the home page's top category grid with each category's name and icon, showing at most
 * eight entries.
 */
package com.synedex.quanjiyang.adapters.home;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.category.CategoryItemBean;

import app.util.ImageLoader;

public class HomeTopCategoryAdapter extends BaseQuickAdapter<CategoryItemBean, BaseViewHolder> {
    public HomeTopCategoryAdapter() {
        super(R.layout.item_home_top_category);
    }

    @Override
    public int getItemCount() {
        // Caps the rows shown, not the data: with 12 categories only the first 8 are bound, and
        // with 5 all 5 are shown.
        if (super.getItemCount() > 8) {
            return 8;
        }
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, CategoryItemBean data) {
        try {
            holder.setText(R.id.tv_category_name, data.getName());
            // A static method reference is used, so the same listener, carrying no item data, is
            // attached to every row.
            holder.itemView.setOnClickListener(HomeTopCategoryAdapter::onCategoryClick);
            ImageLoader.load(getContext(), (ImageView) holder.getView(R.id.iv_category_icon), data.getIcon());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Clicking a category currently does nothing
    public static void onCategoryClick(View v) {
    }
}
