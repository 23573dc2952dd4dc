package t9;

import com.synedex.quanjiyang.beans.category.CategoryItemBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Category tabs contract of o8.HomeGoodsCategoryPresenter.
 */
public interface HomeGoodsCategoryView extends LoadingView {
    void showCategories(List<CategoryItemBean> categories);
}
