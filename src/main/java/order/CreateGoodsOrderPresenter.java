/*
 * Builds and submits a goods order, optionally merged with a member gift, from the OrderViewModel
 * the view shares with the screen's other parts. loadOrderInfo fetches the user info so the view
 * can redraw the total with the member fee. checkOrder validates the goods' destination and the
 * gift's destination, and pay assumes it has returned true, since pay reads the chosen address or
 * store without null checks. pay turns the view model into one CreateOrderReq with a line per
 * goods item plus an optional gift line. It then hands the server's payment data to the view's
 * WeChat, Alipay or wallet path by the chosen pay type.
 */
package order;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.beans.request.CreateOrderReq;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.enums.PayType;

import app.api.ClientManager;
import app.net.ResponseObserver;
import mvp.BasePresenter;

import viewmodel.OrderViewModel;

/**
 * 确认下单（商品订单，可带会员礼包订单）
 */
public class CreateGoodsOrderPresenter extends BasePresenter<CreateGoodsOrderView> {

    /**
     * 加载订单信息：会员费
     */
    public void loadOrderInfo() {
        // The loading state is shown before the request, and the observer is built with the same
        // view so it can report the outcome.
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(getView()) {
                    // Assumes the response carries data; getVipPrice is read from it without a
                    // null check.
                    @Override
                    public void onNext(UserInfoBean result) {
                        // The member fee is charged with a member gift, as on CreateOrderActivity.
                        CreateGoodsOrderPresenter.this.getView().refreshOrder(result.getData().getVipPrice());
                    }
                });
    }

    /**
     * 检查订单：收货地址和门店是否已选
     */
    public boolean checkOrder() {
        // The view model is read fresh on every call, so the check sees the user's latest choices.
        OrderViewModel orderData = getView().getOrderData();
        // Courier goods need an address, pick-up goods a store.
        if (orderData.getDispatchType() == DispatchTypeEnum.COURIER) {
            if (orderData.getReceiveAddress() == null) {
                getView().showMessage("请选择收货地址");
                return false;
            }
        } else if (orderData.getStore() == null) {
            getView().showMessage("请选择自提门店");
            return false;
        }
        // The goods' destination was checked above, so only a gift destination that differs from
        // it needs checking here. For example, store goods with a courier gift pass the store
        // check above but still need an address here.
        if (orderData.hasVipGift()) {
            // The member gift is sent to the address or picked up at a store, by the order type.
            switch (orderData.getOrderGoodsType()) {
                case GOODS_STORE_AND_VIP_DELIVERY:
                    if (orderData.getReceiveAddress() == null) {
                        getView().showMessage("请选择会员礼包收货地址");
                        return false;
                    }
                    break;
                case GOODS_DELIVERY_AND_VIP_STORE:
                    if (orderData.getVipStore() == null) {
                        getView().showMessage("请选择会员礼包领取门店");
                        return false;
                    }
                    break;
                // For the other order types, the goods checks above already cover the gift.
                // GOODS_DELIVERY_AND_VIP_DELIVERY has had its address checked, and the
                // store-and-store case has had its store checked.
                default:
                    break;
            }
        }
        // Both the goods destination and any gift destination are chosen.
        return true;
    }

    /**
     * 提交订单并支付
     *
     * @param payType  支付方式
     * @param password 钱包支付密码（钱包支付时）
     */
    public void pay(final PayType payType, String password) {
        OrderViewModel orderData = getView().getOrderData();
        DispatchTypeEnum dispatchType = orderData.getDispatchType();
        // Order-level fields come first; the goods lines and the optional gift line are appended
        // to getGoodsInfos below.
        CreateOrderReq req = new CreateOrderReq();
        req.setH5Pay(false);
        req.setPayType(payType.getValue());
        req.setDeliveryType(dispatchType.getCode());
        // Precondition from checkOrder: courier orders have an address and pick-up orders a store,
        // or these getters would throw.
        if (dispatchType == DispatchTypeEnum.COURIER) {
            req.setAddressId(orderData.getReceiveAddress().getId());
        } else {
            req.setStoreInfo(orderData.getStore());
        }
        // A member gift merges the gift order, otherwise it is a normal order, whatever the
        // delivery (the pay dialog's type also hides the wallet for a courier delivery).
        if (orderData.hasVipGift()) {
            req.setOrderType(OrderType.NORMAL_GIFT_MERGE.getValue());
        } else {
            req.setOrderType(OrderType.NORMAL.getValue());
        }

        // Every goods line takes the order's dispatch type.
        for (CreateOrderDetail.GoodInfoBean item : orderData.getOrderDetail().getGoods()) {
            CreateOrderReq.GoodsInfo goodsInfo = new CreateOrderReq.GoodsInfo();
            goodsInfo.setSkuId(item.getSkuId());
            goodsInfo.setPurchases(item.getPurchases());
            goodsInfo.setMemberGift(item.getIsMemberGift());
            // The gift id is copied only when the view model marks the line as a member gift.
            if (goodsInfo.isMemberGift()) {
                goodsInfo.setGiftid(item.getGiftid());
            }
            goodsInfo.setDeliveryType(dispatchType.getCode());
            req.getGoodsInfos().add(goodsInfo);
        }

        // The member gift is its own line, delivered by the order type's second half.
        if (orderData.hasVipGift()) {
            // The gift is always one unit, identified by the gift's own id rather than a goods
            // line's.
            VipGiftOneItem vipGift = orderData.getVipGift();
            CreateOrderReq.GoodsInfo giftInfo = new CreateOrderReq.GoodsInfo();
            giftInfo.setSkuId(vipGift.getSkuId());
            giftInfo.setPurchases(1);
            giftInfo.setMemberGift(true);
            giftInfo.setGiftid(vipGift.getId());
            switch (orderData.getOrderGoodsType()) {
                case GOODS_DELIVERY_AND_VIP_DELIVERY:
                case GOODS_STORE_AND_VIP_DELIVERY:
                    giftInfo.setDeliveryType(DispatchTypeEnum.COURIER.getCode());
                    // This can put an address on a pick-up order. For GOODS_STORE_AND_VIP_DELIVERY
                    // the request then carries both the goods' store, set above, and the gift's
                    // address.
                    req.setAddressId(orderData.getReceiveAddress().getId());
                    break;
                case GOODS_DELIVERY_AND_VIP_STORE:
                    giftInfo.setDeliveryType(DispatchTypeEnum.PICK_UP.getCode());
                    // Likewise, courier goods with a store gift end up with both the goods'
                    // address and the gift's store on the request.
                    req.setStoreInfo(orderData.getVipStore());
                    break;
                default:
                    // GOODS_STORE_AND_VIP_STORE: the gift is picked up at the goods' store.
                    giftInfo.setDeliveryType(DispatchTypeEnum.PICK_UP.getCode());
                    break;
            }
            req.getGoodsInfos().add(giftInfo);
        }

        if (payType == PayType.WALLET_PAY) {
            // The wallet password is sent only with wallet payments.
            req.setWalletPayPassword(password);
        }

        // The request is sent only after every line is built.
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .createOrder(req)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<PayBean>(getView()) {
                    @Override
                    public void onNext(PayBean result) {
                        // Without payment data no payment starts.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        // payType is the final parameter captured from the pay call, so the branch
                        // matches what was submitted.
                        switch (payType) {
                            case WX_PAY:
                                CreateGoodsOrderPresenter.this.getView().startWechatPay(result.getData());
                                break;
                            case ALI_PAY:
                                CreateGoodsOrderPresenter.this.getView().startAlipayPay(result.getData());
                                break;
                            case WALLET_PAY:
                                CreateGoodsOrderPresenter.this.getView().showPayResult(result.getData());
                                break;
                            // Any other pay type gets no follow-up from the view.
                            default:
                                break;
                        }
                    }
                });
    }
}
