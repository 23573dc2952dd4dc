/*
 * Parses 20-byte function-status notifications from the watch into a FunctionSettings object,
 * hands it to a DeviceListener and persists it with SettingsWriter. Byte 19 selects the layout: 0
 * is a full status packet read by parseFullStatus, and 1 is a setting reply read by
 * parseSettingResult. A full packet replaces the stored FunctionSettings with a fresh one, while
 * setting replies update the object left by the last full packet, so the functionStatus field
 * carries state from one notification to the next. Most status bytes use a 0/1/2 code that
 * functionStatus(byte) turns into EFunctionStatus.
 */
package app.response;

import com.veepoo.protocol.model.enums.ECustomStatus;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.ETemperatureUnit;

import app.base.BaseWatchOperation;
import app.callback.DeviceListener;
import app.listener.Frame;
import app.health.ByteUtil;
import app.model.FunctionSettings;
import app.settings.SettingsWriter;

public class FunctionStatusHandler extends BaseWatchOperation {
    public DeviceListener listener;

    /**
     * Replaced by a new instance on every full status packet and otherwise created lazily. When
     * reached through onNotify, parseStatus and its helpers therefore never see it null.
     */
    public FunctionSettings functionStatus;
    /**
     * Wire codes compared against response bytes. The BP, FTG and RATE groups share the values 0,
     * 1 and 2, which functionStatus(byte) maps to UNSUPPORT, SUPPORT_OPEN and SUPPORT_CLOSE.
     */
    public byte TYPE_SETTING = 0x1;
    public byte TYPE_READ = 0x2;
    public byte BP_UNSUPPORT = 0x0;
    public byte BP_OPEN = 0x1;
    public byte BP_CLOSE = 0x2;
    public byte FTG_OPEN = 0x1;
    public byte FTG_CLOSE = 0x2;
    public byte RATE_SUPPORT = 0x1;
    public byte RATE_UNSUPPORT = 0x2;


    @Override
    public void onResponse(byte[] value, Frame frame) {
        // A null frame keeps the listener from an earlier call, so notifications that arrive
        // without a frame still reach it.
        if (frame != null) {
            listener = (DeviceListener) frame;
        }
        onNotify(value);
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        // Discarding the old object on a full packet means any field that packet does not set
        // falls back to the FunctionSettings default instead of keeping an earlier value.
        if (value.length >= 20 && value[19] == 0) {
            if (null != functionStatus) {
                functionStatus = null;
            }
        }
        if (null == functionStatus) {
            functionStatus = new FunctionSettings();
        }
        parseStatus(value);
        if (null != listener) {
            listener.onFunctionSettings(functionStatus);
        }
        // Saved on every notification, including short packets that only mark the custom status
        // UNKNOW.
        SettingsWriter.getInstance(context).saveSettings(functionStatus);
    }

    public final EFunctionStatus functionStatus(byte status) {
        // The BP and RATE constants hold 0, 1 and 2, so for example 1 gives SUPPORT_OPEN and 3
        // gives UNKONW.
        if (status == BP_UNSUPPORT)
            return EFunctionStatus.UNSUPPORT;
        else if (status == RATE_SUPPORT)
            return EFunctionStatus.SUPPORT_OPEN;
        else if (status == RATE_UNSUPPORT)
            return EFunctionStatus.SUPPORT_CLOSE;
        else
            return EFunctionStatus.UNKONW;
    }

    public final ETemperatureUnit temperatureUnit(byte status) {
        // Unknown codes fall back to NONE rather than to an error value, so an unexpected unit
        // byte reads as no unit set.
        if (status == ETemperatureUnit.NONE.getValue())
            return ETemperatureUnit.NONE;
        else if (status == ETemperatureUnit.CELSIUS.getValue())
            return ETemperatureUnit.CELSIUS;
        else if (status == ETemperatureUnit.FAHRENHEIT.getValue())
            return ETemperatureUnit.FAHRENHEIT;
        else
            return ETemperatureUnit.NONE;
    }

    public final void parseStatus(byte[] response1) {
        // A packet whose byte 19 is neither 0 nor 1 changes nothing here and leaves the object as
        // onNotify prepared it.
        if (response1.length < 20) {
            functionStatus.setCustomStatus(ECustomStatus.UNKNOW);
            return;
        } else if (response1[19] == 0) {
            parseFullStatus(response1);
        } else if (response1[19] == 1) {
            parseSettingResult(response1);
        }
    }

    public final void parseSettingResult(byte[] response) {
        // Only bytes 1–5 are read. A byte 1 value other than 1 or 2 leaves the custom status as it
        // was.
        int response1 = response[1]; // Type:1 setting ; 2 read
        int response2 = (int) response[2];
        int response3 = response[3];
        int response4 = response[4];
        int response5 = response[5];

        // 功能设置或者读取状态
        if (response1 == (int) TYPE_READ) {
            functionStatus.setCustomStatus(ECustomStatus.READ_SUCCESS);
        } else if (response1 == (int) TYPE_SETTING) {
            functionStatus.setCustomStatus(ECustomStatus.SETTING_SUCCESS);
        }
        // 血压
        functionStatus.setBpSettingStatus(functionStatus((byte) response2));
        // 防丢器
        functionStatus.setFtgStatus(functionStatus((byte) response3));
        // 心率
        functionStatus.setRateSettingStatus(functionStatus((byte) response4));
        // 温度单位
        functionStatus.setTemperatureUnit(temperatureUnit((byte) response5));
    }

