/*
 * Drives the account-settings screen. Each public method sends one request through ClientManager's
 * config service and ties it to the presenter lifecycle with bindToLifecycle. Results reach the
 * UserInfoEditView through an anonymous ResponseObserver, which is also given the view.
 * bindWechat, logout and cancelAccount call showLoading before their request, but loadUserInfo
 * does not. A successful WeChat binding chains into loadUserInfo.
 */
package app.account;

import app.api.ClientManager;
import mvp.BasePresenter;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import app.net.ResponseObserver;
import ui.view.UserInfoEditView;

public class AccountPresenter extends BasePresenter<UserInfoEditView> {

    public void bindWechat(String phone){
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .bindWechat(phone)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        // User info is fetched again first, so the view can show the new binding
                        // state; the server message is then shown whatever it says.
                        AccountPresenter.this.loadUserInfo();
                        AccountPresenter.this.getView().showMessage(dataBean.getMessage());
                    }
                });
    }

    /**
     * Shows no loading indicator of its own. It is also called after binding WeChat succeeds.
     */
    public void loadUserInfo(){
        ClientManager.getInstance()
                .getConfig()
                .getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(getView()) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // A response without data leaves the view untouched, so setUserInfo is
                        // never given null.
                        if (userInfoBean.getData() == null){
                            return;
                        }
                        AccountPresenter.this.getView().setUserInfo(userInfoBean.getData());
                    }
                });
    }

    public void logout(){
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .logout()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        // A successful logout is reported through showUserInfoEditError; the
                        // response body is not inspected.
                        AccountPresenter.this.getView().showUserInfoEditError();
                    }
                });
    }

    public void cancelAccount(){
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .cancelAccount()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onErrorCode(int errorCode) {
                        // The base handling always runs first. Only code 400 is also sent to the
                        // view callback that a successful cancellation uses; other codes get just
                        // the base handling.
                        super.onErrorCode(errorCode);
                        if (errorCode == 400){
                            AccountPresenter.this.getView().showUserInfoEditError();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        AccountPresenter.this.getView().showUserInfoEditError();
                    }
                });
    }

}
