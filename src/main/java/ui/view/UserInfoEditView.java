/*
 * Screen contract that is handed a UserInfoBean to show and told when editing fails.
 */
package ui.view;

import app.loading.LoadingView;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;

public interface UserInfoEditView extends LoadingView {
    void setUserInfo(UserInfoBean userInfo);

    void showUserInfoEditError();
}
