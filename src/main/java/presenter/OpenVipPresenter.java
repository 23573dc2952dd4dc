package presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.request.CreateOrderReq;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.enums.PayType;

import app.api.ClientManager;
import app.net.ResponseObserver;
import contract.OpenVipView;
import mvp.BasePresenter;

/**
 * 开通VIP会员
 */
public class OpenVipPresenter extends BasePresenter<OpenVipView> {

    /**
     * 刷新VIP信息
     */
    public void refreshVipInfo() {
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getVipVouchers()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<VipVoucherBean>(getView()) {
                    @Override
                    public void onNext(VipVoucherBean result) {
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        OpenVipPresenter.this.getView().showVipInfo(result.getData());
                    }
                });
    }

    /**
     * 提交开通会员订单
     *
     * @param storeBean   自提门店（门店自提时）
     * @param addressBean 收货地址（送货上门时）
     * @param giftItem    选择的会员礼包
     * @param isGift      the shop's dispatch mode the gift's detail page ran in (courier mode or
     *                    not); the gift itself goes where it was chosen to
     * @param payType     支付方式
     */
    public void submitOrder(StoreBean storeBean, ReceiveAddressBean addressBean, VipGiftOneItem giftItem, boolean isGift, PayType payType) {
        // The member gift goes as the order's only line, marked as a member gift, the same way
        // ConfirmOrderPresenter adds a gift line; the server charges the member fee with it.
        // A gift chosen with an address is sent there by courier; one chosen with a store is
        // picked up there.
        boolean isDelivery = addressBean != null || storeBean == null;
        DispatchTypeEnum dispatchType = isDelivery ? DispatchTypeEnum.COURIER : DispatchTypeEnum.PICK_UP;
        CreateOrderReq req = new CreateOrderReq();
        req.setH5Pay(false);
        req.setPayType(payType.getValue());
        req.setOrderType(OrderType.NORMAL_GIFT_SPLIT.getValue());
        req.setDeliveryType(dispatchType.getCode());
        // Courier delivery sends the chosen address, pick-up the chosen store.
        if (isDelivery) {
            if (addressBean == null) {
                getView().showMessage("请选择收货地址");
                return;
            }
            req.setAddressId(addressBean.getId());
        } else {
            if (storeBean == null) {
                getView().showMessage("请选择自提门店");
                return;
            }
            req.setStoreInfo(storeBean);
        }
        CreateOrderReq.GoodsInfo goodsInfo = new CreateOrderReq.GoodsInfo();
        goodsInfo.setSkuId(giftItem.getSkuId());
        goodsInfo.setPurchases(1);
        goodsInfo.setMemberGift(true);
        goodsInfo.setGiftid(giftItem.getId());
        goodsInfo.setDeliveryType(dispatchType.getCode());
        req.getGoodsInfos().add(goodsInfo);

        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .createOrder(req)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<PayBean>(getView()) {
                    @Override
                    public void onNext(PayBean result) {
                        // Without payment data nothing starts.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        // The pay dialog offers WeChat and Alipay only.
                        switch (payType) {
                            case WX_PAY:
                                OpenVipPresenter.this.getView().startWechatPay(result.getData());
                                break;
                            case ALI_PAY:
                                OpenVipPresenter.this.getView().startAlipayPay(result.getData());
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
}
