/*
 * Handles phone-number login by SMS code and the phone binding that follows a WeChat login.
 * sendSmsCode requests a code for the view's phone number, while verifySmsCode and
 * handleWechatCode log in with the phone and code. Both logins save the token before calling
 * showLoginResult. requestUserStatus then fetches the user's completion status for the view.
 */
package presenter;

import com.velradex.core.data.ParmsMap;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.login.LoginBean;
import com.synedex.quanjiyang.beans.login.UserBindStatusBean;

import app.api.ClientManager;
import app.login.view.LoginView;
import app.net.ResponseObserver;
import app.util.UserManager;
import mvp.BasePresenter;

/**
 * 短信验证码登录
 * <p>
 * The view gives the phone number through getPassword and the typed code through getAccount.
 */
public class SmsCodePresenter extends BasePresenter<LoginView> {

    /**
     * 发送验证码; the view's showError is its "code sent" callback.
     */
    public void sendSmsCode() {
        // The phone number comes from the view at call time.
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .sendSmsCode(getView().getPassword())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        SmsCodePresenter.this.getView().showError(dataBean);
                    }
                });
    }

    /**
     * 验证码登录: the token is kept before the view goes on.
     */
    public void verifySmsCode() {
        // The server expects the phone under "mobile" and the typed code under "code".
        ParmsMap params = new ParmsMap();
        params.put("mobile", getView().getPassword());
        params.put("code", getView().getAccount());
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .loginByPhone(params)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<LoginBean>(getView()) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Saving the token first means anything the view starts from
                        // showLoginResult already finds it stored.
                        UserManager.saveToken(loginBean.getData().getToken());
                        SmsCodePresenter.this.getView().showLoginResult(loginBean.getData());
                    }
                });
    }

    /**
     * 微信登录后绑定手机号: the key from the WeChat login, with the phone number and its code.
     */
    public void handleWechatCode(String wxLoginBackKey) {
        // Same fields as verifySmsCode plus the key, which links the WeChat account to this phone.
        ParmsMap params = new ParmsMap();
        params.put("wxLoginBackKey", wxLoginBackKey);
        params.put("mobile", getView().getPassword());
        params.put("code", getView().getAccount());
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .loginOAuthCallback(params)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<LoginBean>(getView()) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // As with the SMS login, the token is stored before the view is told.
                        UserManager.saveToken(loginBean.getData().getToken());
                        SmsCodePresenter.this.getView().showLoginResult(loginBean.getData());
                    }
                });
    }

    /**
     * 查询用户完善信息状态
     */
    public void requestUserStatus() {
        // The view calls this separately, after a login result, to learn which profile steps
        // remain.
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .getUserBindStatus()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<UserBindStatusBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<UserBindStatusBean> dataBean) {
                        SmsCodePresenter.this.getView().showBindStatus(dataBean.getData());
                    }
                });
    }
}
