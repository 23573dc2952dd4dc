/*
 * Loads a points goods item and turns the chosen spec and quantity into a points order for the
 * attached IntegralGoodsDetailView. The view supplies the merchandise sn, the selected SkuBean and
 * the quantity. Each request is bound with bindToLifecycle, and any non-empty data goes back to
 * showGoodsDetail or openCreateOrder. A reply with empty data is dropped without calling the view.
 */
package presenters;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.api.ClientManager;
import app.net.ResponseObserver;
import contract.IntegralGoodsDetailView;
import mvp.BasePresenter;

/**
 * 积分商品详情
 */
public class GoodsDetailPresenter extends BasePresenter<IntegralGoodsDetailView> {

    /**
     * 加载积分商品详情
     */
    public void loadGoodsDetail() {
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getIntegralGoodsDetail(getView().getMerchandiseSn())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<GoodsDetailBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<GoodsDetailBean> result) {
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        GoodsDetailPresenter.this.getView().showGoodsDetail(result.getData());
                    }
                });
    }

    /**
     * 按选中的规格和数量生成积分订单，进入下单页
     */
    public void refreshPrice() {
        SkuBean skuBean = getView().getSelectedSku();
        // A spec must be chosen before anything is sent.
        if (ObjectUtils.isEmpty(skuBean)) {
            // On this path showLoading is never called and no request is made.
            getView().showMessage("请选择规格");
            return;
        }
        getView().showLoading();
        // The sn and quantity are read from the view at call time, and the SKU id comes from the
        // spec checked above.
        ClientManager.getInstance().getConfig()
                .createIntegralOrder(getView().getMerchandiseSn(), skuBean.getId(), getView().getQuantity())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<CreateOrderDetail>(getView()) {
                    @Override
                    public void onNext(CreateOrderDetail result) {
                        // With empty order data openCreateOrder is not called, so the view gets
                        // nothing to open.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        GoodsDetailPresenter.this.getView().openCreateOrder(result.getData());
                    }
                });
    }
}
