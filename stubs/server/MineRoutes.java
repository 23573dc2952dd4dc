// Part of the backend API stand-in (see ApiServer): the users a user invited. Who invited whom is
// what the login area records (a user's inviterCode is the inviter's invitationCode); the server
// never learns when a binding was made, so a binding's time is when this list first showed it.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineRoutes implements ApiServer.Area {

    private ApiServer server;
    /**
     * Invited user's id -> when the binding was first listed.
     */
    private final Map<String, Long> bindingTimes = new HashMap<>();

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("GET", "user/my/invited/users", this::invitedUsers);
    }

    /**
     * The users who bound the user's invite code, as MyInviteDataBean (mobile numbers masked).
     */
    private Object invitedUsers(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        List<Object> list = new ArrayList<>();
        for (ApiServer.User invited : server.users()) {
            if (user.invitationCode == null || !user.invitationCode.equals(invited.inviterCode)) {
                continue;
            }
            long time = bindingTimes.computeIfAbsent(invited.id, id -> System.currentTimeMillis());
            list.add(server.json("nickname", invited.contactsName,
                    "mobile", invited.mobile == null ? null : invited.mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"),
                    "headImg", invited.headImg,
                    "createTime", time,
                    "contribution", null));
        }
        return server.json("list", list, "total", list.size());
    }
}
