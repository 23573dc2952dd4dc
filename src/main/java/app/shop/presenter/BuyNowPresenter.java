/*
 * Drives the buy-now screen. It loads goods detail and preselects the lowest-priced SKU, adds the
 * chosen SKU to the cart, and fetches the user's default address with its freight. It also opens
 * the order confirmation. Confirmation runs locate(), then loadStores() with the cached
 * coordinates, then checkStoreMode(), which finally calls showConfirmOrder on the view. The
 * location field is shared by these steps and cached after the first fix, and the locating helper
 * is stopped in onDestroy.
 */
package app.shop.presenter;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.synedex.quanjiyang.beans.shop.TranExpensesBean;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.view.BuyNowView;

import app.api.ClientManager;

import mvp.BasePresenter;

import app.net.ResponseObserver;

import app.location.LocationCallback;
import app.location.LocationHelper;

import java.util.List;

import app.util.FormatUtils;
import app.util.UserManager;

public class BuyNowPresenter extends BasePresenter<BuyNowView> {

    /**
     * Last location fix. It stays null until the first onLocationChanged, and while null
     * loadStores sends 0 for latitude and longitude.
     */
    public AMapLocation location;

    /**
     * The helper currently running, if any. locate replaces it and onDestroy stops it.
     */
    public LocationHelper locationHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops locating so a late fix cannot trigger loadStores after the presenter is destroyed.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
    }

    public void addToCart() {
        SkuBean skuBean = getView().getSelectedSku();
        // With no SKU selected the user gets a message and no request is sent.
        if (ObjectUtils.isEmpty(skuBean)) {
            getView().showMessage("请选择规格");
            return;
        }

        getView().showLoading();
        // Sends the buy count, the selected SKU's value list serialized to JSON, and the SKU id.
        ClientManager.getInstance()
                .getRepository()
                .addSkuToCart(getView().getBuyCount(), GsonUtils.toJson(skuBean.getSkuValueList()), skuBean.getId())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean response) {
                        getView().onAddToCartSuccess();
                    }
                });
    }

    public void loadStores() {
        getView().showLoading();
        // getSelectedSku() is dereferenced here, so a SKU must already be selected. After a failed
        // location the preview is requested with coordinates (0, 0).
        ClientManager.getInstance()
                .getRepository()
                .createOrderPreview(getView().getSelectedSku().getId(), getView().getBuyCount(), this.location == null ? 0 : this.location.getLatitude(), this.location == null ? 0 : this.location.getLongitude())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<CreateOrderDetail>(getView()) {
                    @Override
                    public void onNext(CreateOrderDetail response) {
                        if (ObjectUtils.isNotEmpty(response.getData().getStoreList())) {
                            // Only the first store in the server's list is flagged as recommended.
                            response.getData().getStoreList().get(0).setRecommend(true);
                        }
                        // The preview is not shown directly; it is passed on so the dispatch mode
                        // can be fetched first.
                        checkStoreMode(response.getData());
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
                            getView().closeActivity();
                            return;
                        }

                        // Total stock is the sum over all SKUs, for example 3 + 0 + 5 = 8. With no
                        // SKU list the server's stock value is left unchanged.
                        if (ObjectUtils.isNotEmpty(response.getData().getMerchandiseSkuList())) {
                            int stock = 0;
                            for (SkuBean skuBean : response.getData().getMerchandiseSkuList()) {
                                stock += skuBean.getStock();
                            }
                            response.getData().setStock(stock);
                        }
                        getView().showGoodsDetail(response.getData());
                        List<SkuBean> skuBeanList = response.getData().getMerchandiseSkuList();
                        // Equivalent to an empty check: with no SKUs there is no price to
                        // preselect.
                        if (!ObjectUtils.isNotEmpty(skuBeanList)) {
                            return;
                        }
                        for (SkuBean skuBean : skuBeanList) {
                            // Uses the first SKU whose id equals lowestPriceSkuId. If none
                            // matches, no SKU price is updated.
                            if (skuBean.getId().equals(response.getData().getLowestPriceSkuId())) {
                                getView().updateSkuPrice(skuBean);
                                break;
                            }
                        }
                    }
                });
    }

    public void loadDefaultAddress() {
        // Guests get no address lookup and so no freight display.
        if (!UserManager.isLogin()) {
            return;
        }
        ClientManager.getInstance()
                .getRepository()
                .getReceiveAddress()
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<ReceiveAddressBean>(getView()) {
                    @Override
                    public void onNext(ReceiveAddressBean response) {
                        if (ObjectUtils.isEmpty(response.getData())) {
                            return;
                        }
                        // The first address returned is treated as the default. It passes false so
                        // an undeliverable default stays silent.
                        loadFreight(response.getData().get(0), false);
                    }
                });
    }

    public final void checkStoreMode(final CreateOrderDetail detail) {
        ClientManager.getInstance()
                .getRepository()
                .getDispatchMode()
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<String>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<String> response) {
                        // A non-empty mode equal to "store" gives true and any other non-empty
                        // value gives false. A missing or empty mode also gives true.
                        if (ObjectUtils.isNotEmpty(response.getData())) {
                            getView().showConfirmOrder(detail, response.getData().equals("store"));
                        } else {
                            getView().showConfirmOrder(detail, true);
                        }
                    }
                });
    }

    public void locate() {
        // A fix is requested only once; after that locate goes straight to loadStores with the
        // cached location.
        if (location == null) {
            if (locationHelper != null) {
                // The previous helper is stopped before being replaced, so two helpers never run
                // at once.
                locationHelper.stopLocation();
            }
            locationHelper = new LocationHelper(QuanJiYangApplication.getInstance(), new LocationCallback() {
                @Override
                public void onLocationFailed() {
                    super.onLocationFailed();
                    // Location failure still opens the store preview, using the (0, 0) fallback.
                    loadStores();
                }

                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Caching the fix here is what lets later locate() calls skip locating.
                    location = aMapLocation;
                    loadStores();
                }
            });
            locationHelper.startLocation();
        } else {
            loadStores();
        }
    }

    public void loadFreight(ReceiveAddressBean addressBean, final boolean showMessage) {
        // Black VIP users get the free-shipping label without a freight request.
        if (UserManager.getUser().isBlackVip()) {
            getView().showReceiveAddress(addressBean, "免运费");
            return;
        }
        ClientManager.getInstance().getRepository()
                .getExpenses(getView().getGoodsId(), addressBean.getId(), getView().getBuyCount())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<TranExpensesBean>(getView()) {
                    @Override
                    public void onNext(TranExpensesBean response) {
                        if (response.getData().isSendable()) {
                            String feeStr;
                            // A fee of zero or less is shown as the free-shipping label; otherwise
                            // the formatted price is followed by the currency unit.
                            if (response.getData().getDvyfee() <= 0.0d) {
                                feeStr = "免运费";
                            } else {
                                feeStr = String.format("%s 元", FormatUtils.formatPrice(response.getData().getDvyfee()));
                            }
                            getView().showReceiveAddress(addressBean, feeStr);
                        } else {
                            // The undeliverable message appears only when showMessage is true;
                            // loadDefaultAddress passes false.
                            if (showMessage) {
                                getView().showMessage("该地址不支持配送");
                            }
                        }
                    }
                });
    }
}
