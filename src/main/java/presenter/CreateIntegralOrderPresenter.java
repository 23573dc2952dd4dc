/*
 * Loads a default address and places a points-paid goods order, which is always sent by courier.
 * loadData fills the address row, and createOrder checks the address, then opens one of two
 * password dialogs depending on the user's wallet password status. The dialog's password then
 * comes back through pay, which builds the order request from the view's goods and sends it.
 */
package presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.beans.request.CreateOrderReq;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.enums.PayType;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.util.UserManager;
import mvp.BasePresenter;
import view.CreateIntegralOrderView;

/**
 * 积分商品下单
 */
public class CreateIntegralOrderPresenter extends BasePresenter<CreateIntegralOrderView> {

    /**
     * 加载默认收货地址
     */
    public void loadData() {
        // A logged-out user gets no request, and the address row keeps whatever it holds.
        if (!UserManager.isLogin()) {
            return;
        }
        ClientManager.getInstance().getConfig()
                .getReceiveAddress()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<ReceiveAddressBean>(getView()) {
                    @Override
                    public void onNext(ReceiveAddressBean result) {
                        // The first address counts as the default; with none the address row
                        // stays empty until the user picks one.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        // Only the first entry of the list is used.
                        CreateIntegralOrderPresenter.this.getView().setReceiveAddress(result.getData().get(0));
                    }
                });
    }

    /**
     * 提交订单：先确认收货地址和支付密码
     */
    public void createOrder() {
        // The address is checked before any request, so a missing one costs no network call.
        if (getView().getReceiveAddress() == null) {
            getView().showMessage("请选择收货地址");
            return;
        }
        getView().showLoading();
        // Points are paid with the wallet's pay password, so one must be set before the password
        // dialog is offered.
        ClientManager.getInstance().getConfig()
                .getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(getView()) {
                    @Override
                    public void onNext(UserInfoBean result) {
                        // true opens the verify dialog; false opens the password dialog instead.
                        if (result.getData().isWalletPasswordStatus()) {
                            CreateIntegralOrderPresenter.this.getView().showVerifyPayPwdDialog();
                        } else {
                            CreateIntegralOrderPresenter.this.getView().showPayPasswordDialog();
                        }
                    }
                });
    }

    /**
     * 积分支付
     *
     * @param password 支付密码
     */
    public void pay(String password) {
        // Checked again because pay may be reached without going through createOrder.
        ReceiveAddressBean address = getView().getReceiveAddress();
        if (address == null) {
            getView().showMessage("请选择收货地址");
            return;
        }
        // Points goods are always sent by courier to the chosen address.
        CreateOrderReq req = new CreateOrderReq();
        req.setH5Pay(false);
        req.setOrderType(OrderType.GENERAL_INTEGRAL_PAY_ORDER.getValue());
        req.setPayType(PayType.INTEGRAL_PAY.getValue());
        req.setDeliveryType(DispatchTypeEnum.COURIER.getCode());
        req.setAddressId(address.getId());
        req.setWalletPayPassword(password);
        // Each line takes the same merchandise sn from the view and the same courier dispatch as
        // the order.
        for (CreateOrderDetail.GoodInfoBean item : getView().getGoods()) {
            CreateOrderReq.GoodsInfo goodsInfo = new CreateOrderReq.GoodsInfo();
            goodsInfo.setSkuId(item.getSkuId());
            goodsInfo.setPurchases(item.getPurchases());
            goodsInfo.setIntegralRuleMerchandiseSn(getView().getMerchandiseSn());
            goodsInfo.setDeliveryType(DispatchTypeEnum.COURIER.getCode());
            req.getGoodsInfos().add(goodsInfo);
        }

        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .createOrder(req)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<PayBean>(getView()) {
                    @Override
                    public void onNext(PayBean result) {
                        // The response data goes to the view without an emptiness check, unlike
                        // the goods order flow.
                        CreateIntegralOrderPresenter.this.getView().onPaySuccess(result.getData());
                    }
                });
    }
}
