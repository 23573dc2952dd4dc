package app.home.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.category.CategoryGoodsListBean;

import app.api.ClientManager;
import app.net.ResponseObserver;
import mvp.BasePresenter;
import app.home.view.CategoryGoodsListView;

/**
 * 分类下的商品列表Presenter。问卷分类（categoryFlag 为 2）列出问卷推荐商品，其他分类列出该分类的商品。
 */
public class CategoryGoodsListPresenter extends BasePresenter<CategoryGoodsListView> {

    /**
     * 每页数量
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Page to request next, starting at 1. It advances only after a page with goods arrived.
     */
    public int pageIndex = 1;

    /**
     * 刷新分类商品
     */
    public void refreshGoods() {
        pageIndex = 1;
        loadMoreGoods();
    }

    /**
     * 加载下一页分类商品
     */
    public void loadMoreGoods() {
        ClientManager.getInstance().getConfig()
                .getCategoryGoods(getView().getCategoryItem().getMerOpeCatSn(), pageIndex, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribe(new GoodsPageObserver());
    }

    /**
     * 刷新问卷推荐商品
     */
    public void refreshQuestionnaireGoods() {
        pageIndex = 1;
        loadMoreQuestionnaireGoods();
    }

    /**
     * 加载下一页问卷推荐商品
     */
    public void loadMoreQuestionnaireGoods() {
        ClientManager.getInstance().getConfig()
                .getGoodsList(pageIndex, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribe(new GoodsPageObserver());
    }

    /**
     * Page 1 replaces the list and shows the count; later pages are appended.
     */
    public final class GoodsPageObserver extends ResponseObserver<CategoryGoodsListBean> {

        public GoodsPageObserver() {
            super(getView());
        }

        @Override
        public void onNext(CategoryGoodsListBean result) {
            if (ObjectUtils.isEmpty(result.getData())) {
                return;
            }
            if (pageIndex == 1) {
                getView().showGoodsCount(result.getData().getTotal());
                getView().showGoods(result.getData().getList());
            } else {
                // An empty later page means the end of the list; the page is asked for again
                // next time.
                if (ObjectUtils.isEmpty(result.getData().getList())) {
                    return;
                }
                getView().appendGoods(result.getData().getList());
            }
            pageIndex++;
        }
    }
}
