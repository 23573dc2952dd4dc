/*
 * Routes each watch reply to the app listener meant for its command type. Listeners live in one
 * public field per reply kind. The setters overwrite a field, while joinListeners fills every
 * still-empty field whose interface a given object implements, so the first object registered wins
 * a slot. dispatch walks a fixed chain of type-string tests and picks the field for the first test
 * that matches with a non-null listener; it then passes the bytes and that listener to the
 * BaseWatchOperation's onResponse, which does the parsing. Some types are split further on the
 * second byte of the reply, and phone-event types go to PhoneEventDispatcher with messageSender.
 */
package app.base;

import app.callback.ActionListener;
import app.callback.AlarmCallback;
import app.callback.AllSetListener;
import app.callback.AllSetStatusListener;
import app.callback.BreathBreakListener;
import app.callback.EventListener;
import app.callback.FlagListener;
import app.callback.HeartDataListener;
import app.callback.HeartWarningListener;
import app.callback.LocationListener;
import app.callback.OprateListener;
import app.callback.PwdListener;
import app.callback.Spo2hListener;
import app.callback.UpdateListener;
import app.callback.CameraStatusListener;
import app.callback.CompositeListener;
import app.callback.ConfigListener;
import app.callback.DataListener;
import app.callback.DeviceListener;
import app.callback.DeviceStatusListener;
import app.callback.FinishListener;
import app.callback.LanguageListener;
import app.callback.LoadingListener;
import app.callback.LongSeatListener;
import app.callback.ModeListener;
import app.callback.ModeListener2;
import app.callback.PayListener;
import app.callback.PhaseListener;
import app.callback.ProgressListener;
import app.callback.RecordListener;
import app.callback.ScanListener;
import app.callback.ScreenLightListener;
import app.callback.ScreenStyleListener;
import app.callback.SelectListener;
import app.callback.SensorListener;
import app.callback.SettingListener;
import app.callback.SportModelListener;
import app.callback.StatusListener;
import app.callback.SyncListener;
import app.callback.TempDetectListener;
import app.callback.ToggleListener;
import app.callback.TurnWristSink;
import app.callback.UiCallback;
import app.callback.UiListener;
import app.callback.ValueListener;
import app.callback.WeatherSink;
import app.callback.WomenSink;

import app.response.PhoneEventDispatcher;

/**
 * 处理回应分发类
 */
