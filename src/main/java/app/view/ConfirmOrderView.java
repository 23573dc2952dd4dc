package app.view;

import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.beans.shop.TranExpensesBean;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;

import java.util.List;

import app.loading.LoadingView;

/**
 * Order confirmation contract of ConfirmOrderPresenter.
 */
public interface ConfirmOrderView extends LoadingView {
    DispatchTypeEnum getDispatchType();

    List<CreateOrderDetail.GoodInfoBean> getGoodsList();

    /**
     * The member gift held apart from the goods list, or null.
     */
    CreateOrderDetail.GoodInfoBean getGiftGoodInfo();

    ReceiveAddressBean getReceiveAddress();

    StoreBean getSelectedStore();

    boolean isFreightFree();

    void showUserInfo(UserInfoBean userInfo);

    void setAddress(ReceiveAddressBean address);

    void setFreight(TranExpensesBean tranExpenses);

    /**
     * Whether the selected store holds the member gift.
     */
    void setStoreHolderGift(boolean holdsGift);

    void payByWechat(PayBean payBean);

    void payByAlipay(PayBean payBean);

    void onPaySuccess(PayBean payBean);
}
