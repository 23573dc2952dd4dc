/*
 * Drives the shopping-cart screen: loads the cart from the server, attaches per-good purchase
 * limits, and runs edits and checkout through ClientManager calls composed with bindLifecycle.
 * Each edit (delete, quantity change, SKU change) shows loading and calls loadShopCar on success,
 * so the view is redrawn from server data. Checkout runs locateThenCheckout, then checkout, which
 * checks limits locally and creates the order with the cached location if one exists, then
 * showPayChannel, which fetches the dispatch mode before the view shows the order. location and
 * locator are shared between these steps.
 */
package app.shopcar;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.beans.LimitInfos;
import com.synedex.quanjiyang.beans.ShopCarLimitSku;
import com.synedex.quanjiyang.beans.request.CreateShopDetailReq;
import com.synedex.quanjiyang.beans.request.DeleteShopCarGoodsReq;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.GaoodsSkuBean;
import com.synedex.quanjiyang.beans.shopcar.ShopCarBean;
import com.synedex.quanjiyang.beans.shopcar.ShopCarItemBean;
import com.synedex.quanjiyang.enums.UserLevelEnum;
import com.wuhenzhizao.sku.bean.SkuBean;

import java.util.ArrayList;
import java.util.List;

import app.api.ClientManager;
import mvp.BasePresenter;
import app.net.ResponseObserver;
import app.location.LocationCallback;
import app.location.LocationHelper;
import app.shopcar.view.ShopCarView;
import app.util.PopupUtils;
import app.util.UserManager;

public class ShopCarPresenter extends BasePresenter<ShopCarView> {

    /**
     * Created by locateThenCheckout and stopped by destroy or by the next locateThenCheckout.
     */
    public LocationHelper locator;
    /**
     * Last fix; once set, locateThenCheckout skips locating and checkout sends its coordinates.
     */
    public AMapLocation location;

    @Override
    public void destroy() {
        super.destroy();
        if (locator != null) locator.stopLocation();
    }