public class OperationDispatcher {
    /**
     * Receives phone-event replies through PhoneEventDispatcher rather than onResponse: auto
     * callback, phone message, knock notify, sos sub-types 1 and 4, and "device_msg_oprate" when
     * deviceMsgHandler is empty.
     */
    public CompositeListener messageSender;
    /**
     * dispatch uses this slot for "custom_setting_oprate" and passes it to onResponse even when
     * null, since that branch has no null test.
     */
    public DeviceListener personInfoHandler;
    /**
     * dispatch gives this slot the "person_info_oprate" replies.
     */
    public OprateListener batteryReadHandler;
    /**
     * Target of "all_setting_oprate" replies.
     */
    public SelectListener allSettingHandler;
    /**
     * Shared by three reply types: "head_gsensor", "read_current_sport_oprate" and
     * "read_current_sport_sportmodel_oprate".
     */
    public SensorListener sensorHandler;
    /**
     * Target of "custom_protocol_setting_oprate" replies.
     */
    public DataListener customProtocolHandler;
    /**
     * Takes "gps_lat_lon_oprate" replies whose second byte is 5.
     */
    public ValueListener sleepHandler;
    /**
     * dispatch uses this slot for "take_photo_oprate" replies.
     */
    public CameraStatusListener alarmHandler;
    /**
     * Target of "find_watch_by_phon_oprate" replies.
     */
    public SyncListener findWatchHandler;
    /**
     * Gets both "drink_oprate" replies and every "find_phone_by_watch_operate" reply, whatever its
     * sub-type.
     */
    public ScanListener drinkHandler;
    public TempDetectListener tempDetectHandler;
    /**
     * Target of "fatigue_read_oprate" replies.
     */
    public RecordListener fatigueHandler;
    public Spo2hListener spo2Handler;
    /**
     * Takes "gps_lat_lon_oprate" replies whose second byte is 1.
     */
    public AllSetListener bodyTempHandler;
    /**
     * Fallback for a type-0 "find_phone_by_watch_operate" reply when countDownHandler is empty.
     */
    public PhaseListener menseHandler;
    /**
     * Takes "gps_lat_lon_oprate" replies whose second byte is 4.
     */
    public LocationListener heartHandler;
    /**
     * For a type-0 "find_phone_by_watch_operate" reply this listener's onFinish is called
     * directly, bypassing onResponse; when set, it takes precedence over menseHandler.
     */
    public FinishListener countDownHandler;
    /**
     * Takes "gps_lat_lon_oprate" replies whose second byte is 2.
     */
    public PayListener gpsHandler;
    /**
     * Takes "gps_lat_lon_oprate" replies whose second byte is 3.
     */
    public AllSetStatusListener sportHandler;
    /**
     * Reached only from the last branch of dispatch, for "send_content_to_watch_oprate" when
     * contentHandler is empty; it is passed on even if null.
     */
    public LoadingListener contentSendHandler;
    /**
     * Target of "check_wear_oprate" replies.
     */
    public ToggleListener wearCheckHandler;
    public LanguageListener languageHandler;
    /**
     * Serves both "pwd_comfirm_oprate" and "pwd_modify_oprate" replies.
     */
    public PwdListener photoHandler;
    /**
     * dispatch uses this slot for "alarm_oprate" replies.
     */
    public ActionListener gpsLatLonHandler;
    /**
     * Takes "function_big_data_tarn" replies with second byte 1.
     */
    public UiCallback bigDataAltHandler;
    /**
     * Takes "function_big_data_tarn" replies with second byte 2 or 3.
     */
    public UiListener bigDataHandler;
    /**
     * dispatch uses this slot for "bp_oprate" replies.
     */
    public StatusListener heartWarningHandler;
    /**
     * Target of "sync_time_oprate" replies.
     */
    public ModeListener2 timeSyncHandler;
    public WeatherSink weatherHandler;
    public ModeListener2 sosHandler;
    /**
     * dispatch uses this slot for "bp_model_setting_oprate" replies.
     */
    public ConfigListener headGsensorHandler;
    /**
     * When empty, "device_msg_oprate" replies fall through to messageSender instead.
     */
    public DeviceStatusListener deviceMsgHandler;
    /**
     * dispatch uses this slot for "device_function" replies.
     */
    public SettingListener pwdModifyHandler;
    /**
     * Gets only the third reply byte via onMode, not the whole reply through onResponse.
     */
    public ModeListener2 contentHandler;
    public SportModelListener sportModelHandler;
    /**
     * Target of "function_bp_oprate" replies.
     */
    public ModeListener bpFunctionHandler;
    /**
     * Target of "read_battery_oprate" replies.
     */
    public EventListener batteryHandler;
    public HeartDataListener heartReadHandler;
    /**
     * Target of "battery_lowpower_oprate" replies.
     */
    public AlarmCallback batteryLowHandler;
    public LongSeatListener longSeatHandler;
    public TurnWristSink nightTurnHandler;
    /**
     * Target of "count_down_oprate" replies.
     */
    public UpdateListener countDownAltHandler;
    /**
     * Target of "screen_ligth_time_oprate" replies.
     */
    public ProgressListener screenTimeHandler;
    public HeartWarningListener heartWarningAltHandler;
    /**
     * Target of "breath_read_oprate" replies.
     */
    public FlagListener breathHandler;
    public BreathBreakListener breathRemindHandler;

    public ScreenLightListener screenLightHandler;
    public ScreenStyleListener screenStyleHandler;
    public WomenSink womenMenseHandler;

    /**
     * Each setter replaces whatever the slot held, including a listener placed by joinListeners;
     * passing null empties the slot so a later joinListeners can fill it again.
     */
    public void setAllSettingHandler(SelectListener handler) {
        allSettingHandler = handler;
    }

    public void setPersonInfoHandler(DeviceListener deviceHandler) {
        personInfoHandler = deviceHandler;
    }

    public void setMessageSender(CompositeListener sender) {
        messageSender = sender;
    }

    public void setPwdModifyHandler(SettingListener handler) {
        pwdModifyHandler = handler;
    }

    public void setHeartReadHandler(HeartDataListener handler) {
        heartReadHandler = handler;
    }

    public void setBatteryReadHandler(OprateListener handler) {
        batteryReadHandler = handler;
    }

