package view;

import com.synedex.quanjiyang.beans.mine.UserEquity;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Mine page contract of account.UserInfoPresenter.
 */
public interface MineView extends LoadingView {
    void showUserInfo(UserInfoBean userInfo);

    void showUserEquity(List<UserEquity> equities);

    /**
     * The token was rejected; the page shows the logged-out state.
     */
    void logout();
}