    public void deleteGoods(List<ShopCarItemBean> delList) {

        // One request entry per item, holding only its skuId; an empty list still sends a request
        // with no entries.
        DeleteShopCarGoodsReq deleteShopCarGoodsReq = new DeleteShopCarGoodsReq();

        for (ShopCarItemBean obj : delList) {
            DeleteShopCarGoodsReq.GoodSkuGiftInfoListBean goodSkuListBean = new DeleteShopCarGoodsReq.GoodSkuGiftInfoListBean();
            goodSkuListBean.setSkuId(obj.getSkuId());
            deleteShopCarGoodsReq.getGoodSkuGiftInfoList().add(goodSkuListBean);
        }

        getView().showLoading();
        ClientManager.getInstance().getConfig().deleteCartGoods(deleteShopCarGoodsReq)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    public void onNext(BaseDataBean obj) {
                        loadShopCar();
                    }
                });

    }

    public void checkout() {
        List<ShopCarItemBean> mShopItemList = getView().getCartItems();
        // An empty cart returns before any loading or request.
        if (ObjectUtils.isEmpty(mShopItemList)) return;

        // Limit violations are shown and stop checkout, so no order request is made.
        List<ShopCarLimitSku> limitSkus = buildLimitSkus();
        if (ObjectUtils.isNotEmpty(limitSkus)) {
            getView().showLimitSkus(limitSkus);
            return;
        }

        getView().showLoading();

        CreateShopDetailReq createShopDetailReq = new CreateShopDetailReq();
        for (ShopCarItemBean obj : mShopItemList) {
            CreateShopDetailReq.GoodSkuGiftInfoListBean bean = new CreateShopDetailReq.GoodSkuGiftInfoListBean();
            bean.setSkuId(obj.getSkuId());
            createShopDetailReq.getGoodSkuGiftInfoList().add(bean);
        }
        // Coordinates are sent only when a fix was cached; otherwise the request goes without
        // them.
        if (location != null) {
            createShopDetailReq.setUserLat(location.getLatitude());
            createShopDetailReq.setUserLng(location.getLongitude());
        }

        ClientManager.getInstance().getConfig().createShopOrder(createShopDetailReq)
                .compose(bindLifecycle())
                .safeSubscribe(new ResponseObserver<CreateOrderDetail>(getView()) {
                    @Override
                    public void onNext(CreateOrderDetail obj) {

                        // A response without data stops here, before the popup is dismissed and
                        // before the dispatch-mode call.
                        if (ObjectUtils.isEmpty(obj.getData())) return;

                        CreateOrderDetail orderDetail = obj.getData();
                        // The first store in the list is flagged as recommended before the order
                        // reaches the view.
                        if (ObjectUtils.isNotEmpty(orderDetail.getStoreList())) {
                            orderDetail.getStoreList().get(0).setRecommend(true);
                        }
                        PopupUtils.dismiss();
                        showPayChannel(orderDetail);
                    }
                });

    }

    /**
     * The server call carries the skuId and newNumber. newNumber reaches the view only after that
     * call succeeds, and the reload follows.
     */
    public void setGoodsCount(final ShopCarItemBean obj, final int newNumber) {
        getView().showLoading();
        ClientManager.getInstance().getConfig().updateCartQuantity(obj.getSkuId(), newNumber)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    public void onNext(BaseDataBean ret) {
                        getView().updateCartItemCount(obj, newNumber);

                        loadShopCar();
                    }
                });
    }

    public void changeSku(final ShopCarItemBean obj, final SkuBean oldSku, final SkuBean newSku) {
        getView().showLoading();
        // Sends the old and new SKU ids plus the new SKU's value list as JSON; on success the
        // local item takes the new SKU id before the reload.
        ClientManager.getInstance().getConfig().changeCartSku(oldSku.getId(), newSku.getId(), GsonUtils.toJson(newSku.getSkuValueList()))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {

                    public void onNext(BaseDataBean ret) {
                        obj.setSkuId(newSku.getId());

                        loadShopCar();
                    }
                });
    }

    /**
     * 更新购物车商品数量
     */
    public void setCartQuantity(String skuId, int quantity) {
        // Same server call as setGoodsCount but with no local count update, so only the reload
        // changes the view.
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .updateCartQuantity(skuId, quantity)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean data) {
                        loadShopCar();
                    }
                });

    }

    public void loadSkuList(final ShopCarItemBean shopCarItemBean) {
        getView().showLoading();
        // The item is passed back with the SKU list so the view knows which cart row the choice
        // applies to; empty response data shows nothing.
        ClientManager.getInstance().getConfig().getSkuInfo(shopCarItemBean.getGoodId())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<GaoodsSkuBean>(getView()) {
                    @Override
                    public void onNext(GaoodsSkuBean obj) {
                        if (ObjectUtils.isEmpty(obj.getData())) return;
                        getView().showSkuList(shopCarItemBean, obj.getData().getMerchandiseSkuList());
                    }
                });
    }


    /**
     * Builds one entry per limited good whose rule the cart breaks. Purchases are summed over all
     * cart items of that good, e.g. two SKUs with 3 and 4 against a maximum of 5 give 7 and a
     * maximum-count message. Rules are checked in order, member level, then maximum, then minimum,
     * and only the first broken one is named.
     */
    public final List<ShopCarLimitSku> buildLimitSkus() {
        List<ShopCarLimitSku> limitSkus = new ArrayList<>();
        List<ShopCarItemBean> goods = getView().getCartItems();
        List<LimitInfos> limitInfos = getView().getLimitInfos();
        // No limit infos give an empty result, so checkout proceeds.
        if (ObjectUtils.isNotEmpty(limitInfos)) {
            for (LimitInfos info : limitInfos) {
                int purchases = 0;
                List<ShopCarItemBean> itemBeanList = new ArrayList<>();
                for (ShopCarItemBean bean : goods) {
                    if (bean.getGoodId().equals(info.getGoodId())) {
                        itemBeanList.add(bean);
                        purchases += bean.getPurchases();
                    }
                }
                if (ObjectUtils.isNotEmpty(itemBeanList)) {
                    ShopCarLimitSku shopCarLimitSku = new ShopCarLimitSku();
                    shopCarLimitSku.setLimitShopCarSkuList(itemBeanList);
                    String buyMemberType = info.getBuyMemberType();
                    // A non-empty member type that differs from the user's level blocks the good
                    // whatever its count; a matching level falls through to the count checks.
                    if (ObjectUtils.isNotEmpty(buyMemberType) && UserManager.getUserLevel() != UserLevelEnum.getUserLevelEnum(buyMemberType)) {
                        shopCarLimitSku.setLimitName("限" + UserLevelEnum.getUserLevelEnum(buyMemberType).getName() + "购买");
                        limitSkus.add(shopCarLimitSku);
                    } else if (info.getMaxBuyCounts() != null && info.getMaxBuyCounts() < purchases) {
                        shopCarLimitSku.setLimitName("最大限购数量为" + info.getMaxBuyCounts());
                        limitSkus.add(shopCarLimitSku);
                    } else if (info.getMinBuyCounts() != null && info.getMinBuyCounts() > purchases) {
                        shopCarLimitSku.setLimitName("最低限购数量为" + info.getMinBuyCounts());
                        limitSkus.add(shopCarLimitSku);
                    }
                }
            }
        }
        return limitSkus;
    }

    /**
     * 获取购物车数据
     */
    public void loadShopCar() {
        // Nothing is requested when not logged in, so the view keeps its current list.
        if (!UserManager.isLogin()) return;

        ClientManager.getInstance().getConfig()
                .getShopCart()
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<ShopCarBean>(getView()) {
                    public void onNext(ShopCarBean obj) {
                        ShopCarBean cartBean = obj.getData();
                        // Each limit info is attached to every cart item with the same good id; if
                        // two infos share a good id, the later one wins.
                        if (ObjectUtils.isNotEmpty(cartBean.getLimitInfos())) {
                            for (LimitInfos info : cartBean.getLimitInfos()) {
                                for (ShopCarItemBean shopCarItemBean : cartBean.getGoods()) {
                                    if (shopCarItemBean.getGoodId().equals(info.getGoodId())) {
                                        shopCarItemBean.setLimitInfos(info);
                                    }
                                }
                            }
                        }

                        // The goods, now carrying their limits, are shown together with the limit
                        // list.
                        getView().showCartWithLimits(cartBean.getGoods(), cartBean.getLimitInfos());
                    }
                });
    }

    /**
     * Last checkout step: the order reaches the view only after the dispatch-mode default arrives.
     */
    public final void showPayChannel(final CreateOrderDetail orderDetail) {
        ClientManager.getInstance().getConfig()
                .getDispatchMode()
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<String>>(getView()) {
                    public void onNext(BaseDataBean<String> data) {
                        // Only a default of "store" selects store delivery. Any other value that
                        // ObjectUtils.isNotEmpty accepts selects the other mode.
                        if (ObjectUtils.isNotEmpty(data.getData())) {
                            getView().showOrderDetail(orderDetail, data.getData().equals("store"));
                        } else {
                            // When ObjectUtils.isNotEmpty rejects the default, store delivery is chosen.
                            getView().showOrderDetail(orderDetail, true);
                        }
                    }
                });
    }

    public void locateThenCheckout() {
        // A fix is requested only once and then cached in location. checkout runs once, from
        // whichever of onStart and onLocationChanged comes first; a fix that arrives later is only
        // cached.
        if (location == null) {
            // An earlier locator is stopped before it is replaced, so only the newest one keeps
            // running.
            if (locator != null) locator.stopLocation();
            locator = new LocationHelper(QuanJiYangApplication.getInstance(), new LocationCallback() {
                private boolean checkedOut;

                @Override
                public void onStart() {
                    super.onStart();
                    if (!checkedOut) {
                        checkedOut = true;
                        checkout();
                    }
                }

                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    location = aMapLocation;
                    if (!checkedOut) {
                        checkedOut = true;
                        checkout();
                    }
                }
            });
            locator.startLocation();
        } else {
            // With a cached fix, checkout runs at once and no new locating starts.
            checkout();
        }
    }
}