    public void setPhotoHandler(PwdListener handler) {
        photoHandler = handler;
    }

    public void setDeviceMsgHandler(DeviceStatusListener handler) {
        deviceMsgHandler = handler;
    }

    public void setSensorHandler(SensorListener handler) {
        sensorHandler = handler;
    }

    /**
     * Joins a listener the app registers with WatchManager (its operation listener) to every
     * listener field whose type it implements and that holds no listener yet, so the replies of
     * those actions reach it. Fields already set keep their listener.
     */
    public void joinListeners(Object listener) {
        // Every test is independent, so one object implementing several interfaces lands in
        // several slots in one call; a null argument fails every instanceof and changes nothing.
        if (personInfoHandler == null && listener instanceof DeviceListener) {
            personInfoHandler = (DeviceListener) listener;
        }
        if (batteryReadHandler == null && listener instanceof OprateListener) {
            batteryReadHandler = (OprateListener) listener;
        }
        if (allSettingHandler == null && listener instanceof SelectListener) {
            allSettingHandler = (SelectListener) listener;
        }
        if (sensorHandler == null && listener instanceof SensorListener) {
            sensorHandler = (SensorListener) listener;
        }
        if (customProtocolHandler == null && listener instanceof DataListener) {
            customProtocolHandler = (DataListener) listener;
        }
        if (sleepHandler == null && listener instanceof ValueListener) {
            sleepHandler = (ValueListener) listener;
        }
        if (alarmHandler == null && listener instanceof CameraStatusListener) {
            alarmHandler = (CameraStatusListener) listener;
        }
        if (findWatchHandler == null && listener instanceof SyncListener) {
            findWatchHandler = (SyncListener) listener;
        }
        if (drinkHandler == null && listener instanceof ScanListener) {
            drinkHandler = (ScanListener) listener;
        }
        if (tempDetectHandler == null && listener instanceof TempDetectListener) {
            tempDetectHandler = (TempDetectListener) listener;
        }
        if (fatigueHandler == null && listener instanceof RecordListener) {
            fatigueHandler = (RecordListener) listener;
        }
        if (spo2Handler == null && listener instanceof Spo2hListener) {
            spo2Handler = (Spo2hListener) listener;
        }
        if (bodyTempHandler == null && listener instanceof AllSetListener) {
            bodyTempHandler = (AllSetListener) listener;
        }
        if (menseHandler == null && listener instanceof PhaseListener) {
            menseHandler = (PhaseListener) listener;
        }
        if (heartHandler == null && listener instanceof LocationListener) {
            heartHandler = (LocationListener) listener;
        }
        if (countDownHandler == null && listener instanceof FinishListener) {
            countDownHandler = (FinishListener) listener;
        }
        if (gpsHandler == null && listener instanceof PayListener) {
            gpsHandler = (PayListener) listener;
        }
        if (sportHandler == null && listener instanceof AllSetStatusListener) {
            sportHandler = (AllSetStatusListener) listener;
        }
        if (contentSendHandler == null && listener instanceof LoadingListener) {
            contentSendHandler = (LoadingListener) listener;
        }
        if (wearCheckHandler == null && listener instanceof ToggleListener) {
            wearCheckHandler = (ToggleListener) listener;
        }
        if (languageHandler == null && listener instanceof LanguageListener) {
            languageHandler = (LanguageListener) listener;
        }
        if (photoHandler == null && listener instanceof PwdListener) {
            photoHandler = (PwdListener) listener;
        }
        if (gpsLatLonHandler == null && listener instanceof ActionListener) {
            gpsLatLonHandler = (ActionListener) listener;
        }
        if (bigDataAltHandler == null && listener instanceof UiCallback) {
            bigDataAltHandler = (UiCallback) listener;
        }
        if (bigDataHandler == null && listener instanceof UiListener) {
            bigDataHandler = (UiListener) listener;
        }
        if (heartWarningHandler == null && listener instanceof StatusListener) {
            heartWarningHandler = (StatusListener) listener;
        }
        // Uses the same ModeListener2 test as sosHandler and contentHandler below, so one call
        // puts the first ModeListener2 object into all three empty slots.
        if (timeSyncHandler == null && listener instanceof ModeListener2) {
            timeSyncHandler = (ModeListener2) listener;
        }
        if (weatherHandler == null && listener instanceof WeatherSink) {
            weatherHandler = (WeatherSink) listener;
        }
        if (sosHandler == null && listener instanceof ModeListener2) {
            sosHandler = (ModeListener2) listener;
        }
        if (headGsensorHandler == null && listener instanceof ConfigListener) {
            headGsensorHandler = (ConfigListener) listener;
        }
        if (deviceMsgHandler == null && listener instanceof DeviceStatusListener) {
            deviceMsgHandler = (DeviceStatusListener) listener;
        }
        if (pwdModifyHandler == null && listener instanceof SettingListener) {
            pwdModifyHandler = (SettingListener) listener;
        }
        if (contentHandler == null && listener instanceof ModeListener2) {
            contentHandler = (ModeListener2) listener;
        }
        if (sportModelHandler == null && listener instanceof SportModelListener) {
            sportModelHandler = (SportModelListener) listener;
        }
        if (bpFunctionHandler == null && listener instanceof ModeListener) {
            bpFunctionHandler = (ModeListener) listener;
        }
        if (batteryHandler == null && listener instanceof EventListener) {
            batteryHandler = (EventListener) listener;
        }
        if (heartReadHandler == null && listener instanceof HeartDataListener) {
            heartReadHandler = (HeartDataListener) listener;
        }
        if (batteryLowHandler == null && listener instanceof AlarmCallback) {
            batteryLowHandler = (AlarmCallback) listener;
        }
        if (longSeatHandler == null && listener instanceof LongSeatListener) {
            longSeatHandler = (LongSeatListener) listener;
        }
        if (nightTurnHandler == null && listener instanceof TurnWristSink) {
            nightTurnHandler = (TurnWristSink) listener;
        }
        if (countDownAltHandler == null && listener instanceof UpdateListener) {
            countDownAltHandler = (UpdateListener) listener;
        }
        if (screenTimeHandler == null && listener instanceof ProgressListener) {
            screenTimeHandler = (ProgressListener) listener;
        }
        if (heartWarningAltHandler == null && listener instanceof HeartWarningListener) {
            heartWarningAltHandler = (HeartWarningListener) listener;
        }
        if (breathHandler == null && listener instanceof FlagListener) {
            breathHandler = (FlagListener) listener;
        }
        if (breathRemindHandler == null && listener instanceof BreathBreakListener) {
            breathRemindHandler = (BreathBreakListener) listener;
        }
        if (screenLightHandler == null && listener instanceof ScreenLightListener) {
            screenLightHandler = (ScreenLightListener) listener;
        }
        if (screenStyleHandler == null && listener instanceof ScreenStyleListener) {
            screenStyleHandler = (ScreenStyleListener) listener;
        }
        if (womenMenseHandler == null && listener instanceof WomenSink) {
            womenMenseHandler = (WomenSink) listener;
        }
    }

