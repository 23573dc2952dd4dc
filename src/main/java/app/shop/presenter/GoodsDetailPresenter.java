/*
 * Backs the goods detail screen. It loads the goods, closes the screen for goods not marked
 * "show", and stores the summed stock of all SKUs. It then preselects the lowest-priced SKU.
 * Adding to the cart sends the selected SKU and buy count, then tells the shared popup state and
 * the view.
 */
package app.shop.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.view.GoodsDetailView;

import app.api.ClientManager;

import mvp.BasePresenter;

import app.net.ResponseObserver;

import java.util.List;

import app.util.PopupUtils;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView> {

    public void addToCart() {
        SkuBean skuBean = getView().getSelectedSku();
        // With no SKU selected the user gets a message and no request is sent.
        if (ObjectUtils.isEmpty(skuBean)) {
            getView().showMessage("请选择规格");
            return;
        }

        getView().showLoading();
        ClientManager.getInstance()
                .getRepository()
                .addSkuToCart(getView().getBuyCount(), GsonUtils.toJson(skuBean.getSkuValueList()), skuBean.getId())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean response) {
                        // Popup state is notified before the view so cart-related UI elsewhere is
                        // updated too.
                        PopupUtils.onCartChanged();
                        getView().onAddCartSuccess();
                    }
                });
    }

    public void loadGoodsDetail() {
        getView().showLoading();
        ClientManager.getInstance()
                .getRepository()
                .getGoodsDetail(getView().getGoodsId())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<GoodsDetailBean>(getView()) {
                    @Override
                    public void onNext(GoodsDetailBean response) {
                        if (ObjectUtils.isEmpty(response.getData())) {
                            return;
                        }
                        //showStatus为show时：商品正常显示
                        if (!response.getData().getShowStatus().equals("show")) {
                            getView().showMessage("商品失效");
                            // The screen is closed as well as messaged, so no detail is shown for
                            // hidden goods.
                            getView().onFinish();
                            return;
                        }

                        if (ObjectUtils.isNotEmpty(response.getData().getMerchandiseSkuList())) {
                            // The total is the sum of SKU stocks, for example 2 + 4 = 6, and
                            // replaces the goods-level stock.
                            int stock = 0;
                            for (SkuBean skuBean : response.getData().getMerchandiseSkuList()) {
                                stock += skuBean.getStock();
                            }
                            response.getData().setStock(stock);
                        }
                        getView().showGoodsDetail(response.getData());
                        List<SkuBean> skuBeanList = response.getData().getMerchandiseSkuList();
                        // Equivalent to an empty check: with no SKUs nothing is preselected.
                        if (!ObjectUtils.isNotEmpty(skuBeanList)) {
                            return;
                        }
                        for (SkuBean skuBean : skuBeanList) {
                            // Selects the first SKU matching lowestPriceSkuId; with no match, no
                            // SKU is set.
                            if (skuBean.getId().equals(response.getData().getLowestPriceSkuId())) {
                                getView().setSku(skuBean);
                                break;
                            }
                        }
                    }
                });
    }
}
