package contract;

import com.synedex.quanjiyang.beans.integral.IntegralItemBean;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Points mall contract of IntegralMallPresenter.
 */
public interface IntegralMallView extends LoadingView {
    /**
     * A page of goods loaded by loadGoods, added to the list.
     */
    void showGoods(List<IntegralItemBean> list);

    /**
     * The first page loaded by refreshGoods, replacing the list.
     */
    void appendGoods(List<IntegralItemBean> list);

    void showUserInfo(UserInfoBean userInfo);
}