    /**
     * Reads bytes 1–18 of a full status packet; byte 19 is the layout marker that parseStatus has
     * already checked.
     */
    public final void parseFullStatus(byte[] _bFunctionStatus) {
        // Only index 17, the step goal, is taken from this unpacked int array; all other fields
        // use the raw signed bytes.
        int functionStatusInt[] = ByteUtil.unpackBytes(_bFunctionStatus);
        byte response1 = _bFunctionStatus[1]; // Type:1 setting ; 2 read
        byte response2 = _bFunctionStatus[2];
        byte response3 = _bFunctionStatus[3];
        byte response4 = _bFunctionStatus[4];
        byte response5 = _bFunctionStatus[5];
        byte response6 = _bFunctionStatus[6];
        byte response7 = _bFunctionStatus[7];
        byte response8 = _bFunctionStatus[8];
        byte response9 = _bFunctionStatus[9];
        byte response10 = _bFunctionStatus[10];
        byte response11 = _bFunctionStatus[11];
        byte response12 = _bFunctionStatus[12];
        byte response13 = _bFunctionStatus[13];
        byte response14 = _bFunctionStatus[14];
        byte response15 = _bFunctionStatus[15];
        byte response16 = _bFunctionStatus[16];
        byte response18 = _bFunctionStatus[18];

        // 功能设置或者读取状态
        if (response1 == TYPE_READ) {
            functionStatus.setCustomStatus(ECustomStatus.READ_SUCCESS);
        } else if (response1 == TYPE_SETTING) {
            functionStatus.setCustomStatus(ECustomStatus.SETTING_SUCCESS);
        }

        // 血压
        if (response2 == BP_UNSUPPORT) {
            functionStatus.setBpSupported(false);
            functionStatus.setBpEnabled(false);
            functionStatus.setBpStatus(EFunctionStatus.UNSUPPORT);
        } else if (response2 == BP_OPEN) {
            functionStatus.setBpSupported(true);
            functionStatus.setBpEnabled(true);
            functionStatus.setBpStatus(EFunctionStatus.SUPPORT_OPEN);

        } else if (response2 == BP_CLOSE) {
            functionStatus.setBpSupported(true);
            functionStatus.setBpEnabled(false);
            functionStatus.setBpStatus(EFunctionStatus.SUPPORT_CLOSE);
        }

        // 防丢器
        if (response3 == FTG_CLOSE) {
            functionStatus.setFtgEnabled(false);
        } else if (response3 == FTG_OPEN) {
            functionStatus.setFtgEnabled(true);
        }

        // 心率
        if (response4 == RATE_SUPPORT) {
            functionStatus.setRateEnabled(true);
            functionStatus.setRateStatus(EFunctionStatus.SUPPORT_OPEN);
        } else if (response4 == RATE_UNSUPPORT) {
            functionStatus.setRateEnabled(false);
            functionStatus.setRateStatus(EFunctionStatus.SUPPORT_CLOSE);
        }

        // 内置spo2h
        if (response5 == RATE_SUPPORT) {
            functionStatus.setSpo2hEnabled(true);
            functionStatus.setSpo2hStatus(EFunctionStatus.SUPPORT_OPEN);
        } else if (response5 == RATE_UNSUPPORT) {
            functionStatus.setSpo2hEnabled(false);
            functionStatus.setSpo2hStatus(EFunctionStatus.SUPPORT_CLOSE);
        }

        // These bytes go through functionStatus(byte), so unexpected codes show up as UNKONW. Byte
        // 17 carries the step goal.
        functionStatus.setHrvStatus(functionStatus(response6));
        functionStatus.setSportStatus(functionStatus(response7));
        functionStatus.setSleepStatus(functionStatus(response8));
        functionStatus.setPressureStatus(functionStatus(response9));
        functionStatus.setTempStatus(functionStatus(response10));
        // 运动目标
        functionStatus.setTargetSteps(functionStatusInt[17]);

        functionStatus.setEcgStatus(functionStatus(response11));
        functionStatus.setSedentaryStatus(functionStatus(response12));
        functionStatus.setDrinkStatus(functionStatus(response13));
        functionStatus.setBloodSugarStatus(functionStatus(response14));
        functionStatus.setUricAcidStatus(functionStatus(response15));

        functionStatus.setStressStatus(functionStatus(response16));

        // Byte 18 is read after skipping byte 17, which holds the step goal.
        functionStatus.setBpMonitorStatus(functionStatus(response18));
    }

}
