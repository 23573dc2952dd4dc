/*
 * Fetches the category list for the goods category tabs and passes it to the view unchanged. When
 * the answer carries no categories, the view gets nothing.
 */
package app.home.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.home.HomeTopCategory;

import app.api.ClientManager;
import app.net.ResponseObserver;
import mvp.BasePresenter;
import app.home.view.HomeGoodsCategoryView;

/**
 * 商品分类页Presenter
 */
public class HomeGoodsCategoryPresenter extends BasePresenter<HomeGoodsCategoryView> {

    /**
     * 加载所有分类
     */
    public void loadCategories() {
        getView().showLoading();
        // The tabs use the same top categories as the home page.
        ClientManager.getInstance().getConfig()
                .getHomeTopCategories()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<HomeTopCategory>(getView()) {
                    @Override
                    public void onNext(HomeTopCategory result) {
                        // An empty or missing list leaves the tabs as they were, with no call to
                        // showCategories.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        // The list comes straight from the server, in the server's order.
                        HomeGoodsCategoryPresenter.this.getView().showCategories(result.getData());
                    }
                });
    }
}
