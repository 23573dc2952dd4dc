package session;

import com.blankj.utilcode.util.ObjectUtils;

import app.api.ClientManager;
import app.util.UserManager;

/**
 * The logged-in user's state kept on the device (UserManager), brought up to date with the server.
 */
public class UserSession {

    /**
     * Asks the server for the user's status again and keeps its member type, as MainPresenter does
     * on resume. Nothing changes when the call fails or the user is logged out.
     */
    public static void refresh() {
        if (!UserManager.isLogin()) {
            return;
        }
        ClientManager.getInstance().getConfig()
                .getUserBindStatus()
                .subscribe(result -> {
                    if (ObjectUtils.isNotEmpty(result.getData())) {
                        UserManager.setMemberType(result.getData().getMemberType());
                    }
                }, error -> {
                });
    }
}
