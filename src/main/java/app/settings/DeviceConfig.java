/*
 * Reads device capabilities and state from the shared preferences that SettingsWriter fills,
 * through a lazily created singleton. Every typed getter goes through SpUtils with the application
 * context captured on the first getInstance call. On an exception the getter prints it and returns
 * a fixed fallback instead of the caller's default. hasSpo2h and hasHrv first check a fixed
 * function-bit mask before reading their stored flag.
 */
package app.settings;

import android.content.Context;

public class DeviceConfig {

    /**
     * Captured on the first getInstance call; the context argument of later calls is ignored.
     */
    public static Context appContext;

    public static volatile DeviceConfig instance;

    /**
     * Double-checked locking: the class lock plus the volatile instance ensure one instance is
     * built, and appContext is set before that instance is published.
     */
    public static DeviceConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceConfig.class) {
                if (instance == null) {
                    appContext = context.getApplicationContext();
                    instance = new DeviceConfig();
                }
            }
        }
        return instance;
    }

    /***
     * 智能设备的功能位
     **/

    public static int SPO2H_BIT = 0x01;
    public static int HRV_BIT = 0x02;

    public boolean isFunctionBitSet(final int bitnum) {
        // The mask 15 has bits 0 to 3 set. For bitnum 1 (SPO2H_BIT), (15>>1)&1 = 1, so the result
        // is true; any bitnum of 4 or more gives false.
        int function_bit = 15;

        return ((function_bit >> bitnum) & 0x01) != 0;
    }

    public final boolean getBoolean(String spName, boolean defValue) {
        // Stays false if SpUtils throws, so a caller passing defValue true still gets false on
        // failure.
        boolean bool = false;
        try {
            bool = SpUtils.getBoolean(appContext, spName, defValue);
        } catch (Exception e) {
            System.out.println("sp boolean->" + spName);
            e.printStackTrace();
        }
        return bool;
    }

    public final int getInt(String spName, int defValue) {
        // -2 is returned only when the read throws; otherwise the result is the stored value or
        // defValue.
        int value = -2;
        try {
            value = SpUtils.getInt(appContext, spName, defValue);
        } catch (Exception e) {
            System.out.println("sp int->" + spName);
            e.printStackTrace();
        }
        return value;
    }

    public final String getString(String spName, String defValue) {
        // "none-null" is returned only when the read throws, not the empty default the callers
        // below pass.
        String value = "none-null";
        try {
            value = SpUtils.getString(appContext, spName, defValue);
        } catch (Exception e) {
            System.out.println("sp string->" + spName);
            e.printStackTrace();
        }
        return value;
    }

    public int getSportMode() {
        // Reads the key that SettingsWriter fills from FunctionList.getMusicFunctionType.
        return getInt("count_music_style_type", 0);
    }

    public int getOriginProtocolVersion() {
        return getInt("count_origin_protocol_version", 0);
    }

    public int getMessagePostNumber() {
        return getInt("count_message_post_number", 4);
    }

    public int getDeviceMtu() {
        // -1 means no MTU was saved, because saveMtu only stores values in 20..512.
        return getInt("device_mtu_value", -1);
    }

    public String getDeviceNumber() {
        return getString("info_device_number", "");
    }

    public String getUpdateDateInfo(String s) {
        return getString("info_update_dateinfo_" + s, "");
    }

    public String getUseDateInfo() {
        return getString("info_use_dateinfo", "");
    }

    public boolean isDetectingBp() {
        return getBoolean("is_detecting_bp", false);
    }

    public boolean isDetectingFtg() {
        return getBoolean("is_detecting_ftg", false);
    }

    public boolean isDetectingRate() {
        return getBoolean("is_detecting_rate", false);
    }

    public boolean isDetectingSpo2h() {
        return getBoolean("is_detecting_spo2h", false);
    }

    public boolean isSportModelOrOpen() {
        // True when the sport-model flag is stored or the saved protocol version equals 4.
        return hasSportModel() || getOriginProtocolVersion() == 4;
    }

    public boolean hasCalcStepNew() {
        return getBoolean("is_have_fuction_calc_step_new", false);
    }

    public boolean hasHrv() {
        if (!isFunctionBitSet(HRV_BIT)) {
            return false;
        }
        return getBoolean("is_have_fuction_hrv", false);
    }

    public boolean hasPrecisionSleep() {
        return getBoolean("is_have_fuction_precisionsleep", false);
    }

    public boolean hasRate() {
        return getBoolean("is_have_fuction_rate", false);
    }

    public boolean hasSpo2h() {
        if (!isFunctionBitSet(SPO2H_BIT)) {
            return false;
        }
        return getBoolean("is_have_fuction_spo2h", false);
    }

    public boolean hasSportModel() {
        return getBoolean("is_have_fuction_sport_model", false);
    }

    public boolean hasTextAlarm() {
        return getBoolean("is_have_function_text_alarm", false);
    }

    public int getNicknamePostNumber() {
        return getInt("count_nickname_post_number", 0);
    }

    public int getPersonHeight() {
        // 175 matches the fallback that saveDeviceHeight writes for heights that are not positive.
        return getInt("count_person_height", 175);
    }
}
