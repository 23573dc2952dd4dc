/*
 * Loads the user's info, then QR code images for the current goods that embed the user's
 * invitation code. The QR loaders take the UserInfoBean, so user info has to be fetched first. The
 * points-goods and regular-goods endpoints both feed the same view slot.
 */
package app.shop.presenter;

import com.synedex.quanjiyang.beans.QRCodeBean;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;

import app.view.InviteView;

import app.api.ClientManager;

import mvp.BasePresenter;

import app.net.ResponseObserver;

public class InvitePresenter extends BasePresenter<InviteView> {

    public void loadInviteQrCode(UserInfoBean userInfoBean) {
        // Points-goods variant; userInfoBean must be non-null because its invitation code is read
        // here.
        ClientManager.getInstance().getRepository().getPointsGoodsQrCode(getView().getGoodsId(), userInfoBean.getInvitationCode())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<QRCodeBean>(getView()) {
                    @Override
                    public void onNext(QRCodeBean response) {
                        getView().setQRCodeImage(response.getData());
                    }
                });
    }

    public void loadUserInfo() {
        ClientManager.getInstance()
                .getRepository()
                .getUserInfo()
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(getView()) {
                    @Override
                    public void onNext(UserInfoBean response) {
                        // The view reads the user's invitation code from the data.
                        getView().setUserInfo(response.getData());
                    }
                });
    }

    public void loadShareQrCode(UserInfoBean userInfoBean) {
        // Regular-goods variant. It writes to the same image slot as loadInviteQrCode, so if both
        // run, whichever response arrives last is shown.
        ClientManager.getInstance()
                .getRepository()
                .getGoodsQrCode(getView().getGoodsId(), userInfoBean.getInvitationCode())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<QRCodeBean>(getView()) {
                    @Override
                    public void onNext(QRCodeBean response) {
                        getView().setQRCodeImage(response.getData());
                    }
                });
    }
}
