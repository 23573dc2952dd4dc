package app.response;

import com.veepoo.protocol.model.enums.EFunctionStatus;

import app.base.BaseWatchOperation;
import app.callback.SettingListener;
import app.data.FunctionList;
import app.health.ByteUtil;
import app.listener.Frame;
import app.settings.SettingsWriter;

/**
 * Reads the watch's function list (0xA7), which the watch sends after a password check, in
 * three 20-byte packets told apart by byte 1:
 * <ul>
 * <li>1: bytes 2 to 19 say whether each function is there (0 no, 1 yes): blood pressure,
 * alcohol, sedentary reminder, heart-rate warning, WeChat sport, shake photo, fatigue, SpO2,
 * automatic SpO2, apnea reminder, female reminder, alarm clock, calorie algorithm, countdown,
 * blood-pressure adjust, screen brightness, heart rate, sport mode;</li>
 * <li>2: bytes 2 to 15 likewise: night wrist turn, HID, screen style, breath rate, HRV, weather,
 * screen-on time, precise sleep, ECG, multi-sport mode, low-power mode, sport day, find the
 * watch from the phone, AGPS;</li>
 * <li>3: bytes 2 to 13 are numbers: data storage days, message push first-part and total
 * length, sport-mode days, screen-style count, weather type, watch-face count, origin-data
 * protocol version, display and data options, music type, temperature type.</li>
 * </ul>
 * The handler is shared (OperationFactory keeps one), so the list builds up over the packets;
 * after each packet the listener is told the list and it is saved.
 */
public class DeviceFunctionHandler extends BaseWatchOperation {
    public FunctionList functionList = new FunctionList();
    public SettingListener listener;

    @Override
    public void onResponse(byte[] value, Frame frame) {
        listener = (SettingListener) frame;
        onNotify(value);
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        // Replies shorter than 20 bytes are dropped.
        if (value.length < 20) {
            return;
        }
        int[] data = ByteUtil.toIntArray(value);
        switch (data[1]) {
            case 1:
                parseFirst(data);
                break;
            case 2:
                parseSecond(data);
                break;
            case 3:
                parseNumbers(data);
                break;
            default:
                return;
        }
        if (listener != null) {
            listener.onFunctionList(functionList);
        }
        SettingsWriter.getInstance(context).saveFunctionSupport(functionList);
    }

    public final EFunctionStatus toStatus(int value) {
        return value == 1 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT;
    }

    public final void parseFirst(int[] data) {
        FunctionList f = functionList;
        f.setBloodPressureCheck(toStatus(data[2]));
        f.setAlcoholCheck(toStatus(data[3]));
        f.setSedentaryReminder(toStatus(data[4]));
        f.setHeartRateWarning(toStatus(data[5]));
        f.setWechatSport(toStatus(data[6]));
        f.setShakePhoto(toStatus(data[7]));
        f.setFatigueCheck(toStatus(data[8]));
        f.setBloodOxygenCheck(toStatus(data[9]));
        f.setBloodOxygenAuto(toStatus(data[10]));
        f.setApneaReminder(toStatus(data[11]));
        f.setFemaleReminder(toStatus(data[12]));
        f.setAlarmClock(toStatus(data[13]));
        f.setCalorieAlgorithm(toStatus(data[14]));
        f.setCountdown(toStatus(data[15]));
        f.setBloodPressureAdjust(toStatus(data[16]));
        f.setScreenBrightness(toStatus(data[17]));
        f.setHeartRateFunction(toStatus(data[18]));
        f.setSportMode(toStatus(data[19]));
    }

    public final void parseSecond(int[] data) {
        FunctionList f = functionList;
        f.setNightWristTurn(toStatus(data[2]));
        f.setHidFunction(toStatus(data[3]));
        f.setScreenStyle(toStatus(data[4]));
        f.setBreathRateFunction(toStatus(data[5]));
        f.setHrvFunction(toStatus(data[6]));
        f.setWeatherFunction(toStatus(data[7]));
        f.setBrightScreenTime(toStatus(data[8]));
        f.setPreciseSleep(toStatus(data[9]));
        f.setEcg(toStatus(data[10]));
        f.setMultiSportMode(toStatus(data[11]));
        f.setLowPowerMode(toStatus(data[12]));
        f.setSportDayFunction(toStatus(data[13]));
        f.setPhoneFindDevice(toStatus(data[14]));
        f.setAgps(toStatus(data[15]));
    }

    public final void parseNumbers(int[] data) {
        FunctionList f = functionList;
        f.setDataStorageDays(data[2]);
        f.setInfoPushFirstPartLength(data[3]);
        f.setInfoPushTotalLength(data[4]);
        f.setSportModeDays(data[5]);
        f.setDataCount(data[6]);
        f.setWeatherFunctionType(data[7]);
        f.setSampleCount(data[8]);
        f.setProtocolVersion(data[9]);
        f.setDisplayOption(data[10]);
        f.setDataOption(data[11]);
        f.setMusicFunctionType(data[12]);
        f.setTemperatureType(data[13]);
    }
}
