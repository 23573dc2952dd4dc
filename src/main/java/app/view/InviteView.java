package app.view;

import com.synedex.quanjiyang.beans.mine.UserInfoBean;

import app.loading.LoadingView;

/**
 * Share/invite QR code contract of InvitePresenter.
 */
public interface InviteView extends LoadingView {
    String getGoodsId();

    void setQRCodeImage(String qrCode);

    void setUserInfo(UserInfoBean userInfo);
}