    /**
     * Branches are tested top to bottom and at most one runs. A branch whose listener is null is
     * skipped, so the type keeps being compared further down and can land in the final else. A
     * null type throws at the first equals. Only the gps, find-phone, big-data, send-content and
     * sos branches read the bytes here. Example: "device_msg_oprate" with deviceMsgHandler unset
     * skips its own branch and is sent to PhoneEventDispatcher by the final else.
     */
    public void dispatch(String type, byte[] value, BaseWatchOperation controller) {

        if (type.equals("pwd_comfirm_oprate") && photoHandler != null) {
            controller.onResponse(value, photoHandler);
        } else if (type.equals("sync_time_oprate") && (timeSyncHandler) != null) {
            controller.onResponse(value, timeSyncHandler);
        } else if (type.equals("device_function") && pwdModifyHandler != null) {
            controller.onResponse(value, pwdModifyHandler);
        } else if (type.equals("device_msg_oprate") && deviceMsgHandler != null) {
            controller.onResponse(value, deviceMsgHandler);
        } else if (type.equals("pwd_modify_oprate") && photoHandler != null) {
            controller.onResponse(value, photoHandler);
        } else if (type.equals("tempture_detect_oprate") && tempDetectHandler != null) {
            controller.onResponse(value, tempDetectHandler);
        } else if (type.equals("heart_read_oprate") && heartReadHandler != null) {
            controller.onResponse(value, heartReadHandler);
        } else if (type.equals("bp_oprate") && heartWarningHandler != null) {
            controller.onResponse(value, heartWarningHandler);
        } else if (type.equals("bp_model_setting_oprate") && headGsensorHandler != null) {
            controller.onResponse(value, headGsensorHandler);
        } else if (type.equals("head_gsensor") && sensorHandler != null
                || type.equals("read_current_sport_sportmodel_oprate") && sensorHandler != null
                || type.equals("read_current_sport_oprate") && sensorHandler != null) {
            controller.onResponse(value, sensorHandler);
        } else if (type.equals("read_battery_oprate") && batteryHandler != null) {
            controller.onResponse(value, batteryHandler);
        } else if (type.equals("take_photo_oprate") && alarmHandler != null) {
            controller.onResponse(value, alarmHandler);
        } else if (type.equals("alarm_oprate") && gpsLatLonHandler != null) {
            controller.onResponse(value, gpsLatLonHandler);
        } else if (type.equals("person_info_oprate") && batteryReadHandler != null) {
            controller.onResponse(value, batteryReadHandler);
        } else if (type.equals("long_seat_oprate") && longSeatHandler != null) {
            controller.onResponse(value, longSeatHandler);
        } else if (type.equals("change_watch_language_oprate") && languageHandler != null) {
            controller.onResponse(value, languageHandler);
        } else if (type.equals("night_turn_opeate") && nightTurnHandler != null) {
            controller.onResponse(value, nightTurnHandler);
        } else if (type.equals("custom_setting_oprate")) {
            controller.onResponse(value, personInfoHandler);
        } else if (type.equals("gps_lat_lon_oprate") && value != null && value.length >= 2) {

            switch (value[1]) {
                case 1:
                    if (bodyTempHandler != null) {
                        controller.onResponse(value, bodyTempHandler);
                    }
                    break;
                case 2:
                    if (gpsHandler != null) {
                        controller.onResponse(value, gpsHandler);
                    }
                    break;
                case 3:
                    if (sportHandler != null) {
                        controller.onResponse(value, sportHandler);
                    }
                    break;
                case 4:
                    if (heartHandler != null) {
                        controller.onResponse(value, heartHandler);
                    }
                    break;
                case 5:
                    if (sleepHandler != null) {
                        controller.onResponse(value, sleepHandler);
                    }
                    break;
                default:
                    break;
            }
        } else if (type.equals("find_watch_by_phon_oprate") && findWatchHandler != null) {
            controller.onResponse(value, findWatchHandler);
        } else if (type.equals("heart_waring_oprate") && heartWarningAltHandler != null) {
            controller.onResponse(value, heartWarningAltHandler);
        } else if (type.equals("spo2h_read_oprate") && spo2Handler != null) {
            controller.onResponse(value, spo2Handler);
        } else if (type.equals("fatigue_read_oprate") && fatigueHandler != null) {
            controller.onResponse(value, fatigueHandler);
        } else if (type.equals("drink_oprate") && drinkHandler != null) {
            controller.onResponse(value, drinkHandler);
        } else if (type.equals("find_phone_by_watch_operate")) {
            // A second byte of 0 fires countDownHandler.onFinish directly or, with no
            // countDownHandler, sends the reply to menseHandler. The drinkHandler step below runs
            // for every reply of this type, so a type-0 reply can reach two listeners.
            if (isType0(value)) {
                if (countDownHandler != null) {
                    countDownHandler.onFinish();
                } else if (menseHandler != null) {
                    controller.onResponse(value, menseHandler);
                }
            }
            if (drinkHandler != null) {
                controller.onResponse(value, drinkHandler);
            }
        } else if (type.equals("women_mense_setting_oprate") && womenMenseHandler != null) {
            controller.onResponse(value, womenMenseHandler);
        } else if (type.equals("count_down_oprate") && countDownAltHandler != null) {
            controller.onResponse(value, countDownAltHandler);
        } else if (type.equals("screen_style_oprate") && screenStyleHandler != null) {
            controller.onResponse(value, screenStyleHandler);
        } else if (type.equals("screen_ligth_time_oprate") && screenTimeHandler != null) {
            controller.onResponse(value, screenTimeHandler);
        } else if (type.equals("screen_ligth_oprate") && screenLightHandler != null) {
            controller.onResponse(value, screenLightHandler);
        } else if (type.equals("check_wear_oprate") && wearCheckHandler != null) {
            controller.onResponse(value, wearCheckHandler);
        } else if (type.equals("all_setting_oprate") && allSettingHandler != null) {
            controller.onResponse(value, allSettingHandler);
        } else if (type.equals("breath_read_oprate") && breathHandler != null) {
            controller.onResponse(value, breathHandler);
        } else if ((type.equals("sport_model_openclose_oprate")
                || type.equals("sport_model_crc_oprate")) && sportModelHandler != null) {
            controller.onResponse(value, sportModelHandler);
        } else if (type.equals("battery_lowpower_oprate") && batteryLowHandler != null) {
            controller.onResponse(value, batteryLowHandler);
        } else if (type.equals("custom_protocol_setting_oprate")
                && customProtocolHandler != null) {
            controller.onResponse(value, customProtocolHandler);
        } else if (type.equals("function_big_data_tarn")
        ) {
            // The isType helpers return false for a null or one-byte array, so such a reply is
            // dropped; second byte 2 or 3 goes to bigDataHandler and 1 to bigDataAltHandler.
            if (isType2(value) || isType3(value)) {
                if (bigDataHandler != null) {
                    controller.onResponse(value, bigDataHandler);
                }
            } else if (isType1(value)) {
                if (bigDataAltHandler != null) {
                    controller.onResponse(value, bigDataAltHandler);
                }
            }
        } else if (type.equals("weather_oprateweather_oprate") && weatherHandler != null) {
            controller.onResponse(value, weatherHandler);
        } else if (type.equals("send_content_to_watch_oprate") && contentHandler != null
        ) {
            // Reads value[1] and value[2] with no length test, so the reply must hold at least
            // three bytes; -1 matches a second byte of 0xFF, and only the third byte reaches the
            // listener.
            if (value[1] == -1) {
                contentHandler.onMode(value[2]);
            }

        } else if (type.equals("function_bp_oprate") && bpFunctionHandler != null) {
            controller.onResponse(value, bpFunctionHandler);
        } else if (type.equals("spo2h_breath_break_remind_oprate") && breathRemindHandler != null) {
            controller.onResponse(value, breathRemindHandler);
        } else if (type.equals("sos_oprate")) {
            // Second byte 5 goes through onResponse to sosHandler, and 1 or 4 are phone events for
            // messageSender; any other sub-type is dropped. The reply needs at least two bytes.
            if (value[1] == 5) {
                if (sosHandler != null) {
                    controller.onResponse(value, sosHandler);
                }
            } else if (value[1] == 4 || value[1] == 1) {
                if (messageSender != null) {
                    new PhoneEventDispatcher().dispatch(type, value, messageSender);
                }
            }
        } else {
            // Reached by the phone-event types, by "device_msg_oprate" when deviceMsgHandler is
            // empty, and by any type whose own branch was skipped for a null listener.
            // PhoneEventDispatcher does the decoding here, with messageSender as the target.
            if (type.equals("auto_callback_oprate") || type.equals("pnone_message")
                    || type.equals("knock_notify_oprate")
                    || type.equals("device_msg_oprate")
            ) {
                if (messageSender == null) {
                    return;
                }
                new PhoneEventDispatcher().dispatch(type, value, messageSender);
            } else if (type.equals("send_content_to_watch_oprate")
                ) {
                controller.onResponse(value, contentSendHandler);
            }
        }
    }

    /**
     * Each isTypeN returns false for null or fewer than two bytes and otherwise compares the
     * second byte with N; for example, {0x10, 0x02} makes isType2 true and the other three false.
     */
    public final boolean isType2(byte[] value) {
        if (value == null || value.length < 2) {
            return false;
        }
        return value[1] == (byte) 2;
    }

    public final boolean isType1(byte[] value) {
        if (value == null || value.length < 2) {
            return false;
        }
        return value[1] == (byte) 1;
    }


    public final boolean isType3(byte[] value) {
        if (value == null || value.length < 2) {
            return false;
        }
        return value[1] == (byte) 3;
    }

    /**
     * Used only by the "find_phone_by_watch_operate" branch; isType1, isType2 and isType3 serve
     * the big-data branch.
     */
    public final boolean isType0(byte[] value) {
        if (value == null || value.length < 2) {
            return false;
        }
        return value[1] == (byte) 0;
    }
}
