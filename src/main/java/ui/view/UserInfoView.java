/*
 * Shows a UserInfoBean, reports save success or failure, and exposes the entered name, gender,
 * birthday and height as strings.
 */
package ui.view;

import app.loading.LoadingView;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;

public interface UserInfoView extends LoadingView {
    void setUserInfo(UserInfoBean userInfo);

    void showUserInfoSaved();

    void showUserInfoError();

    String getUserName();

    String getUserGender();

    String getUserBirthday();

    String getUserHeight();
}
