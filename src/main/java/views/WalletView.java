/*
 * Takes the recharge list and the index banners for display. A PayBean comes through a separate
 * callback for each of the two pay channels, WeChat and Alipay.
 */
package views;

import com.synedex.quanjiyang.beans.home.BannerBean;
import com.synedex.quanjiyang.beans.mine.WalletRechargeBean;
import com.synedex.quanjiyang.beans.shop.PayBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Wallet recharge contract of WalletPresenter.
 */
public interface WalletView extends LoadingView {
    void showRechargeList(List<WalletRechargeBean> list);

    /**
     * The wallet's index banners.
     */
    void showWalletIndex(List<BannerBean> banners);

    void showWechatPay(PayBean payBean);

    void showAlipayPay(PayBean payBean);
}
