package order;

import com.synedex.quanjiyang.beans.shop.PayBean;

import app.loading.LoadingView;

import viewmodel.OrderViewModel;

/**
 * Goods order contract of CreateGoodsOrderPresenter.
 */
public interface CreateGoodsOrderView extends LoadingView {
    /**
     * The order state shared by the screen's parts.
     */
    OrderViewModel getOrderData();

    /**
     * Redraws the order with the VIP fee.
     */
    void refreshOrder(double vipFee);

    void startWechatPay(PayBean payBean);

    void startAlipayPay(PayBean payBean);

    /**
     * Paid from the wallet.
     */
    void showPayResult(PayBean payBean);
}
