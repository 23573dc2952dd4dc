/*
 * Loads the user info and the member vouchers for the VIP center page and hands each result to the
 * attached VipCenterView. Both requests go through the ClientManager config, are composed with
 * bindToLifecycle before subscribing, and reply into a ResponseObserver built with the view. Only
 * loadVouchers calls showLoading first, and only it drops a response whose data is empty.
 */
package presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;

import app.api.ClientManager;
import app.net.ResponseObserver;
import contract.VipCenterView;
import mvp.BasePresenter;

/**
 * VIP会员中心
 */
public class VipCenterPresenter extends BasePresenter<VipCenterView> {

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        ClientManager.getInstance().getConfig()
                .getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(getView()) {
                    @Override
                    public void onNext(UserInfoBean result) {
                        // The view is looked up when the reply arrives, not when the request was
                        // sent.
                        VipCenterPresenter.this.getView().showUserInfo(result.getData());
                    }
                });
    }

    /**
     * 加载会员权益
     */
    public void loadVouchers() {
        // Called before the request is built, so the loading state is up while the request runs.
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getVipVouchers()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<VipVoucherBean>(getView()) {
                    @Override
                    public void onNext(VipVoucherBean result) {
                        // Without data the banner is not built and the page stays as it is.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        VipCenterPresenter.this.getView().showVipDetail(result.getData());
                    }
                });
    }
}
