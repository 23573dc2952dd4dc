// Part of the backend API stand-in (see ApiServer): the settings. Deleting the account, the wallet's
// pay password (six digits: set or reset with the SMS code last sent to the user's phone through
// login/sendSmsCode, used up as a login code is, or changed with the old one), the agreements (seed.json "agreements", key ->
// HTML) and the web pages the app opens on outside hosts (seed.json "webPages", host and path ->
// HTML, served as plain pages under /web/).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class SettingRoutes implements ApiServer.Area {

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("POST", "login/logoff", this::logoff);
        server.route("POST", "wallet/set/pay/password", this::setPayPassword);
        server.route("POST", "wallet/sms/modify/password", this::resetPayPassword);
        server.route("POST", "wallet/info/modify/password", this::changePayPassword);
        server.route("GET", "dict/agreement/{key}", this::agreement);
        JsonObject pages = server.seed().getAsJsonObject("webPages");
        if (pages != null) {
            for (Map.Entry<String, JsonElement> page : pages.entrySet()) {
                server.page(page.getKey(), page.getValue().getAsString());
            }
        }
    }

    /**
     * Deletes the logged-in user's account.
     */
    private Object logoff(ApiServer.Request request) {
        server.removeUser(request.requireUser());
        return null;
    }

    private static String checkedPassword(String password) {
        if (password == null || !password.matches("\\d{6}")) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "支付密码为6位数字");
        }
        return password;
    }

    /**
     * The code must be the one last sent to the user's phone, still good; it works once.
     */
    private void checkSmsCode(ApiServer.User user, String code) {
        server.area(LoginRoutes.class).checkSmsCode(user.mobile, code);
    }

    /**
     * {code, password}: the first pay password.
     */
    private Object setPayPassword(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        if (user.walletPassword != null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "已设置支付密码");
        }
        checkSmsCode(user, request.param("code"));
        user.walletPassword = checkedPassword(request.param("password"));
        return null;
    }

    /**
     * {code, password}: a new pay password in place of one the user forgot.
     */
    private Object resetPayPassword(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        if (user.walletPassword == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "尚未设置支付密码");
        }
        checkSmsCode(user, request.param("code"));
        user.walletPassword = checkedPassword(request.param("password"));
        return null;
    }

    /**
     * {oldPassword, newPassword}: changes the pay password.
     */
    private Object changePayPassword(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        if (user.walletPassword == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "尚未设置支付密码");
        }
        if (!user.walletPassword.equals(request.param("oldPassword"))) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "原支付密码错误");
        }
        user.walletPassword = checkedPassword(request.param("newPassword"));
        return null;
    }

    /**
     * An agreement's HTML as UserAgreementBean (dictValue); no data for an unknown key.
     */
    private Object agreement(ApiServer.Request request) {
        JsonObject agreements = server.seed().getAsJsonObject("agreements");
        JsonElement html = agreements == null ? null : agreements.get(request.pathParams.get("key"));
        return html == null ? null : server.json("dictKey", request.pathParams.get("key"), "dictValue", html.getAsString());
    }
}
