/*
 * Persists device, phone, app and feature data into the shared preferences that DeviceConfig reads
 * back, through a lazily created singleton holding the application context. The bulk savers take
 * SDK data objects (PwdData, SocialMsgData, FunctionList, FunctionSettings), return early on null,
 * and map each field to a fixed key. Feature states go through saveFunctionStatusPair, which turns
 * one EFunctionStatus into a support flag and, when a key is given, an open flag. All writes end
 * in SpUtils, which commits each key separately, and a write with an empty key is skipped.
 */
package app.settings;

import android.content.Context;
import android.text.TextUtils;

import com.veepoo.protocol.model.enums.EFunctionStatus;

import app.data.FunctionList;
import app.data.PwdData;
import app.data.SocialMsgData;
import app.health.ChecksumUtil;
import app.model.FunctionSettings;

/**
 * 存储配置信息<br>
 * key命名规则<br>
 * info：信息<br>
 * count：计数<br>
 * is：状态<br>
 * is_have：是否支持<br>
 * is_open：打开或关闭<br>
 * */
public class SettingsWriter {

    /**
     * Set once, on the first getInstance call; every save method passes it to SpUtils.
     */
    public static Context appContext;
    public static volatile SettingsWriter instance;

    /**
     * Uses the same double-checked locking as DeviceConfig, so the context argument matters only
     * on the first call.
     */
    public static SettingsWriter getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsWriter.class) {
                if (instance == null) {
                    appContext = context.getApplicationContext();
                    instance = new SettingsWriter();
                }
            }
        }
        return instance;
    }

    /**
     * Each value is written under its own key with its own commit.
     */
    public void saveAppInfo(String appPackageName, String appName, String appVersion) {
        saveInfoOption(appPackageName, "info_app_package_name");
        saveInfoOption(appName, "info_app_name");
        saveInfoOption(appVersion, "info_app_version");
    }

    public void saveDetectingBp(boolean b) {
        saveBoolean(b, "is_detecting_bp");
    }

    public void saveDetectingRate(boolean b) {
        saveBoolean(b, "is_detecting_rate");
    }

    /**
     * isOad goes to a boolean key, while the MAC, name and CPU strings go to info_ keys.
     */
    public void saveDeviceInfo(String macAddress, String name, boolean isOad, String cpu) {
        saveBoolean(isOad, "is_oad_model");
        saveInfo(macAddress, "info_device_mac");
        saveInfo(name, "info_device_name");
        saveInfo(cpu, "info_device_cpu");

    }

    public void saveDeviceVersionInfo(PwdData pwdData) {
        if (pwdData == null)
            return;
        saveInfoOption(pwdData.getDeviceTestVersion(), "info_device_version_test");
        saveInfoOption(pwdData.getDeviceVersion(), "info_device_version_release");
        // Appending "" turns the device number into a string, which DeviceConfig.getDeviceNumber
        // reads back.
        saveInfoOption(pwdData.getDeviceNumber() + "", "info_device_number");
        saveBoolean(pwdData.getHasDrinkData(), "is_have_drink_data");
        // Each pair call writes a support flag and an open flag from one status; the ordinal rules
        // are in saveFunctionStatusPair.
        saveFunctionStatusPair(pwdData.getRaiseWristScreenOn(), "is_night_trun_wrist", "is_open_nightturn_setting");
        saveFunctionStatusPair(pwdData.getAntiLostSetting(), "is_have_fuction_find_device", "is_open_find_device");
        saveFunctionStatusPair(pwdData.getWearCheck(), "is_have_fuction_check_wear", "is_open_check_wear");
    }

    public void saveUpdateDateInfo(String s, String dateinfo) {
        // The key is suffixed with s, so each s keeps its own date; DeviceConfig.getUpdateDateInfo
        // must be given the same s to read it.
        saveInfo(dateinfo, "info_update_dateinfo_" + s);
    }

    public void saveUseDateInfo() {
        saveInfo(ChecksumUtil.getDateInfo(), "info_use_dateinfo");
    }

    /**
     * Delegates to saveInfo with no extra handling.
     */
    public final void saveInfoOption(String value, String key) {
        saveInfo(value, key);
    }

    public final void saveInfo(String value, String key) {
        // A null or empty key is skipped silently, which is how saveFunctionStatus avoids writing
        // an open flag.
        if (!TextUtils.isEmpty(key)) {
            SpUtils.putString2(appContext, key, value);
        }
    }

    public final void saveBoolean(boolean value, String key) {
        if (!TextUtils.isEmpty(key)) {
            SpUtils.putBoolean2(appContext, key, value);
        }
    }

    public final void saveIntOption(int value, String key) {
        saveInt(value, key);
    }

    public final void saveInt(int value, String key) {
        if (!TextUtils.isEmpty(key)) {
            SpUtils.putInt2(appContext, key, value);
        }
    }

    public void clearAll() {
        // Removes every key in the shared preferences file, including the ones DeviceConfig reads.
        SpUtils.clear2(appContext);
    }

    public void resetDetecting() {
        resetDetectingFlags();
    }

    /**
     * Sets five detecting flags to false; DeviceConfig reads four of them (rate, bp, spo2h, ftg).
     */
    public final void resetDetectingFlags() {
        saveBoolean(false, "is_detecting_rate");
        saveBoolean(false, "is_detecting_bp");
        saveBoolean(false, "is_detecting_spo2h");
        saveBoolean(false, "is_detecting_ftg");
        saveBoolean(false, "is_detecting_beath");
    }

    public void savePhoneInfo(String model, String androidVersion, String googleApiVersion) {
        saveInfoOption(model, "info_phone_model");
        saveInfoOption(androidVersion, "info_phone_version");
        saveInfoOption(googleApiVersion, "info_phone_google_api_level");
    }

    public void saveDevicePassword(String pwd) {
        saveInfo(pwd, "info_device_pwd");
    }

    public void saveMessageSupport(SocialMsgData msg) {
        if (msg == null)
            return;
        // Phone calls and SMS write a single key: the support result from saveFunctionStatus lands
        // on the is_msg_open_ key, so ordinal 1 stores true there.
        saveFunctionStatus(msg.getPhone(), "is_msg_open_phonecall");
        saveFunctionStatus(msg.getMsg(), "is_msg_open_phonenote");
        saveFunctionStatusPair(msg.getWechat(), "is_msg_support_wechat", "is_msg_open_wechat");
        saveFunctionStatusPair(msg.getQq(), "is_msg_support_qq", "is_msg_open_qq");
        saveFunctionStatusPair(msg.getSina(), "is_msg_support_sina", "is_msg_open_sina");
        saveFunctionStatusPair(msg.getFacebook(), "is_msg_support_facebook", "is_msg_open_facebook");
        saveFunctionStatusPair(msg.getTwitter(), "is_msg_support_twitter", "is_msg_open_twitter");
        saveFunctionStatusPair(msg.getFlickr(), "is_msg_support_flickr", "is_msg_open_flickr");
        saveFunctionStatusPair(msg.getLinkedin(), "is_msg_support_linkedin", "is_msg_open_linkedin");

        saveFunctionStatusPair(msg.getWhatsapp(), "is_msg_support_whatsapp", "is_msg_open_whatsapp");
        saveFunctionStatusPair(msg.getLine(), "is_msg_support_line", "is_msg_open_line");
        saveFunctionStatusPair(msg.getInstagram(), "is_msg_support_instagram", "is_msg_open_instagram");
        saveFunctionStatusPair(msg.getSnapchat(), "is_msg_support_snapchat", "is_msg_open_snapchat");
        saveFunctionStatusPair(msg.getSkype(), "is_msg_support_skype", "is_msg_open_skype");
        saveFunctionStatusPair(msg.getGmail(), "is_msg_support_gmail", "is_msg_open_gmail");
        saveFunctionStatusPair(msg.getOther(), "is_msg_support_other", "is_msg_open_other");

    }

    /**
     * Covers three further apps that saveMessageSupport leaves out, so a caller that wants every
     * app stored must call both methods.
     */
    public void saveMessageSupportExtra(SocialMsgData msg) {
        if (msg == null) return;

        saveFunctionStatusPair(msg.getTiktok(), "is_msg_tiktok", "is_msg_open_tiktok");
        saveFunctionStatusPair(msg.getTelegram(), "is_msg_telegram", "is_msg_open_telegram");
        saveFunctionStatusPair(msg.getConnectedToMe(), "is_msg_connected2_me", "is_msg_open_connected2_me");
    }

    /**
     * Several keys written here are the ones DeviceConfig reads, such as calc_step_new, rate,
     * sport_model, precisionsleep, hrv, spo2h, text_alarm and the post-number and protocol-version
     * counts.
     */
    public void saveFunctionSupport(FunctionList fd) {
        if (fd == null) {
            return;
        }
        saveFunctionStatus(fd.getBloodPressureCheck(), "is_have_fuction_bp");//血压
        saveFunctionStatus(fd.getAlcoholCheck(), "is_have_fuction_drink");//酒精测试
        saveFunctionStatus(fd.getSedentaryReminder(), "is_have_fuction_longseat");//久坐
        saveFunctionStatus(fd.getWechatSport(), "is_have_fuction_wechat_sport");//微信运动
        saveFunctionStatus(fd.getShakePhoto(), "is_have_fuction_camera");//摇一摇
        saveFunctionStatus(fd.getFatigueCheck(), "is_have_fuction_ftg");//疲劳
        saveFunctionStatus(fd.getBloodOxygenCheck(), "is_have_fuction_spo2h");//血氧
        saveFunctionStatus(fd.getBloodOxygenAuto(), "is_have_fuction_spo2h_adjuster");
        saveFunctionStatus(fd.getApneaReminder(), "is_have_fuction_spo2h_breather_break");
        saveInt(fd.getInfoPushTotalLength(), "count_message_post_number");
        saveFunctionStatus(fd.getHeartRateWarning(), "is_have_fuction_heartwaring");
        saveFunctionStatus(fd.getNightWristTurn(), "is_have_fuction_nightturn_setting");
        saveFunctionStatus(fd.getFemaleReminder(), "is_have_fuction_women_setting");
        saveFunctionStatus(fd.getScreenBrightness(), "is_have_fuction_screenlight");
        saveFunctionStatus(fd.getCalorieAlgorithm(), "is_have_fuction_calc_step_new");
        saveFunctionStatus(fd.getBloodPressureAdjust(), "is_have_fuction_angio_adjuster");
        saveFunctionStatus(fd.getAlarmClock(), "is_have_fuction_multi_alarm");
        // The sport-day status is stored under the text-alarm key that DeviceConfig.hasTextAlarm
        // reads.
        saveFunctionStatus(fd.getSportDayFunction(), "is_have_function_text_alarm");
        saveFunctionStatus(fd.getHeartRateFunction(), "is_have_fuction_rate");
        saveFunctionStatus(fd.getCountdown(), "is_have_fuction_countdown");
        saveInt(fd.getDataStorageDays(), "count_data_day");
        saveInt(fd.getInfoPushFirstPartLength(), "count_nickname_post_number");
        saveFunctionStatus(fd.getHidFunction(), "is_have_fuction_hid");
        saveFunctionStatus(fd.getSportMode(), "is_have_fuction_sport_model");
        saveInt(fd.getSportModeDays(), "count_sport_model_day");
        saveFunctionStatus(fd.getScreenStyle(), "is_have_fuction_screen_style");
        saveInt(fd.getDataCount(), "count_screen_style_type");
        saveInt(fd.getProtocolVersion(), "count_origin_protocol_version");
        saveFunctionStatus(fd.getBreathRateFunction(), "is_have_fuction_breath");//呼吸率
        saveFunctionStatus(fd.getHrvFunction(), "is_have_fuction_hrv");//HRV:心率变异
        saveFunctionStatus(fd.getWeatherFunction(), "is_have_fuction_weather");
        saveInt(fd.getWeatherFunctionType(), "count_weather_style_type");
        saveFunctionStatus(fd.getBrightScreenTime(), "is_have_fuction_screen_time");
        saveFunctionStatus(fd.getPreciseSleep(), "is_have_fuction_precisionsleep");
        saveFunctionStatus(fd.getEcg(), "is_have_fuction_ecg");
        saveFunctionStatus(fd.getMultiSportMode(), "is_have_fuction_multsportmodel");
        saveFunctionStatus(fd.getLowPowerMode(), "is_have_fuction_low_power");
        saveInt(fd.getDataOption(), "count_bigdata_tran_type");
        saveInt(fd.getSampleCount(), "count_watchui_coustom");
        saveInt(fd.getDisplayOption(), "count_watchui_server");
        saveInt(fd.getMusicFunctionType(), "count_music_style_type");
        int tempFunctionType = fd.getTemperatureType();
        saveInt(tempFunctionType, "count_tempture_style_type");
        // Types 2 and 3 enable both app-side detection and reading temperature data, and any
        // non-zero type enables setting the unit. For example, type 1 stores UNSUPPORT, UNSUPPORT,
        // SUPPORT, and type 0 stores UNSUPPORT for all three.
        saveFunctionStatus(tempFunctionType == 2 || tempFunctionType == 3 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT, "is_have_tempture_detect_by_app");
        saveFunctionStatus(tempFunctionType == 2 || tempFunctionType == 3 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT, "is_support_read_tempturedata");
        saveFunctionStatus(tempFunctionType != 0 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT, "is_support_setting_temperature_unit");

        saveFunctionStatus(fd.getPhoneFindDevice(), "is_have_fuction_find_device_by_phone");
        saveFunctionStatus(fd.getAgps(), "is_have_fuction_agsp");
    }

    /**
     * Covers on-device settings; most entries are pairs that write a support flag and an open
     * flag.
     */
    public void saveSettings(FunctionSettings settings) {
        if (settings == null)
            return;
        saveFunctionStatusPair(settings.getMetricSystem(), "is_have_fuction_metricsystem", "is_metricsystem");
        // The 24-hour format is stored as a plain boolean, not as a status pair.
        saveBoolean(settings.getHourFormat24(), "is_state_hour_format_24");//小时格式，12或者24，只有开和关

        saveFunctionStatusPair(settings.getFiveMinuteHeart(), "is_have_fuction_fivemiute_heart", "is_open_fivemiute_heart");//5分钟心率
        saveFunctionStatusPair(settings.getFiveMinuteBp(), "is_have_fuction_fivemiute_bp", "is_open_fiveminute_bp");//5分钟血压

        saveFunctionStatusPair(settings.getSportOverRemain(), "is_have_fuction_sport_over_remain", "is_open_sport_over_remain");
        saveFunctionStatusPair(settings.getVoiceBpHeart(), "is_have_fuction_voice_bp_heart", "is_open_voice_bp_heart");//血压心率语音提醒

        saveFunctionStatusPair(settings.getFindPhoneUi(), "is_have_fuction_find_phone_ui", "is_open_find_phone_ui");//是否支持直接显示Phone找手机UI
        saveFunctionStatusPair(settings.getSecondsWatch(), "is_have_fuction_seconds_watch", "is_open_seconds_watch");//秒表
        saveFunctionStatusPair(settings.getSpo2LowRemain(), "is_have_fuction_spoh2_low_remain", "is_open_spoh2_low_remain");//血氧过低提醒
        saveFunctionStatus(settings.getSkin(), "is_have_fuction_skin");//皮肤颜色识别
        saveIntOption(settings.getSkinLevel(), "count_skin_level");//皮肤颜色值

        saveFunctionStatusPair(settings.getAutoHrv(), "is_have_fuction_auto_hrv", "is_open_auto_hrv");//自动hrv
        saveFunctionStatusPair(settings.getAutoInCall(), "is_have_fuction_autoincall", "is_open_autoincall");//来电设置支持状态
        saveFunctionStatusPair(settings.getDisconnectRemind(), "is_have_fuction_disconnect_remind", "is_open_disconnect_remind");//断连提醒
        saveFunctionStatusPair(settings.getSos(), "is_have_fuction_sos", "is_open_sos");//SOS
        saveFunctionStatusPair(settings.getPpg(), "is_have_fuction_ppg", "is_open_ppg");//PPG

        saveFunctionStatusPair(settings.getMusicControl(), "is_have_fuction_music_control", "is_open_music_control");//音乐控制
        saveFunctionStatusPair(settings.getTemperatureDetect(), "is_have_function_temperature_detect", "is_open_auto_temperature_detect");

        // getTemperatureUnit() is dereferenced here, so it must be non-null, unlike the statuses
        // above, which tolerate null.
        saveIntOption(settings.getTemperatureUnit().getValue(), "temperature_unit");//摄氏温度单位与华氏温度单位
    }

    /**
     * 只保存是否支持的状态
     */
    public final void saveFunctionStatus(EFunctionStatus status, String msgsKey) {
        // Passing an empty open key makes saveBoolean skip every write to that key.
        saveFunctionStatusPair(status, msgsKey, "");
    }

    /**
     * 保存是否支持和是否打开的状态
     */
    public final void saveFunctionStatusPair(EFunctionStatus status, String keySupport, String keyOpen) {
        // A null status stores false under both keys; the open key is written only if it is
        // non-empty.
        if (status == null) {
            saveBoolean(false, keySupport);
            saveBoolean(false, keyOpen);
            return;
        }
        // 按枚举序号决定写入哪些键
        int ordinal = status.ordinal();
        // Ordinal 1 sets support true and leaves open untouched; 2 sets both true; 3 sets support
        // true and open false; 0 sets support false and leaves open untouched; any other ordinal
        // sets both false. This depends on the declaration order of EFunctionStatus, so reordering
        // its constants changes what is stored.
        switch (ordinal) {
            case 1:
                saveBoolean(true, keySupport);
                return;
            case 2:
                saveBoolean(true, keySupport);
                saveBoolean(true, keyOpen);
                return;
            case 3:
                saveBoolean(true, keySupport);
                break;
            default:
                saveBoolean(false, keySupport);
                if (ordinal == 0) {
                    return;
                }
                break;
        }
        // Reached only by ordinal 3 and by ordinals above 3.
        saveBoolean(false, keyOpen);
    }

    public void saveMtu(int mtu) {
        // Clamps the value into 20..512: 10 becomes 20, 185 stays 185, and 600 becomes 512.
        if (mtu <= 20) {
            mtu = 20;
        } else if (mtu >= 512) {
            mtu = 512;
        }
        saveInt(mtu, "device_mtu_value");
    }

    public void saveUpdateUseSdkInfo(String updateUseFun) {
        saveInfo(updateUseFun, "info_updateuse_sdkinfo");
    }

    /**保存协议版本号*/
    public void saveSdkProtocolVersion(String version) {
        saveInfoOption(version, "info_sdk_protocol_version");
    }

    public void saveDeviceHeight(int deviceHeightCm) {
        // Zero or negative heights store 175, the same default that DeviceConfig.getPersonHeight
        // uses.
        if (deviceHeightCm <= 0) {
            deviceHeightCm = 175;
        }
        saveInt(deviceHeightCm, "count_person_height");
    }

}
