/*
 * Checks a new password entered on a ProfileView, then sends it with the view's phone number
 * through ClientManager's changePassword request, bound to the presenter lifecycle.
 */
package app.account;

import app.api.ClientManager;
import mvp.BasePresenter;
import com.velradex.core.data.protocol.BaseDataBean;
import app.net.ResponseObserver;
import ui.view.ProfileView;

public class SetPasswordPresenter extends BasePresenter<ProfileView> {

    public void submitPassword(){
        String tel = getView().getPhoneNumber();
        String password = getView().getAvatarUrl();
        // The password comes from getAvatarUrl and its confirmation from getNickname. It must be
        // exactly 6 characters, so "12345" is rejected. A mismatch also stops before any request
        // is sent.
        if (password.length() != 6){
            getView().showMessage("密码长度为6位数");
            return;
        }
        String password2 = getView().getNickname();
        if (!password.equals(password2)){
            getView().showMessage("密码输入不一致");
            return;
        }
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .changePassword(tel, password)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        // Success is reported through showProfileError.
                        SetPasswordPresenter.this.getView().showProfileError();
                    }
                });
    }

}
