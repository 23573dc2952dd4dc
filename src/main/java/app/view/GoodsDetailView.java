package app.view;

import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.loading.LoadingView;

/**
 * Goods detail contract of app.shop.presenter.GoodsDetailPresenter.
 */
public interface GoodsDetailView extends LoadingView {
    String getGoodsId();

    int getBuyCount();

    SkuBean getSelectedSku();

    void setSku(SkuBean sku);

    void showGoodsDetail(GoodsDetailBean detail);

    void onAddCartSuccess();

    /**
     * The goods is no longer shown; the screen closes.
     */
    void onFinish();
}
