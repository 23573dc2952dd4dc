/*
 * Loads a gift package's goods detail and preselects the SKU the screen was opened with. When a
 * SKU is confirmed, it asks the server for the dispatch mode and tells the view which mode
 * applies. It also finds nearby stores that hold the package. That lookup shares the location and
 * locationHelper fields: requestStores gets one location fix and keeps it, loadStores reads
 * whatever fix is stored when it is called, and onDestroy stops the helper and clears the fix.
 */
package app.home.presenter;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.synedex.quanjiyang.beans.vip.ListStoreBean;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.api.ClientManager;
import app.location.LocationCallback;
import app.location.LocationHelper;
import app.net.ResponseObserver;
import contract.GiveGoodsDetailView;
import mvp.BasePresenter;

/**
 * 会员礼包商品详情
 */
public class GiveGoodsDetailPresenter extends BasePresenter<GiveGoodsDetailView> {

    /**
     * The fix that later requestStores calls reuse. It stays null until a fix arrives, and
     * onDestroy sets it back to null.
     */
    public AMapLocation location;

    /**
     * Helper for the latest location request. requestStores replaces it on every call made while
     * no fix is stored.
     */
    public LocationHelper locationHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until requestStores has run without a stored fix.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
        // Clearing the fix means a presenter used again would locate afresh instead of reusing the
        // old position.
        location = null;
    }

    /**
     * 加载礼包商品详情
     */
    public void requestGoodsDetail() {
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getGoodsDetailById(getView().getGoodsId())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<GoodsDetailBean>(getView()) {
                    @Override
                    public void onNext(GoodsDetailBean result) {
                        // With no data the view gets neither a detail nor a selected SKU.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        GiveGoodsDetailPresenter.this.getView().showGoodsDetail(result.getData());
                        // The detail is already shown here; only the preselection is skipped.
                        if (ObjectUtils.isEmpty(result.getData().getMerchandiseSkuList())) {
                            return;
                        }
                        // Preselects the SKU the screen was opened with. If none matches, nothing
                        // is selected.
                        for (SkuBean skuBean : result.getData().getMerchandiseSkuList()) {
                            if (skuBean.getId().equals(getView().getSkuId())) {
                                GiveGoodsDetailPresenter.this.getView().showSelectedSku(skuBean);
                                // Stops at the first match, so if two SKUs share an id only the
                                // first one is selected.
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * 确认购买的规格：按后台的配送模式决定下一步
     */
    public void checkSku(SkuBean skuBean) {
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getDispatchMode()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<String>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<String> result) {
                        // "store", or no value, is the store mode (as in BuyNowPresenter); any
                        // other value is the courier mode.
                        boolean courierMode = ObjectUtils.isNotEmpty(result.getData()) && !result.getData().equals("store");
                        // The chosen SKU is passed through unchanged along with the flag. For
                        // example, "store" gives false and any other non-empty value gives true.
                        GiveGoodsDetailPresenter.this.getView().onSkuConfirmed(skuBean, courierMode);
                    }
                });
    }

    /**
     * 查询附近可领取该礼包的门店。The first call fetches a location fix and later calls reuse it;
     * without a fix the stores are asked for with 0 coordinates.
     *
     * @param giftId  礼包id
     * @param skuBean 选择的规格
     */
    public void requestStores(String giftId, SkuBean skuBean) {
        if (location == null) {
            // Stops the previous helper's client before the new helper replaces it, so two
            // location requests don't run at once.
            if (locationHelper != null) {
                locationHelper.stopLocation();
            }
            locationHelper = new LocationHelper(QuanJiYangApplication.getInstance(), new LocationCallback() {
                @Override
                public void onLocationFailed() {
                    super.onLocationFailed();
                    // The failed path still shows stores. location stays null here, so the query
                    // goes out with 0 coordinates.
                    loadStores(giftId, skuBean);
                }

                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Storing the fix makes later requestStores calls skip locating.
                    location = aMapLocation;
                    loadStores(giftId, skuBean);
                }
            });
            // If the AMap client can't be created, LocationHelper calls onLocationFailed at once,
            // so loadStores runs within this call.
            locationHelper.startLocation();
        } else {
            loadStores(giftId, skuBean);
        }
    }

    /**
     * Uses the location field as it is at call time, so calling this directly before a fix exists
     * queries at (0, 0).
     */
    public final void loadStores(String giftId, SkuBean skuBean) {
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getNearbyGiftStores(giftId, location == null ? 0 : location.getLatitude(), location == null ? 0 : location.getLongitude())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<ListStoreBean>(getView()) {
                    @Override
                    public void onNext(ListStoreBean result) {
                        if (ObjectUtils.isEmpty(result.getData())) {
                            // Both an empty list and missing data end here, and no selector opens.
                            GiveGoodsDetailPresenter.this.getView().showMessage("附近暂无可领取礼包的门店");
                            return;
                        }
                        // The SKU is handed back with the stores so the selector knows which
                        // specification the pickup is for.
                        GiveGoodsDetailPresenter.this.getView().showStoreSelector(skuBean, result.getData());
                    }
                });
    }
}
