/*
 * Turns raw notification bytes from a watch into readable action names and checks those names
 * against a list of handled actions. resolveActionName filters by characteristic UUID, then either
 * looks the first byte up in actionNames through getActionName or, for the 0xa1 password command,
 * decides by the fourth byte. actionNames is filled once when the class loads, while
 * supportedActions stays null until the first isSupportedAction call builds it. The characteristic
 * UUIDs come from the BleUuids superclass.
 */
package ble.protocol;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleCommandParser extends BleUuids {

    /**
     * Built by createActionNameMap in the static initializer, so it is filled before any static
     * method runs; keys are signed bytes, matching how data[0] is read.
     */
    public static Map<Byte, String> actionNames;

    /**
     * Null until isSupportedAction first runs; resolveActionName and getActionName never touch it.
     */
    public static List<String> supportedActions;

    static {
        actionNames = createActionNameMap();
    }

    /**
     * Returns an empty string for any characteristic other than the notify, indicate and read
     * ones, including writeCharacteristic. characteristic must not be null and data must hold at
     * least one byte, since both are used without checks.
     */
    public static String resolveActionName(UUID characteristic, byte[] data) {
        if (characteristic.equals(notifyCharacteristic)
                || characteristic.equals(indicateCharacteristic)
                || characteristic.equals(readCharacteristic)) {
            // 0xa1 has no entry in actionNames, so it is handled here; every other first byte goes
            // through the map, e.g. {0xd0, 0x00} gives heart_read_oprate and an unmapped byte
            // gives unkonw action.
            if (data[0] != (byte) 0xa1) {
                return getActionName(data[0]);
            } else {
                // Password commands are told apart by their fourth byte.
                if (data.length < 4) return "";
                // Example: {0xa1, x, x, 0x06} gives pwd_comfirm_oprate and {0xa1, x, x, 0x02}
                // gives pwd_modify_oprate; any other fourth byte falls through to the empty string
                // below.
                if (data[3] == 0x00 || data[3] == 0x01 || data[3] == 0x06) {
                    return "pwd_comfirm_oprate";
                } else if (data[3] == 0x02 || data[3] == 0x03) {
                    return "pwd_modify_oprate";
                }
            }
        }
        return "";
    }

    // Maps a command's first byte to its action name.
    public static Map<Byte, String> createActionNameMap() {
        Map<Byte, String> actionNames = new HashMap<Byte, String>();
        // The (byte) casts store values above 0x7f as negative bytes, e.g. 0xe0 becomes -32, which
        // is exactly the value a received byte boxes to, so lookups in getActionName match.
        actionNames.put((byte) 0xe0, "read_battery_sleep");
        actionNames.put((byte) 0xd1, "read_battery_original");
        actionNames.put((byte) 0xe1, "long_seat_oprate");
        actionNames.put((byte) 0xab, "alarm_oprate");
        actionNames.put((byte) 0xaa, "night_turn_opeate");
        actionNames.put((byte) 0xa0, "read_battery_oprate");
        actionNames.put((byte) 0x91, "bp_model_setting_oprate");
        actionNames.put((byte) 0xc1, "pnone_message");
        actionNames.put((byte) 0xa7, "device_function");
        actionNames.put((byte) 0xa4, "device_number");
        actionNames.put((byte) 0xd0, "heart_read_oprate");
        actionNames.put((byte) 0xa8, "read_current_sport_oprate");
        actionNames.put((byte) 0xd8, "read_current_sport_sportmodel_oprate");
        actionNames.put((byte) 0x90, "bp_oprate");
        actionNames.put((byte) 0xa3, "person_info_oprate");
        actionNames.put((byte) 0xd7, "drink_oprate");
        actionNames.put((byte) 0xc2, "send_content_to_watch_oprate");
        actionNames.put((byte) 0xad, "device_msg_oprate");
        actionNames.put((byte) 0xae, "find_watch_by_phon_oprate");
        actionNames.put((byte) 0xaf, "disconnect_watch_oprate");
        actionNames.put((byte) 0xe2, "check_wear_oprate");
        actionNames.put((byte) 0xa2, "oad_cmd_oprate");
        actionNames.put((byte) 0xb8, "custom_setting_oprate");
        actionNames.put((byte) 0xb6, "take_photo_oprate");
        actionNames.put((byte) 0xB5, "find_phone_by_watch_operate");
        actionNames.put((byte) 0xf4, "change_watch_language_oprate");
        actionNames.put((byte) 0x80, "spo2h_read_oprate");
        actionNames.put((byte) 0x82, "breath_read_oprate");
        actionNames.put((byte) 0x81, "fatigue_read_oprate");
        actionNames.put((byte) 0x85, "women_mense_setting_oprate");
        actionNames.put((byte) 0xb2, "count_down_oprate");
        actionNames.put((byte) 0xb9, "multi_alarm_oprate");
        actionNames.put((byte) 0xac, "heart_waring_oprate");
        actionNames.put((byte) 0xb1, "screen_ligth_oprate");
        actionNames.put((byte) 0xb4, "screen_ligth_time_oprate");
        actionNames.put((byte) 0xc7, "screen_style_oprate");
        actionNames.put((byte) 0xD4, "sport_model_origin_oprate");
        actionNames.put((byte) 0xd2, "read_battery_spo2h_original");
        actionNames.put((byte) 0xD5, "sport_model_openclose_oprate");
        actionNames.put((byte) 0xD3, "sport_model_crc_oprate");
        actionNames.put((byte) 0xB3, "all_setting_oprate");
        actionNames.put((byte) 0xD9, "hrv_origan_oprate");
        actionNames.put((byte) 0xb7, "sos_oprate");
        actionNames.put((byte) 0x86, "spo2h_breath_break_remind_oprate");
        actionNames.put((byte) 0xba, "knock_notify_oprate");
        actionNames.put((byte) 0xF1, "head_gsensor");
        actionNames.put((byte) 0x93, "ecg_data_app_detect_oprate");
        actionNames.put((byte) 0x96, "ecg_data_get_id_oprate");
        actionNames.put((byte) 0x97, "ecg_data_use_id_oprate");
        actionNames.put((byte) 0xDF, "origal_df_oprate");

        actionNames.put((byte) 0x01, "auto_callback_oprate");
        actionNames.put((byte) 0x03, "battery_lowpower_oprate");
        actionNames.put((byte) 0x92, "function_bp_oprate");
        actionNames.put((byte) 0xC8, "weather_oprateweather_oprate");
        actionNames.put((byte) 0x99, "custom_protocol_data_oprate");
        actionNames.put((byte) 0x02, "custom_protocol_setting_oprate");
        actionNames.put((byte) 0xA5, "sync_time_oprate");
        actionNames.put((byte) 0x50, "function_big_data_tarn");
        actionNames.put((byte) 0x8F, "gps_lat_lon_oprate");
        actionNames.put((byte) 0x87, "tempture_detect_oprate");
        actionNames.put((byte) 0x88, "tempture_origal_oprate");

        // A fresh map is returned on each call; the static field keeps the one made at class load.
        return actionNames;
    }

    /**
     * Builds the names isSupportedAction accepts; it holds the two names from resolveActionName's
     * password branch as well as map values, but not every map value, so read_battery_sleep, for
     * example, is reported unsupported.
     */
    public static List<String> createSupportedActionList() {
        List<String> supportedActions = new ArrayList<String>();
        supportedActions.add("pwd_comfirm_oprate");
        supportedActions.add("pwd_modify_oprate");
        supportedActions.add("device_function");
        supportedActions.add("device_msg_oprate");
        supportedActions.add("heart_read_oprate");
        supportedActions.add("bp_oprate");
        supportedActions.add("bp_model_setting_oprate");
        supportedActions.add("read_current_sport_oprate");
        supportedActions.add("read_battery_oprate");
        supportedActions.add("take_photo_oprate");
        supportedActions.add("alarm_oprate");
        supportedActions.add("breath_read_oprate");
        supportedActions.add("person_info_oprate");
        supportedActions.add("long_seat_oprate");
        supportedActions.add("change_watch_language_oprate");
        supportedActions.add("night_turn_opeate");
        supportedActions.add("custom_setting_oprate");
        supportedActions.add("find_watch_by_phon_oprate");
        supportedActions.add("heart_waring_oprate");
        supportedActions.add("spo2h_read_oprate");
        supportedActions.add("fatigue_read_oprate");
        supportedActions.add("drink_oprate");
        supportedActions.add("find_phone_by_watch_operate");
        supportedActions.add("device_msg_oprate");
        supportedActions.add("women_mense_setting_oprate");
        supportedActions.add("count_down_oprate");
        supportedActions.add("screen_ligth_oprate");
        supportedActions.add("screen_ligth_time_oprate");
        supportedActions.add("screen_style_oprate");
        supportedActions.add("check_wear_oprate");
        supportedActions.add("read_current_sport_sportmodel_oprate");
        supportedActions.add("sport_model_openclose_oprate");
        supportedActions.add("pnone_message");
        supportedActions.add("all_setting_oprate");
        supportedActions.add("sos_oprate");
        supportedActions.add("spo2h_breath_break_remind_oprate");
        supportedActions.add("knock_notify_oprate");
        supportedActions.add("head_gsensor");
        supportedActions.add("battery_lowpower_oprate");

        supportedActions.add("custom_protocol_setting_oprate");
        supportedActions.add("auto_callback_oprate");
        supportedActions.add("function_bp_oprate");
        supportedActions.add("send_content_to_watch_oprate");
        supportedActions.add("weather_oprateweather_oprate");
        supportedActions.add("sync_time_oprate");
        supportedActions.add("function_big_data_tarn");
        supportedActions.add("gps_lat_lon_oprate");
        supportedActions.add("tempture_detect_oprate");
        supportedActions.add("sport_model_crc_oprate");
        return supportedActions;
    }

    /**
     * TextUtils.isEmpty is true for null, so a byte missing from the map, e.g. 0x55, yields unkonw
     * action rather than null.
     */
    public static String getActionName(byte tag) {
        String name = actionNames.get(tag);
        if (TextUtils.isEmpty(name)) name = "unkonw action";
        return name;
    }

    /**
     * Lookup is a linear contains using String.equals; null, the empty string from
     * resolveActionName and unkonw action are all reported unsupported.
     */
    public static boolean isSupportedAction(String actionName) {
        // Built on first use; later calls reuse the same list.
        if (supportedActions == null) {
            supportedActions = createSupportedActionList();
        }
        return supportedActions.contains(actionName);
    }
}
