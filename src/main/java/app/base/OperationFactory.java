/*
 * Builds the BaseWatchOperation that handles one command type, chosen by comparing the type string
 * against a fixed list, and attaches the factory's stored context to it. Most types get a fresh
 * instance on every call. "device_msg_oprate", "device_function", "custom_setting_oprate" and
 * "bp_oprate" instead return one lazily created instance per factory, kept in volatile fields and
 * built under a lock on the class object. Any unlisted type gets an AlarmDataParser, the same
 * class "alarm_oprate" uses. Until setContext runs, operations receive a null context.
 */
package app.base;

import android.content.Context;

import app.response.AlarmDataParser;
import app.response.AllSetHandler;
import app.response.BpDetectController;
import app.response.BpStatusParser;
import app.response.BreathRemindHandler;
import app.response.CameraStatusHandler;
import app.response.CheckWearHandler;
import app.response.ControlHandler;
import app.response.CountDownHandler;
import app.response.DataDispatchHandler;
import app.response.DefaultResponseHandler;
import app.response.DeviceFlagHandler;
import app.response.DeviceFunctionHandler;
import app.response.FatigueParser;
import app.response.FindDeviceParser;
import app.response.FunctionStatusHandler;
import app.response.HeartStatusHandler;
import app.response.HeartWarningParser;
import app.response.LanguageParser;
import app.response.LevelParser;
import app.response.LongSeatParser;
import app.response.ModeHandler;
import app.response.NightTurnWristHandler;
import app.response.PasswordHandler;
import app.response.PasswordStatusHandler;
import app.response.PlaceholderHandler;
import app.response.ReminderStatusHandler;
import app.response.ResultStatusHandler;
import app.response.ScaledValueParser;
import app.response.ScreenLightHandler;
import app.response.ScreenLightTimeHandler;
import app.response.ScreenStyleHandler;
import app.response.SleepDataHandler;
import app.response.SpO2DataParser;
import app.response.SportDataHandler;
import app.response.SportResultHandler;
import app.response.SummaryHandler;
import app.response.UserInfoSender;
import app.response.ValueHandler;
import app.response.ValueParser;
import app.response.WatchUiHandler;
import app.response.WearCheckHandler;
import app.response.WeatherResponseHandler;
import app.response.WomenStatusHandler;

//操作工具类
public class OperationFactory {

    /**
     * Volatile, so a thread that reads a non-null field in the unlocked check also sees the fully
     * built object.
     */
    public volatile BpDetectController bpHandler = null;
    public volatile FunctionStatusHandler customSettingHandler = null;
    public volatile DeviceFunctionHandler deviceFunctionHandler = null;
    public volatile ReminderStatusHandler deviceMsgHandler = null;
    public Context context = null;

