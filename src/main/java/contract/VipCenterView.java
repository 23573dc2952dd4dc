/*
 * Lets the VIP centre presenter push the user's profile and the VIP voucher detail to the screen.
 */
package contract;

import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;

import app.loading.LoadingView;

/**
 * VIP centre contract of VipCenterPresenter.
 */
public interface VipCenterView extends LoadingView {
    void showUserInfo(UserInfoBean userInfo);

    void showVipDetail(VipVoucherBean voucher);
}
