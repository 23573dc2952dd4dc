/*
 * Lets the open-VIP presenter show the VIP voucher and hand a payment order to the screen for
 * WeChat Pay or Alipay.
 */
package contract;

import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;

import app.loading.LoadingView;

/**
 * Open-VIP contract of OpenVipPresenter.
 */
public interface OpenVipView extends LoadingView {
    void showVipInfo(VipVoucherBean voucher);

    void startWechatPay(PayBean payBean);

    void startAlipayPay(PayBean payBean);
}
