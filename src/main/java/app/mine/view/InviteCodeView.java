package app.mine.view;

import com.synedex.quanjiyang.beans.login.InvCodeUserInfo;

import app.loading.LoadingView;

/**
 * Invite-code contract of account.InviteCodePresenter.
 */
public interface InviteCodeView extends LoadingView {
    String getInputCode();

    /**
     * The inviter already bound to this user.
     */
    void showInviteCodeInfo(InvCodeUserInfo userInfo);

    /**
     * The inviter found for the typed code, to confirm before binding.
     */
    void showSearchedUser(InvCodeUserInfo userInfo);
}