    /**
     * A null uuid throws at the first equals. The chain stops at the first match, so each type
     * maps to exactly one class, though several types share a class; for example, both sport model
     * types get a WearCheckHandler.
     */
    public BaseWatchOperation createOperation(String uuid) {
        BaseWatchOperation baseWatchOperation;
        if (uuid.equals("pwd_comfirm_oprate")) {
            baseWatchOperation = new PasswordHandler();
        } else if (uuid.equals("pwd_modify_oprate")) {
            baseWatchOperation = new PasswordStatusHandler();
        } else if (uuid.equals("device_msg_oprate")) {
            // The getter has already stored the instance in the field, so this assignment writes
            // back the same object.
            deviceMsgHandler = getDeviceMsgHandler();
            baseWatchOperation = deviceMsgHandler;
        } else if (uuid.equals("device_function")) {
            deviceFunctionHandler = getDeviceFunctionHandler();
            baseWatchOperation = deviceFunctionHandler;
        } else if (uuid.equals("custom_setting_oprate")) {
            customSettingHandler = getCustomSettingHandler();
            baseWatchOperation = customSettingHandler;


        } else if (uuid.equals("alarm_oprate")) {
            baseWatchOperation = new AlarmDataParser();
        } else if (uuid.equals("heart_read_oprate")) {
            baseWatchOperation = new HeartStatusHandler();
        } else if (uuid.equals("change_watch_language_oprate")) {
            baseWatchOperation = new LanguageParser();
        } else if (uuid.equals("bp_oprate")) {
            // As with the three shared types above, repeated "bp_oprate" calls return the same
            // BpDetectController, so any state it keeps carries over between commands.
            bpHandler = getBpHandler();
            baseWatchOperation = bpHandler;
        } else if (uuid.equals("bp_model_setting_oprate")) {
            baseWatchOperation = new BpStatusParser();
        } else if (uuid.equals("take_photo_oprate")) {
            baseWatchOperation = new CameraStatusHandler();
        } else if (uuid.equals("read_current_sport_oprate")) {
            baseWatchOperation = new SportResultHandler();
        } else if (uuid.equals("read_current_sport_sportmodel_oprate")) {
            baseWatchOperation = new ScaledValueParser();
        } else if (uuid.equals("person_info_oprate")) {
            baseWatchOperation = new UserInfoSender();
        } else if (uuid.equals("long_seat_oprate")) {
            baseWatchOperation = new LongSeatParser();
        } else if (uuid.equals("read_battery_oprate")) {
            baseWatchOperation = new LevelParser();
        } else if (uuid.equals("night_turn_opeate")) {
            baseWatchOperation = new NightTurnWristHandler();
        } else if (uuid.equals("find_watch_by_phon_oprate")) {
            baseWatchOperation = new FindDeviceParser();
        } else if (uuid.equals("heart_waring_oprate")) {
            baseWatchOperation = new HeartWarningParser();
        } else if (uuid.equals("breath_read_oprate")) {
            baseWatchOperation = new SportDataHandler();
        } else if (uuid.equals("spo2h_read_oprate")) {
            baseWatchOperation = new SpO2DataParser();
        } else if (uuid.equals("fatigue_read_oprate")) {
            baseWatchOperation = new FatigueParser();
        } else if (uuid.equals("drink_oprate")) {
            baseWatchOperation = new SleepDataHandler();
        } else if (uuid.equals("women_mense_setting_oprate")) {
            baseWatchOperation = new WomenStatusHandler();
        } else if (uuid.equals("count_down_oprate")) {
            baseWatchOperation = new CountDownHandler();
        } else if (uuid.equals("screen_style_oprate")) {
            baseWatchOperation = new ScreenStyleHandler();
        } else if (uuid.equals("screen_ligth_time_oprate")) {
            baseWatchOperation = new ScreenLightTimeHandler();
        } else if (uuid.equals("screen_ligth_oprate")) {
            baseWatchOperation = new ScreenLightHandler();
        } else if (uuid.equals("sport_model_openclose_oprate") || uuid.equals("sport_model_crc_oprate")) {
            baseWatchOperation = new WearCheckHandler();
        } else if (uuid.equals("all_setting_oprate")) {
            baseWatchOperation = new AllSetHandler();
        } else if (uuid.equals("spo2h_breath_break_remind_oprate")) {
            baseWatchOperation = new BreathRemindHandler();
        } else if (uuid.equals("head_gsensor")) {
            baseWatchOperation = new DefaultResponseHandler();
        } else if (uuid.equals("battery_lowpower_oprate")) {
            baseWatchOperation = new SummaryHandler();
        } else if (uuid.equals("function_bp_oprate")) {
            baseWatchOperation = new DeviceFlagHandler();
        } else if (uuid.equals("custom_protocol_setting_oprate")) {
            baseWatchOperation = new ResultStatusHandler();
        } else if (uuid.equals("check_wear_oprate")) {
            baseWatchOperation = new CheckWearHandler();
        } else if (uuid.equals("sos_oprate")) {
            baseWatchOperation = new ModeHandler();
        } else if (uuid.equals("sync_time_oprate")) {
            baseWatchOperation = new ValueHandler();
        } else if (uuid.equals("function_big_data_tarn")) {
            baseWatchOperation = new WatchUiHandler();
        } else if (uuid.equals("find_phone_by_watch_operate")) {
            baseWatchOperation = new ControlHandler();
        } else if (uuid.equals("gps_lat_lon_oprate")) {
            baseWatchOperation = new DataDispatchHandler();
        } else if (uuid.equals("tempture_detect_oprate")) {
            baseWatchOperation = new ValueParser();
        } else if (uuid.equals("music_oprate")) {
            baseWatchOperation = new PlaceholderHandler();
        } else if (uuid.equals("weather_oprateweather_oprate")) {
            baseWatchOperation = new WeatherResponseHandler();
        } else {
            baseWatchOperation = new AlarmDataParser();
        }
        // Also runs for the shared instances, so each createOperation call moves them onto the
        // factory's current context.
        baseWatchOperation.attachContext(context);
        return baseWatchOperation;
    }

    /**
     * Double-checked lazy creation: the unlocked check skips the lock once the object exists, and
     * the locked recheck stops two threads from both constructing one. The lock is
     * OperationFactory.class, shared by all four getters and by every factory, while the fields
     * belong to one factory, so separate factories still get separate instances.
     */
    public BpDetectController getBpHandler() {
        if (bpHandler == null) {
            synchronized (OperationFactory.class) {
                if (bpHandler == null)
                    bpHandler = new BpDetectController();
            }
        }
        return bpHandler;
    }

    public DeviceFunctionHandler getDeviceFunctionHandler() {
        if (deviceFunctionHandler == null) {
            synchronized (OperationFactory.class) {
                if (deviceFunctionHandler == null)
                    deviceFunctionHandler = new DeviceFunctionHandler();
            }
        }
        return deviceFunctionHandler;
    }

    public ReminderStatusHandler getDeviceMsgHandler() {
        if (deviceMsgHandler == null) {
            synchronized (OperationFactory.class) {
                if (deviceMsgHandler == null)
                    deviceMsgHandler = new ReminderStatusHandler();
            }
        }
        return deviceMsgHandler;
    }

    public FunctionStatusHandler getCustomSettingHandler() {
        if (customSettingHandler == null) {
            synchronized (OperationFactory.class) {
                if (customSettingHandler == null)
                    customSettingHandler = new FunctionStatusHandler();
            }
        }
        return customSettingHandler;
    }

    /**
     * Affects operations built afterwards and shared instances on their next creation; fresh
     * instances already returned keep the context they got.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
