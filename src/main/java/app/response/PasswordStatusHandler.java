/*
 * Decodes a password status reply into PwdData and hands it to the listener supplied with the
 * response, without sending or saving anything. onResponse stores the listener before calling
 * onNotify; if onNotify runs with no listener set, the parsed data is dropped. The byte layout and
 * value mappings are the same as in PasswordHandler's parser.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.PwdListener;
import app.data.PwdData;
import app.health.ByteUtil;
import app.listener.Frame;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.EPwdStatus;

public class PasswordStatusHandler extends BaseWatchOperation {

    public PwdListener target;

    @Override
    public void onResponse(byte[] data, Frame target) {
        this.target = (PwdListener) target;
        onNotify(data);
    }

    @Override
    public void onNotify(byte[] val) {
        super.onNotify(val);

        PwdData data = parsePasswordStatus(val);
        if (target != null) {
            target.onPasswordData(data);
        }
    }

    public final PwdData parsePasswordStatus(byte[] code) {
        String[] val = ByteUtil.toHexStrings(code);
        PwdData deviceInfo = new PwdData();
        // Twenty bytes are needed because bytes up to index 19 are read below.
        if (code.length < 20) {
            deviceInfo.setPwdStatus(EPwdStatus.UNKNOW);
            return deviceInfo;
        }

        String head = val[1] + val[2];
        ByteUtil.checkCode(head);
        // Bytes 4 and 5 form one hex number, e.g. "00" and "64" give 100; the version strings join
        // the hex of bytes 6 to 8, plus byte 9 for the test version.
        int num = Integer.valueOf(val[4] + val[5], 16);
        deviceInfo.setDeviceNumber(num);
        deviceInfo.setDeviceVersion(val[6] + "." + val[7] + "." + val[8]);
        deviceInfo.setDeviceTestVersion(val[6] + "." + val[7] + "." + val[8] + "." + val[9]);
        byte status = code[3];
        byte hasDrink = code[10];
        byte support = code[11];
        byte antiLost = code[18];
        byte wear = code[19];

        if (hasDrink == (byte)0) {
            deviceInfo.setHasDrinkData(false);
        } else if (hasDrink == (byte)1) {
            deviceInfo.setHasDrinkData(true);
        }

        EFunctionStatus supportStatus;
        // Raise-wrist uses 0 for closed and 2 for unsupported and leaves the field unset for other
        // values, unlike the anti-lost and wear bytes below.
        if (support == (byte)0) {
            supportStatus = EFunctionStatus.SUPPORT_CLOSE;
            deviceInfo.setRaiseWristScreenOn(supportStatus);
        } else if (support == (byte)1) {
            supportStatus = EFunctionStatus.SUPPORT_OPEN;
            deviceInfo.setRaiseWristScreenOn(supportStatus);
        } else if (support == (byte)2) {
            supportStatus = EFunctionStatus.UNSUPPORT;
            deviceInfo.setRaiseWristScreenOn(supportStatus);
        }

        EFunctionStatus antiLostSetting;
        // 0 and unknown values map to UNSUPPORT, 1 to SUPPORT_OPEN and 2 to SUPPORT_CLOSE; byte 19
        // for wear follows the same table.
        if (antiLost == (byte)0) {
            antiLostSetting = EFunctionStatus.UNSUPPORT;
        } else if (antiLost == (byte)1) {
            antiLostSetting = EFunctionStatus.SUPPORT_OPEN;
        } else if (antiLost == (byte)2) {
            antiLostSetting = EFunctionStatus.SUPPORT_CLOSE;
        } else {
            antiLostSetting = EFunctionStatus.UNSUPPORT;
        }
        deviceInfo.setAntiLostSetting(antiLostSetting);

        EFunctionStatus wearStatus;
        if (wear == (byte)0) {
            wearStatus = EFunctionStatus.UNSUPPORT;
        } else if (wear == (byte)1) {
            wearStatus = EFunctionStatus.SUPPORT_OPEN;
        } else if (wear == (byte)2) {
            wearStatus = EFunctionStatus.SUPPORT_CLOSE;
        } else {
            wearStatus = EFunctionStatus.UNSUPPORT;
        }
        deviceInfo.setWearCheck(wearStatus);

        // Byte 3 pairs values as fail and success: 0 and 1 check, 2 and 3 setting, 4 and 5 read,
        // with 6 for check plus time and UNKNOW otherwise.
        EPwdStatus pwdStatus = status == (byte)1 ? EPwdStatus.CHECK_SUCCESS : (status == (byte)0 ? EPwdStatus.CHECK_FAIL : (status == (byte)3 ? EPwdStatus.SETTING_SUCCESS : (status == (byte)2 ? EPwdStatus.SETTING_FAIL : (status == (byte)5 ? EPwdStatus.READ_SUCCESS : (status == (byte)4 ? EPwdStatus.READ_FAIL : (status == (byte)6 ? EPwdStatus.CHECK_AND_TIME_SUCCESS : EPwdStatus.UNKNOW))))));
        deviceInfo.setPwdStatus(pwdStatus);
        return deviceInfo;
    }
}
