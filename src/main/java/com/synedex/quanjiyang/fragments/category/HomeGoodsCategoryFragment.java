package com.synedex.quanjiyang.fragments.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.ui.fragment.BaseMvpFragment;
import com.synedex.quanjiyang.adapters.category.CategoryFragmentAdapter;
import com.synedex.quanjiyang.beans.category.CategoryItemBean;
import com.synedex.quanjiyang.databinding.FragmentHomeGoodsCategoryLayoutBinding;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.home.presenter.HomeGoodsCategoryPresenter;

import app.ui.category.CategoryPagerAdapter;

import app.home.view.HomeGoodsCategoryView;

public class HomeGoodsCategoryFragment
        extends BaseMvpFragment<FragmentHomeGoodsCategoryLayoutBinding, HomeGoodsCategoryPresenter>
        implements HomeGoodsCategoryView {

    /**
     * ViewPager页面适配器
     */
    public CategoryFragmentAdapter pagerAdapter;

    /**
     * 导航适配器
     */
    public CategoryPagerAdapter navigatorAdapter;

    /**
     * 已绑定MagicIndicator的ViewPager
     */
    private Object indicatorBoundPager;


    /**
     * An empty Bundle is attached so setCategoryId and showCategories can call getArguments()
     * without a null check.
     */
    public static HomeGoodsCategoryFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeGoodsCategoryFragment fragment = new HomeGoodsCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // 加载所有分类
        presenter.loadCategories();
    }


    /**
     * 刷新分类：the main screen calls this each time the category tab is chosen. The categories
     * load again once the view has loaded them; before that, the first load is still to come.
     */
    public void refreshData() {
        if (dataLoaded) {
            presenter.loadCategories();
        }
    }

    @Override
    public HomeGoodsCategoryPresenter getPresenter() {
        return new HomeGoodsCategoryPresenter();
    }

    @Override
    public FragmentHomeGoodsCategoryLayoutBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentHomeGoodsCategoryLayoutBinding.inflate(inflater, container, false);
    }

    /**
     * Selects the page whose category id matches, and an unknown id selects page 0. categoryId
     * must be non-null because equals is called on it. navigatorAdapter must already be set by
     * showCategories. When the ObjectUtils.isNotEmpty check fails, the current page is left unchanged.
     */
    public final void selectCategoryById(String categoryId) {
        List<CategoryItemBean> categories = navigatorAdapter.getItems();
        int selectedIndex = 0;
        if (ObjectUtils.isNotEmpty(categories)) {
            // 遍历子分类，找出指定分类位置
            for (int x = 0; x < categories.size(); x++) {
                if (categoryId.equals(categories.get(x).getId())) {
                    selectedIndex = x;
                    break;
                }
            }
            binding.viewPager.setCurrentItem(selectedIndex);
        }
    }


    /**
     * Before the data has loaded, the id is kept in the arguments under "KEY_CATEGORYID" for
     * showCategories to apply. Once loaded, it is applied at once.
     */
    public void setCategoryId(String categoryId) {
        if (this.dataLoaded) {
            // 数据已加载
            selectCategoryById(categoryId);
        } else {
            getArguments().putString("KEY_CATEGORYID", categoryId);
        }
    }

    /***************************** HomeGoodsCategoryView定义的方法 *****************************/
    @Override
    public void showCategories(List<CategoryItemBean> data) {
        // 初始化Tab
        final CommonNavigator indicatorNavigator = new CommonNavigator(getContext());
        // 设置滚动位置
        indicatorNavigator.setScrollPivotX(0.35F);
        // 初始化导航适配器
        navigatorAdapter = new CategoryPagerAdapter(data, binding.viewPager);
        indicatorNavigator.setAdapter(navigatorAdapter);
        // 装载Tab
        binding.magicIndicator.setNavigator(indicatorNavigator);
        // 绑定MagicIndicator到ViewPager
        if (indicatorBoundPager != binding.viewPager) {
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
            indicatorBoundPager = binding.viewPager;
        }

        // 初始化ViewPager页面适配器
        pagerAdapter = new CategoryFragmentAdapter(getChildFragmentManager(), data);
        binding.viewPager.setAdapter(pagerAdapter);

        // 处理指定分类问题
        String categoryId = getArguments().getString("KEY_CATEGORYID");
        // This runs only after the pager adapter is set, so setCurrentItem has pages to move to.
        // The key is removed afterwards so a later showCategories does not select it again.
        if (ObjectUtils.isNotEmpty(categoryId)) {
            // 选中指定分类
            selectCategoryById(categoryId);
            // 清理传入的分类数据
            getArguments().remove("KEY_CATEGORYID");
        }
    }
}
