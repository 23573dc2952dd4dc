/*
 * Drives the wallet top-up flow. loadWalletInfo fills the wallet index list, loadRechargeList
 * fetches the top-up options, and pay creates a payment for a chosen option and pay type, then
 * hands the returned payment data to the view method that matches the pay type in the response.
 * Responses with empty data are dropped without telling the view.
 */
package account;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.mine.WalletInfoBean;
import com.synedex.quanjiyang.beans.mine.WalletRechargeBean;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.enums.PayType;

import app.api.ClientManager;
import mvp.BasePresenter;
import app.net.ResponseObserver;
import views.WalletView;

public class WalletPresenter extends BasePresenter<WalletView> {

    /**
     * 加载我的钱包
     */
    public void loadWalletInfo() {
        ClientManager.getInstance().getConfig()
                .getWalletInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<WalletInfoBean>(getView()) {
                    @Override
                    public void onNext(WalletInfoBean responseBody) {
                        // Both the data and its index list must be non-empty; otherwise the view
                        // keeps what it already shows.
                        if (ObjectUtils.isEmpty(responseBody.getData())
                                || ObjectUtils.isEmpty(responseBody.getData().getIndexResList())) {
                            return;
                        }
                        WalletPresenter.this.getView().showWalletIndex(responseBody.getData().getIndexResList());

                    }
                });

    }

    /**
     * 获取充值列表
     */
    public void loadRechargeList() {
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getWalletRechargeConfig()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<WalletRechargeBean>(getView()) {
                    @Override
                    public void onNext(WalletRechargeBean result) {
                        WalletPresenter.this.getView().showRechargeList(result.getData());
                    }
                });
    }

    /**
     * 支付
     *
     * @param id       充值id
     * @param payTypes 支付方式
     */
    public void pay(String id, String payTypes) {
        getView().showLoading();
        // Arguments go in the reverse of this method's order: pay type first, then id.
        ClientManager.getInstance().getConfig()
                .createPayment(payTypes, id)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<PayBean>(getView()) {
                    @Override
                    public void onNext(PayBean result) {
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        // The branch follows the pay type in the response, not the payTypes
                        // argument: WX_PAY goes to showWechatPay, ALI_PAY to showAlipayPay, and
                        // any other type matches no case, so nothing is shown.
                        switch (PayType.getPayType(result.getData().getPayType())) {
                            case WX_PAY:
                                WalletPresenter.this.getView().showWechatPay(result.getData());
                                break;
                            case ALI_PAY:
                                WalletPresenter.this.getView().showAlipayPay(result.getData());
                                break;
                        }
                    }
                });
    }
}
