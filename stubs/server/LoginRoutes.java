// Part of the backend API stand-in (see ApiServer): logging in by SMS code or WeChat, the new
// user's steps (inviter's code, home area, WeChat binding), the user's status and info, logging
// out. No SMS can be sent and WeChat can't be asked here: the code "sent" to a phone is kept for a
// test to read (lastSmsCode), and a WeChat auth code stands for the WeChat account it names.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class LoginRoutes implements ApiServer.Area {

    /**
     * How long a sent SMS code stays good.
     */
    public static final long SMS_CODE_LIFETIME_MS = 5 * 60 * 1000L;

    private ApiServer server;
    private final Random random = new Random();
    /**
     * The last code sent to each phone number, with the time it was sent.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsSentAt = new HashMap<>();
    /**
     * WeChat accounts that logged in with no phone bound yet: key handed to the app -> openid.
     */
    private final Map<String, String> pendingWechat = new HashMap<>();
    private final Set<String> usedWechatCodes = new HashSet<>();

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("POST", "login/sendSmsCode", this::sendSmsCode);
        server.route("POST", "login/sms", this::loginBySms);
        server.route("POST", "oauth2/app/wx", this::loginByWechat);
        server.route("POST", "oauth2/app/callback", this::wechatBindPhone);
        server.route("POST", "login/app/wx/bind", this::bindWechat);
        server.route("POST", "login/logout", this::logout);
        server.route("GET", "user/status", this::status);
        server.route("GET", "user/userInfo", this::userInfo);
        server.route("GET", "user/invCodeUser", this::invCodeUser);
        server.route("POST", "user/completeInfo/invCode", this::completeInvCode);
        server.route("GET", "area/tree", request -> server.seed().getAsJsonArray("areas"));
        server.route("POST", "user/completeInfo/area", this::completeArea);
    }

    /**
     * The code last "sent" to this phone number, or null: what the user would read in the SMS.
     */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    // **************************************************************
    // Logging in
    // **************************************************************

    /**
     * {mobile, time}: makes a six-digit code for the phone number.
     */
    private Object sendSmsCode(ApiServer.Request request) {
        String mobile = request.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (this) {
            smsCodes.put(mobile, code);
            smsSentAt.put(mobile, System.currentTimeMillis());
        }
        return null;
    }

    /**
     * Uses up the code sent to the phone, or refuses the request when it doesn't match.
     */
    synchronized void checkSmsCode(String mobile, String code) {
        String sent = mobile == null ? null : smsCodes.get(mobile);
        if (sent == null || System.currentTimeMillis() - smsSentAt.get(mobile) > SMS_CODE_LIFETIME_MS) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "验证码已失效，请重新获取");
        }
        if (!sent.equals(code)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "验证码错误");
        }
        smsCodes.remove(mobile);
        smsSentAt.remove(mobile);
    }

    /**
     * {mobile, code}: logs in the phone's account, creating it on first login (newFlag).
     */
    private Object loginBySms(ApiServer.Request request) {
        String mobile = request.param("mobile");
        checkSmsCode(mobile, request.param("code"));
        ApiServer.User user = server.userByMobile(mobile);
        boolean newFlag = user == null;
        if (newFlag) {
            user = server.newUser(mobile);
        }
        return server.json("token", server.issueToken(user), "newFlag", newFlag);
    }

    /**
     * Stands in for WeChat's exchange of an auth code for the account's openid. A code here is
     * "account" or "account.n" (n tells codes of one account apart); like WeChat's, each code
     * works once.
     */
    private String wechatOpenId(String code) {
        if (code == null || code.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "微信授权失败");
        }
        if (!usedWechatCodes.add(code)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "微信授权码已使用，请重新授权");
        }
        int dot = code.indexOf('.');
        return "wx-openid-" + (dot < 0 ? code : code.substring(0, dot));
    }

    private ApiServer.User userByOpenId(String openId) {
        for (ApiServer.User user : server.users()) {
            if (openId.equals(user.wxOpenId)) {
                return user;
            }
        }
        return null;
    }

    /**
     * {code}: a WeChat account bound to a user logs that user in (token); any other gets a key,
     * with which oauth2/app/callback binds it to a phone number.
     */
    private Object loginByWechat(ApiServer.Request request) {
        String openId = wechatOpenId(request.param("code"));
        ApiServer.User user = userByOpenId(openId);
        if (user != null) {
            return server.json("token", server.issueToken(user), "newFlag", false);
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        pendingWechat.put(key, openId);
        return server.json("wxLoginBackKey", key);
    }

    /**
     * {wxLoginBackKey, mobile, code}: checks the SMS code, binds the waiting WeChat account to the
     * phone's account (created on first login: newFlag) and logs it in.
     */
    private Object wechatBindPhone(ApiServer.Request request) {
        String openId = pendingWechat.get(request.param("wxLoginBackKey"));
        if (openId == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "微信授权已失效，请重新登录");
        }
        String mobile = request.param("mobile");
        checkSmsCode(mobile, request.param("code"));
        ApiServer.User user = server.userByMobile(mobile);
        if (user != null && user.wxOpenId != null && !user.wxOpenId.equals(openId)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "该手机号已绑定其他微信");
        }
        boolean newFlag = user == null;
        if (newFlag) {
            user = server.newUser(mobile);
        }
        user.wxOpenId = openId;
        pendingWechat.remove(request.param("wxLoginBackKey"));
        return server.json("token", server.issueToken(user), "newFlag", newFlag);
    }

    /**
     * {code}: binds the WeChat account to the logged-in user.
     */
    private Object bindWechat(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        String openId = wechatOpenId(request.param("code"));
        ApiServer.User owner = userByOpenId(openId);
        if (owner != null && owner != user) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "该微信已绑定其他账号");
        }
        user.wxOpenId = openId;
        return null;
    }

    private Object logout(ApiServer.Request request) {
        request.requireUser();
        server.dropToken(request.token());
        return null;
    }

    // **************************************************************
    // The user
    // **************************************************************

    /**
     * Which of the new user's steps are done.
     */
    private Object status(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        return server.json("memberType", user.memberType,
                "haveInvCode", user.inviterCode != null,
                "haveAreaCode", user.areaCode != null,
                "haveBindWx", user.wxOpenId != null);
    }

    private Object userInfo(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        JsonObject info = server.json("id", user.id,
                "mobile", user.mobile,
                "contactsName", user.contactsName,
                "headImg", user.headImg,
                "invitationCode", user.invitationCode,
                "level", user.level,
                "balance", user.balance,
                "integral", user.integral,
                "bindedWechat", user.wxOpenId != null,
                "walletPasswordStatus", user.walletPassword != null,
                "showGiftGiving", "black_card_member".equals(user.memberType),
                "couponCounts", "0");
        server.userInfoParts().forEach(part -> part.accept(user, info));
        return info;
    }

    private ApiServer.User userByInvitationCode(String invCode) {
        for (ApiServer.User user : server.users()) {
            if (invCode.equals(user.invitationCode)) {
                return user;
            }
        }
        return null;
    }

    /**
     * ?invCode: the user owning the invite code (no data when there is none); with an empty code,
     * the inviter the logged-in user has bound.
     */
    private Object invCodeUser(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        String invCode = request.param("invCode");
        if (invCode == null || invCode.isEmpty()) {
            invCode = user.inviterCode;
        }
        ApiServer.User inviter = invCode == null ? null : userByInvitationCode(invCode);
        if (inviter == null) {
            return null;
        }
        return server.json("invCode", inviter.invitationCode, "invName", inviter.contactsName);
    }

    /**
     * {invCode}: binds the inviter, once.
     */
    private Object completeInvCode(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        String invCode = request.param("invCode");
        if (invCode == null || invCode.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请输入邀请码");
        }
        ApiServer.User inviter = userByInvitationCode(invCode);
        if (inviter == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "邀请码不存在");
        }
        if (inviter == user) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "不能绑定自己的邀请码");
        }
        if (user.inviterCode != null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "已绑定邀请人");
        }
        user.inviterCode = invCode;
        return null;
    }

    /**
     * {area}: sets the home area to a code of the area tree.
     */
    private Object completeArea(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        String area = request.param("area");
        if (area == null || area.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择所在地区");
        }
        if (!hasArea(server.seed().getAsJsonArray("areas"), area)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "地区不存在");
        }
        user.areaCode = area;
        return null;
    }

    private static boolean hasArea(JsonArray nodes, String code) {
        if (nodes == null) {
            return false;
        }
        for (JsonElement node : nodes) {
            JsonObject area = node.getAsJsonObject();
            if (code.equals(area.get("code").getAsString()) || hasArea(area.getAsJsonArray("children"), code)) {
                return true;
            }
        }
        return false;
    }
}
