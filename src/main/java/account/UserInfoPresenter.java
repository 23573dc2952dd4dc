/*
 * Loads the profile for the mine screen and the user's VIP equities in two independent requests.
 * The user-info request also watches error codes and logs the user out on 403, after the default
 * handling in ResponseObserver has run.
 */
package account;

import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.mine.UserEquity;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;

import java.util.List;

import app.api.ClientManager;
import mvp.BasePresenter;
import app.net.ResponseObserver;
import view.MineView;

public class UserInfoPresenter extends BasePresenter<MineView> {


    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        ClientManager.getInstance()
                .getConfig()
                .getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(getView()) {
                    @Override
                    public void onErrorCode(int code) {
                        // Default handling runs first; then code 403, taken here as a failed token
                        // check, calls logout, while other codes get only the default handling.
                        super.onErrorCode(code);
                        //token验证失败
                        if (code == 403) {
                            UserInfoPresenter.this.getView().logout();
                        }
                    }

                    @Override
                    public void onNext(UserInfoBean responseBody) {
                        UserInfoPresenter.this.getView().showUserInfo(responseBody.getData());

                    }
                });

    }

    /**
     * 加载vip权益
     */
    public void loadUserEquities() {
        ClientManager.getInstance().getConfig()
                .getUserEquities()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<List<UserEquity>>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<List<UserEquity>> result) {
                        // The equity list is passed as returned, with no empty check.
                        UserInfoPresenter.this.getView().showUserEquity(result.getData());
                    }
                });
    }


}
