/*
 * Loading view for an invite-code screen: it supplies the entered code and receives the inviting
 * user's info and a bind status.
 */
package app.login.view;

import com.synedex.quanjiyang.beans.login.InvCodeUserInfo;
import com.synedex.quanjiyang.beans.login.UserBindStatusBean;

import app.loading.LoadingView;

public interface InviteCodeView extends LoadingView {
    void showBindStatus(UserBindStatusBean bindStatusBean);

    void showInviteUser(InvCodeUserInfo bindStatusBean);

    String getInviteCode();
}
