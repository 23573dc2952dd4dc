/*
 * Builds and submits the order from the confirm screen and routes the payment data by pay type. It
 * also loads the default address and its freight, the user's info, and gift availability for the
 * selected store. pay() guarantees a location fix before createOrder, because the order request
 * always carries the user's latitude and longitude. Freight uses one per-goods request for a
 * single item and a batch request otherwise. Either way, the address is set on the view only when
 * the server says it is deliverable.
 */
package app.shop.presenter;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.beans.request.CreateOrderReq;
import com.synedex.quanjiyang.beans.request.TransExpensesReq;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.beans.shop.StoreHolderGiftBean;
import com.synedex.quanjiyang.beans.shop.TranExpensesBean;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.enums.PayType;

import app.view.ConfirmOrderView;

import app.cart.OrderCartUtils;

import mvp.BasePresenter;

import app.api.ClientManager;

import app.net.ResponseObserver;

import java.util.List;

import app.util.PopupUtils;
import app.util.UserManager;

import app.location.LocationCallback;
import app.location.LocationHelper;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderView> {

    /**
     * Cached fix reused by every later pay() call; onDestroy clears it.
     */
    public AMapLocation location;

    public LocationHelper locationHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
        // Clearing it means any later pay() call locates again.
        location = null;
    }

    public void pay(PayType payType, String password) {
        // createOrder dereferences location, so it is reached only with a fix. Only
        // onLocationChanged is overridden here, so order creation waits for a successful fix.
        if (location == null) {
            if (locationHelper != null) {
                locationHelper.stopLocation();
            }
            locationHelper = new LocationHelper(QuanJiYangApplication.getInstance(), new LocationCallback() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    location = aMapLocation;
                    createOrder(payType, password);
                }
            });
            locationHelper.startLocation();
        } else {
            createOrder(payType, password);
        }
    }

    public void loadDefaultAddress() {
        if (!UserManager.isLogin()) {
            return;
        }
        ClientManager.getInstance().getRepository().getReceiveAddress()
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<ReceiveAddressBean>(getView()) {
                    @Override
                    public void onNext(ReceiveAddressBean response) {
                        if (ObjectUtils.isEmpty(response.getData())) {
                            return;
                        }
                        // The first address returned is used as the default and goes through
                        // freight calculation before being set on the view.
                        calculateFreight(response.getData().get(0));
                    }
                });
    }

    public void loadUserInfo() {
        ClientManager.getInstance().getRepository().getUserInfo()
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(getView()) {
                    @Override
                    public void onNext(UserInfoBean response) {
                        getView().showUserInfo(response.getData());
                    }
                });
    }

    public void loadGiftStatus() {
        getView().showLoading();
        // Both the gift good info and the selected store must be non-null here.
        ClientManager.getInstance().getRepository().getStoreGifts(getView().getGiftGoodInfo().getGiftid(), getView().getSelectedStore().getId())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<StoreHolderGiftBean>(getView()) {
                    @Override
                    public void onNext(StoreHolderGiftBean response) {
                        getView().setStoreHolderGift(response.getData());
                    }
                });
    }

    /**
     * Precondition: location is non-null; pay() ensures this.
     */
    public final void createOrder(final PayType payType, String password) {
        CreateOrderReq req = new CreateOrderReq();
        req.setUserLat(location.getLatitude());
        req.setUserLng(location.getLongitude());
        req.setDeliveryType(getView().getDispatchType().getCode());
        // Courier orders need an address or they stop with a message before any request. Pickup
        // orders attach the selected store. Any other dispatch type sets neither.
        switch (getView().getDispatchType()) {
            case COURIER:
                ReceiveAddressBean addressBean = getView().getReceiveAddress();
                if (addressBean == null) {
                    getView().showMessage("请选择收货地址");
                    return;
                }
                req.setAddressId(addressBean.getId());
                break;
            case PICK_UP:
                req.setStoreInfo(getView().getSelectedStore());
                break;
        }


        req.setH5Pay(false);
        req.setPayType(payType.getValue());

        final List<CreateOrderDetail.GoodInfoBean> goods = getView().getGoodsList();

        CreateOrderDetail.GoodInfoBean goodInfoBean = getView().getGiftGoodInfo();
        // A gift good requires a receiving address whatever the dispatch type. It is added first
        // with courier delivery, and the order type becomes the split type.
        if (goodInfoBean != null) {
            ReceiveAddressBean address = getView().getReceiveAddress();
            if (address == null) {
                getView().showMessage("请选择收货地址");
                return;
            }
            req.setAddressId(address.getId());
            req.setOrderType(OrderType.NORMAL_GIFT_SPLIT.getValue());
            CreateOrderReq.GoodsInfo goodsInfo = new CreateOrderReq.GoodsInfo();
            goodsInfo.setSkuId(goodInfoBean.getSkuId());
            goodsInfo.setPurchases(goodInfoBean.getPurchases());
            goodsInfo.setMemberGift(goodInfoBean.getIsMemberGift());
            goodsInfo.setGiftid(goodInfoBean.getGiftid());
            goodsInfo.setDeliveryType(DispatchTypeEnum.COURIER.getCode());
            req.getGoodsInfos().add(goodsInfo);
        } else {
            //判断普通订单 还是 普通订单合买商品
            req.setOrderType(OrderType.NORMAL.getValue());
        }

        // Any member-gift item switches the order type to the merge type, overriding the split or
        // normal type set above. For example, a gift good plus one member-gift cart item ends as
        // merge.
        for(CreateOrderDetail.GoodInfoBean item : goods) {
            CreateOrderReq.GoodsInfo goodsInfo = new CreateOrderReq.GoodsInfo();
            goodsInfo.setSkuId(item.getSkuId());
            goodsInfo.setPurchases(item.getPurchases());
            goodsInfo.setMemberGift(item.getIsMemberGift());
            if (goodsInfo.isMemberGift()) {
                req.setOrderType(OrderType.NORMAL_GIFT_MERGE.getValue());
                goodsInfo.setGiftid(item.getGiftid());
            }
            // Regular items take the screen's dispatch type, while the gift item above is always
            // courier.
            goodsInfo.setDeliveryType(getView().getDispatchType().getCode());
            req.getGoodsInfos().add(goodsInfo);
        }

        // The password is sent only for wallet payment.
        if (payType == PayType.WALLET_PAY) {
            req.setWalletPayPassword(password);
        }

        getView().showLoading();
        ClientManager.getInstance()
                .getRepository()
                .createOrder(req)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<PayBean>(getView()) {
                    @Override
                    public void onNext(PayBean response) {
                        // With no pay data, no popup, cart refresh or payment step runs.
                        if (ObjectUtils.isEmpty(response.getData())) {
                            return;
                        }
                        PopupUtils.onOrderCreated();
                        // The cart is refreshed only when the order held more than one good.
                        if (goods.size() > 1) {
                            OrderCartUtils.refreshCart();
                        }
                        switch (payType) {
                            case WX_PAY:
                                getView().payByWechat(response.getData());
                                break;
                            case ALI_PAY:
                                getView().payByAlipay(response.getData());
                                break;
                            // Wallet payment needs no external step, so the returned data goes
                            // straight to the success handler.
                            case WALLET_PAY:
                                getView().onPaySuccess(response.getData());
                                break;
                        }
                    }
                });
    }

    public void calculateFreight(ReceiveAddressBean receiveAddressBean) {
        // Free-freight orders set the address without checking deliverability.
        if (getView().isFreightFree()) {
            getView().setAddress(receiveAddressBean);
            return;
        }

        getView().showLoading();

        final List<CreateOrderDetail.GoodInfoBean> goods = getView().getGoodsList();
        // A single good is priced by good id, address and quantity. Any other count, including
        // zero, goes through the batch request below.
        if (goods.size() == 1) {
            CreateOrderDetail.GoodInfoBean goodInfoBean = goods.get(0);
            ClientManager.getInstance()
                    .getRepository()
                    .getExpenses(goodInfoBean.getGoodId(), receiveAddressBean.getId(), goodInfoBean.getPurchases())
                    .compose(bindLifecycle())
                    .subscribe(new ResponseObserver<TranExpensesBean>(getView()) {
                        @Override
                        public void onNext(TranExpensesBean response) {
                            // Freight and address are updated only together; an undeliverable
                            // address leaves the previous address in place.
                            if (response.getData().isSendable()) {
                                getView().setFreight(response.getData());
                                getView().setAddress(receiveAddressBean);
                            } else {
                                getView().showMessage("该地址不支持配送");
                            }
                        }
                    });
            // Returning here keeps the batch request from also being sent.
            return;
        }

        TransExpensesReq req = new TransExpensesReq();

        // Each good becomes one entry, and every entry carries the same address id.
        for (CreateOrderDetail.GoodInfoBean item : goods) {
            TransExpensesReq.GoodsBean goodsBean = new TransExpensesReq.GoodsBean();
            goodsBean.setAddressId(receiveAddressBean.getId());
            goodsBean.setGoodId(item.getGoodId());
            goodsBean.setSkuId(item.getSkuId());
            goodsBean.setPurchase(item.getPurchases());
            req.getGoods().add(goodsBean);
        }

        ClientManager.getInstance()
                .getRepository()
                .getTransExpenses(req)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<TranExpensesBean>(getView()) {

                    @Override
                    public void onNext(TranExpensesBean response) {
                        if (response.getData().isSendable()) {
                            getView().setFreight(response.getData());
                            getView().setAddress(receiveAddressBean);
                        } else {
                            getView().showMessage("该地址不支持配送");
                        }
                    }
                });
    }
}
