package presenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.synedex.quanjiyang.beans.login.WeChatLoginBean;
import com.synedex.quanjiyang.ui.MainActivity;

import app.api.ClientManager;
import app.login.view.ToastView;
import app.net.ResponseObserver;
import app.util.UserManager;
import mvp.BasePresenter;

/**
 * 登录入口（手机登录、微信登录界面）
 */
public class LoginPresenter extends BasePresenter<ToastView> {

    /**
     * 微信授权码登录
     * <p>
     * A WeChat account already bound to a user logs in and goes to the main screen. Any other
     * comes back with a key; the screen then asks for the phone number to bind, carrying the key.
     */
    public void handleWechatCode(String code) {
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .loginByWechat(code)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<WeChatLoginBean>(getView()) {
                    @Override
                    public void onNext(WeChatLoginBean weChatLoginBean) {
                        WeChatLoginBean data = weChatLoginBean.getData();
                        if (!StringUtils.isEmpty(data.getToken())) {
                            UserManager.saveToken(data.getToken());
                            ActivityUtils.startActivity(MainActivity.class);
                        } else {
                            LoginPresenter.this.getView().showMessage2(data.getWxLoginBackKey());
                        }
                    }
                });
    }
}
