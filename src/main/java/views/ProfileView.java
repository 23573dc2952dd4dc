/*
 * Takes the loaded profile info, and has two callbacks for a whole-profile update and a
 * single-field update.
 */
package views;

import com.synedex.quanjiyang.beans.mine.MyInfoBean;

import app.loading.LoadingView;

/**
 * Profile contract of ProfilePresenter.
 */
public interface ProfileView extends LoadingView {
    void showUserInfo(MyInfoBean info);

    void onProfileUpdated();

    void onFieldUpdated();
}
