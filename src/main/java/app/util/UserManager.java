package app.util;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.synedex.quanjiyang.enums.UserLevelEnum;

/**
 * Login state kept in SPUtils: the token under "token" (sent by every API request, read by the
 * H5 pages) and the member type, which decides the user level.
 */
public class UserManager {

    private static final String KEY_TOKEN = "token";

    private static final String KEY_MEMBER_TYPE = "memberType";

    public static String getToken() {
        return SPUtils.getInstance().getString(KEY_TOKEN);
    }

    public static void saveToken(String token) {
        SPUtils.getInstance().put(KEY_TOKEN, token);
    }

    public static boolean isLogin() {
        return !StringUtils.isEmpty(getToken());
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * An unknown or missing member type gives the common level.
     */
    public static UserLevelEnum getUserLevel() {
        return UserLevelEnum.getUserLevelEnum(SPUtils.getInstance().getString(KEY_MEMBER_TYPE));
    }

    public static UserLevelEnum getUser() {
        return getUserLevel();
    }

    public static UserLevelEnum getUserInfo() {
        return getUserLevel();
    }

    public static void setMemberType(String memberType) {
        SPUtils.getInstance().put(KEY_MEMBER_TYPE, memberType);
    }

    public static void saveMemberType(String memberType) {
        setMemberType(memberType);
    }

    /**
     * Logs out: drops the token and the member type.
     */
    public static void clearUser() {
        SPUtils.getInstance().remove(KEY_TOKEN);
        SPUtils.getInstance().remove(KEY_MEMBER_TYPE);
    }
}
