/*
 * Lets the points goods detail presenter read the screen's goods number, chosen SKU and quantity,
 * and push back the loaded detail or an order to open.
 */
package contract;

import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.loading.LoadingView;

/**
 * Points goods detail contract of presenters.GoodsDetailPresenter.
 */
public interface IntegralGoodsDetailView extends LoadingView {
    /**
     * The points goods number (integralRuleMerchandiseSn).
     */
    String getMerchandiseSn();

    SkuBean getSelectedSku();

    void setSelectedSku(SkuBean sku);

    int getQuantity();

    void showGoodsDetail(GoodsDetailBean detail);

    void openCreateOrder(CreateOrderDetail orderDetail);
}
