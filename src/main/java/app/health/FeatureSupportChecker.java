/*
 * Decides whether device features are available by combining watch capability flags from
 * DeviceConfig with a per-device authorisation record stored from the server. When that record is
 * absent or cannot be read, it falls back to local device-code lists. The spo2h and hrv checks
 * first need the watch flag, then go through resolveServerSupport. That method reads the stored
 * record, picks the feature's status field by typeIndex, requires it to be "1" and forces false
 * when isExpired is true. The other checks read a single DeviceConfig flag and may show a short
 * toast when it is off.
 */
package app.health;

import android.content.Context;
import android.widget.Toast;

import com.veepoo.protocol.model.datas.UserDateInfo;

import app.settings.DeviceConfig;

public final class FeatureSupportChecker {

    public DeviceConfig sdk;
    public Context context;

    public FeatureSupportChecker(DeviceConfig sdk, Context context) {
        this.sdk = sdk;
        this.context = context;
    }

    /**
     * Returns true when ChecksumUtil.compareDate(today, expireDate) is zero or less;
     * resolveServerSupport then refuses the feature.
     */
    public final boolean isExpired(String expireDate) {
        String today = ChecksumUtil.getToday();
        return ChecksumUtil.compareDate(today, expireDate) <= 0;
    }

    /**
     * Non-numeric input, including an empty device number, yields 0, which then matches a 0 in the
     * code list.
     */
    public final int parseIntOrZero(String value) {
        int number = 0;
        try {
            number = Integer.valueOf(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * The index order (0 basic, 1 oxygen, 2 hrv, 3 female, 4 ecg) must match the typeIndex values
     * the check methods pass; any other index gives "".
     */
    public final String getStatusByType(int type, UserDateInfo info) {
        switch(type) {
        case 0:
            return info.getBasicType();
        case 1:
            return info.getOxygenType();
        case 2:
            return info.getHrvType();
        case 3:
            return info.getFemaleType();
        case 4:
            return info.getEcgDisearseType();
        default:
            return "";
        }
    }

    public final boolean containsDeviceCode(String deviceCode, int[] codes) {
        if (codes == null) {
            return false;
        }

        for (int i = 0; i < codes.length; ++i) {
            if (parseIntOrZero(deviceCode) == codes[i]) {
                return true;
            }
        }

        return false;
    }

    /**
     * Any status other than "1", including null, gives false; defaultSupport only matters on the
     * local fallback.
     */
    public final boolean resolveServerSupport(int[] codes, boolean defaultSupport, int typeIndex) {
        boolean result = defaultSupport;
        String deviceNumber = sdk.getDeviceNumber();
        String serverInfo = sdk.getUpdateDateInfo(deviceNumber);
        LogUtil.debug("服务器信息:" + serverInfo);
        if (serverInfo == null || serverInfo.equals("")) {
            LogUtil.debug("服务器信息为空，取本地信息");
            return resolveLocalSupport(codes, result, deviceNumber);
        }

        UserDateInfo userInfo = UserInfoCodec.deserialize(serverInfo);
        if (userInfo != null) {
            LogUtil.debug("服务器信息不为空，反序列化成功:" + userInfo);
            String statusValue = getStatusByType(typeIndex, userInfo);
            LogUtil.debug("服务器信息不为空，反序列化成功，根据服务器状态来");
            result = statusValue != null && statusValue.equals("1");
            String expireDate = userInfo.getExpireDate();
            if (isExpired(expireDate)) {
                LogUtil.debug("服务器信息不为空，反序列化成功，授权过期:" + expireDate);
                result = false;
            }
        } else {
            LogUtil.debug("服务器信息不为空，反序列化失败，取本地信息");
            result = resolveLocalSupport(codes, result, deviceNumber);
        }

        return result;
    }

    /**
     * Returns defaultSupport when the device code is listed and its opposite otherwise. For
     * example, spo2h with default true and an unlisted code gives false.
     */
    public final boolean resolveLocalSupport(int[] codes, boolean defaultSupport, String deviceCode) {
        boolean isSupport = defaultSupport;
        if (containsDeviceCode(deviceCode, codes)) {
            LogUtil.debug("本地信息包含设备号,传进来是就是什么");
        } else {
            LogUtil.debug("本地信息包含不设备号,取反");
            isSupport = !defaultSupport;
        }

        LogUtil.debug("本地信息 isSupport:" + isSupport);

        return isSupport;
    }

    /**
     * Unlike the spo2h and hrv checks, no watch flag is consulted first, and the local fallback
     * starts from false.
     */
    public boolean checkSupportFromServer() {
        int[] codes = SupportTypes.BASIC_TYPES;
        boolean defaultSupport = false;
        int typeIndex = 0;
        return resolveServerSupport(codes, defaultSupport, typeIndex);
    }

    public boolean isStatusOne() {
        boolean isStatus = sdk.getSportMode() == 1;
        return isStatus;
    }

    public boolean isFeatureSupported() {
        boolean isSupport = sdk.hasRate();
        if (!isSupport) {
            showUnsupportedToast();
        }
        return isSupport;
    }

    public final void showUnsupportedToast() {
        Toast.makeText(context, "This feature is not supported", Toast.LENGTH_SHORT).show();
    }

    /**
     * The toast appears only when the watch flag is off and showTip is set; a server or local
     * refusal shows nothing.
     */
    public boolean checkSpo2hSupport(boolean showTip) {
        boolean canSpo2h = sdk.hasSpo2h();
        if (canSpo2h) {
            LogUtil.info("通过手表功能标志位，支持此功能,Spo2h");
            int[] codes = SupportTypes.SPO2H_TYPES;
            boolean defaultSupport = true;
            int typeIndex = 1;
            canSpo2h = resolveServerSupport(codes, defaultSupport, typeIndex);
        } else {
            LogUtil.info("通过手表功能标志位，不支持此功能,Spo2h");
            if (showTip) {
                showUnsupportedToast();
            }
        }
        return canSpo2h;
    }

    public boolean checkHrvSupport(boolean showTip) {
        boolean isSupportHrv = sdk.hasHrv();
        if (isSupportHrv) {
            int[] codes = SupportTypes.HRV_TYPES;
            boolean defaultSupport = true;
            int typeIndex = 2;
            isSupportHrv = resolveServerSupport(codes, defaultSupport, typeIndex);
        } else if (showTip) {
            showUnsupportedToast();
        }
        return isSupportHrv;
    }

    public final boolean checkFemaleSupport(boolean showTip) {
        // The result is the watch's hasTextAlarm flag alone, with no server or local lookup.
        boolean temp = sdk.hasTextAlarm();
        if (!temp && showTip) {
            showUnsupportedToast();
        }
        return temp;
    }

    public boolean isFeatureSupportedQuietly() {
        boolean temp = checkFemaleSupport(false);
        return temp;
    }

}
