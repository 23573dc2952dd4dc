/*
 * Declares what the category goods list screen must provide on top of LoadingView: the category to
 * list, plus callbacks for the goods count and for goods to show or append.
 */
package app.home.view;

import com.synedex.quanjiyang.beans.GoodsInfoBean;
import com.synedex.quanjiyang.beans.category.CategoryItemBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Category goods list contract of CategoryGoodsListPresenter.
 */
public interface CategoryGoodsListView extends LoadingView {
    CategoryItemBean getCategoryItem();

    void showGoodsCount(int count);

    void showGoods(List<GoodsInfoBean> goods);

    void appendGoods(List<GoodsInfoBean> goods);
}
