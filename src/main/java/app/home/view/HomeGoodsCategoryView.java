/*
 * Screen side of the category tabs. Besides LoadingView, it only takes the list of categories to
 * show.
 */
package app.home.view;

import com.synedex.quanjiyang.beans.category.CategoryItemBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Category tabs contract of HomeGoodsCategoryPresenter.
 */
public interface HomeGoodsCategoryView extends LoadingView {
    void showCategories(List<CategoryItemBean> categories);
}
