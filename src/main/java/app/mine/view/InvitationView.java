package app.mine.view;

import app.loading.LoadingView;

/**
 * Invite-friend contract of InvitationPresenter.
 */
public interface InvitationView extends LoadingView {
    /**
     * The user's invitation code and the QR code made for it.
     */
    void showInviteQrCode(String invitationCode, String qrCode);
}
