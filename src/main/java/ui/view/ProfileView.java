/*
 * Exposes a profile's nickname, avatar URL and phone number, plus an error hook.
 */
package ui.view;

import app.loading.LoadingView;

public interface ProfileView extends LoadingView {
    String getNickname();

    String getAvatarUrl();

    String getPhoneNumber();

    void showProfileError();
}
