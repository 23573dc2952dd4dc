/*
 * Serves the user-info screen. It loads the profile, sends an SMS code, and resets the login or
 * pay password with that code. Each request goes through ClientManager's config service, bound to
 * the presenter lifecycle. The two reset methods share the same checks and differ only in their
 * request and in the UserSession refresh after a pay-password reset.
 */
package app.account;

import app.api.ClientManager;
import mvp.BasePresenter;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import app.net.ResponseObserver;
import session.UserSession;
import ui.view.UserInfoView;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public void loadUserInfo(){
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(getView()) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // A response without data leaves the view unchanged.
                        if (userInfoBean.getData() == null){
                            return;
                        }
                        UserInfoPresenter.this.getView().setUserInfo(userInfoBean.getData());
                    }
                });
    }

    public void sendVerificationCode(){
        // The value from getUserBirthday is the number passed to sendSmsCode. An empty value stops
        // here with a message; otherwise it is read again when the request is built.
        if (ObjectUtils.isEmpty(getView().getUserBirthday())){
            getView().showMessage("获取用户手机号失败");
            return;
        }
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .sendSmsCode(getView().getUserBirthday())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        UserInfoPresenter.this.getView().showUserInfoSaved();
                    }
                });
    }

    public void resetLoginPassword(){
        // getUserGender supplies the verification code, getUserHeight the password and getUserName
        // its confirmation. The password must be exactly 6 characters and must match, or a message
        // is shown and no request is sent.
        String verifyCode = getView().getUserGender();
        String password = getView().getUserHeight();
        if (password.length() != 6){
            getView().showMessage("密码长度为6位数");
            return;
        }
        String password2 = getView().getUserName();
        if (!password.equals(password2)){
            getView().showMessage("密码输入不一致");
            return;
        }
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .setPasswordByCode(verifyCode, password)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        // Success is reported through showUserInfoError.
                        UserInfoPresenter.this.getView().showUserInfoError();
                    }
                });
    }

    public void resetPayPassword(){
        String verifyCode = getView().getUserGender();
        String password = getView().getUserHeight();
        if (password.length() != 6){
            getView().showMessage("密码长度为6位数");
            return;
        }
        String password2 = getView().getUserName();
        if (!password.equals(password2)){
            getView().showMessage("密码输入不一致");
            return;
        }
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .resetPayPassword(verifyCode, password)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        // UserSession.refresh runs before the view callback. This is the only step
                        // that differs from the success path of resetLoginPassword.
                        UserSession.refresh();
                        UserInfoPresenter.this.getView().showUserInfoError();
                    }
                });
    }
}
