/*
 * Loads the user's invitation code and its QR code in two chained requests. loadUserInfo fetches
 * the user info and, on success, passes it to loadInviteQrCode, which requests the QR code for
 * that invitation code and hands both the code and the QR data to showInviteQrCode.
 */
package account;

import com.synedex.quanjiyang.beans.QRCodeBean;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;

import app.api.ClientManager;
import mvp.BasePresenter;
import app.net.ResponseObserver;
import app.mine.view.InvitationView;

/**
 * 邀请
 */
public class InvitationPresenter extends BasePresenter<InvitationView> {


    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // Loading is shown once here and spans both chained requests; nothing in this class hides
        // it.
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(getView()) {
                    @Override
                    public void onNext(UserInfoBean responseBody) {
                        //加载邀请码二维码
                        loadInviteQrCode(responseBody.getData());
                    }
                });
    }

    /**
     * 加载邀请码二维码
     */
    public final void loadInviteQrCode(UserInfoBean userInfo) {
        ClientManager.getInstance().getConfig()
                .getHomeQrCode(userInfo.getInvitationCode())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<QRCodeBean>(getView()) {
                    @Override
                    public void onNext(QRCodeBean responseBody) {
                        // The code comes from the captured userInfo, not from the QR response, so
                        // the view gets the same code that was sent.
                        InvitationPresenter.this.getView().showInviteQrCode(userInfo.getInvitationCode(), responseBody.getData());
                    }
                });
    }
}
