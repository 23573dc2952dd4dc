package view;

import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.PayBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Points order contract of CreateIntegralOrderPresenter.
 */
public interface CreateIntegralOrderView extends LoadingView {
    String getMerchandiseSn();

    List<CreateOrderDetail.GoodInfoBean> getGoods();

    ReceiveAddressBean getReceiveAddress();

    void setReceiveAddress(ReceiveAddressBean address);

    /**
     * Asks for the pay password.
     */
    void showVerifyPayPwdDialog();

    /**
     * No pay password is set yet; offers to set one.
     */
    void showPayPasswordDialog();

    void onPaySuccess(PayBean payBean);
}
