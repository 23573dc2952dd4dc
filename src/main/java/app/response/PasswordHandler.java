/*
 * Sends a password check to the watch and decodes its reply into PwdData. onPasswordVerify builds
 * a 13-byte packet holding the password, pwdMode and, unless the mode equals pwdSetFlag, the date
 * and a time-check flag, then writes it; onDataPacket writes raw bytes unchanged. Replies come in
 * through onResponse, which stores the listener, and onNotify, which parses them, informs the
 * listener if one is set and saves the result through SettingsWriter.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.PwdListener;
import app.data.PwdData;
import app.health.ByteUtil;
import app.settings.SettingsWriter;
import app.listener.Frame;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.EPwdStatus;
import app.data.TimeData;
import com.inuker.bluetooth.library.BluetoothClient;
import app.protocol.ProtocolCallback;

import java.util.Calendar;

public class PasswordHandler extends BaseWatchOperation {

    public PwdListener target;
    public byte pwdMode=(byte)0x00;
    public byte pwdSetFlag=(byte)0x01;

    @Override
    public void onPasswordVerify(BluetoothClient client, String deviceAddress, ProtocolCallback sendTarget, String pwd, boolean ischeckTime, TimeData time) {
        super.onPasswordVerify(client, deviceAddress, sendTarget, pwd, ischeckTime, time);
        // A null time falls back to the phone's current local time.
        TimeData current = (time == null) ? currentDateTime() : time;
        byte[] data = buildPasswordPacket(pwd, pwdMode, ischeckTime, current);
        super.writeValue(data, client, deviceAddress, sendTarget);
    }

    @Override
    public void onDataPacket(BluetoothClient client, String deviceAddress, ProtocolCallback sendTarget, byte[] data) {
        super.onDataPacket(client, deviceAddress, sendTarget, data);
        super.writeValue(data, client, deviceAddress, sendTarget);
    }

    @Override
    public void onResponse(byte[] data, Frame target) {
        this.target = (PwdListener) target;
        onNotify(data);
    }

    @Override
    public void onNotify(byte[] val) {
        super.onNotify(val);
        PwdData data = parsePasswordResponse(val);
        if (target != null) {
            target.onPasswordData(data);
        }
        // Runs even without a listener and even for a short reply, in which case the saved PwdData
        // carries only the UNKNOW status.
        SettingsWriter.getInstance(context).saveDeviceVersionInfo(data);
    }

    public TimeData currentDateTime(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);

        return new TimeData(year, month, day, hour, min, sec);
    }

    public byte[] dateBytes(TimeData time){
        // Seven bytes: two for the year, then month, day, hour, minute and second one byte each.
        byte[] data = new byte[7];

            int year = time.getYear();
            int month = time.getMonth();
            int day = time.getDay();
            int hour = time.getHour();
            int minute = time.getMinute();
            int second = time.getSecond();

        // Year is written as two bytes taken from its hex form
        String temp = "0"+ Integer.toHexString(year);
        // Prefixing "0" to a three-digit hex year such as 7e8 gives "07e8", which splits into "07"
        // and "e8".
        String year2 = temp.substring(0,2);
        String year3 = temp.substring(2,4);
        byte[] yearByte01 = ByteUtil.hexToBytes(year2);
        byte[] yearByte02 = ByteUtil.hexToBytes(year3);
        data[0] = yearByte01[0];
        data[1] = yearByte02[0];
        data[2] = ByteUtil.shortToByte((short)month);
        data[3] = ByteUtil.shortToByte((short)day);
        data[4] = ByteUtil.shortToByte((short)hour);
        data[5] = ByteUtil.shortToByte((short)minute);
        data[6] = ByteUtil.shortToByte((short)second);

        return data;
    }

    public byte[] buildPasswordPacket(String pwd, byte mode, boolean ischeckTime, TimeData time) {
        // pwd must be a decimal number or parseInt throws NumberFormatException; only elements 3
        // and 2 of its byte form go into the packet.
        byte[] reply = ByteUtil.intToBytes(Integer.parseInt(pwd, 10));
        byte[] code = new byte[13];
        code[0] = (byte)0xA1;
        code[1] = reply[3];
        code[2] = reply[2];
        code[3] = mode;
        // In this mode the packet carries no date
        if (mode == pwdSetFlag) {
            return code;
        }

        byte[] timeBytes = dateBytes(time);
        code[4] = timeBytes[0];
        code[5] = timeBytes[1];
        code[6] = timeBytes[2];
        code[7] = timeBytes[3];
        code[8] = timeBytes[4];
        code[9] = timeBytes[5];
        code[10] = timeBytes[6];
        // Byte 11 is 1 when the watch should check the time; byte 12 is set to 1.
        code[11] = (byte)(ischeckTime ? 1 : 0);
        code[12] = (byte)1;
        return code;
    }

    public PwdData parsePasswordResponse(byte[] code) {
        String[] val = ByteUtil.toHexStrings(code);
        PwdData deviceInfo = new PwdData();
        if (code.length < 20) {
            deviceInfo.setPwdStatus(EPwdStatus.UNKNOW);
            return deviceInfo;
        }

        String head = val[1] + val[2];
        ByteUtil.checkCode(head);
        // Bytes 4 and 5 form one hex number, e.g. "01" and "2C" give 0x012C = 300; bytes 6 to 8
        // form the version and byte 9 extends it for the test version.
        int num = Integer.valueOf(val[4] + val[5], 16);
        deviceInfo.setDeviceNumber(num);
        deviceInfo.setDeviceVersion(val[6] + "." + val[7] + "." + val[8]);
        deviceInfo.setDeviceTestVersion(val[6] + "." + val[7] + "." + val[8] + "." + val[9]);
        byte status = code[3];
        byte hasDrink = code[10];
        byte support = code[11];
        byte antiLost = code[18];
        byte wear = code[19];

        // hasDrink values other than 0 or 1 leave the field at PwdData's default.
        if (hasDrink == (byte)0) {
            deviceInfo.setHasDrinkData(false);
        } else if (hasDrink == (byte)1) {
            deviceInfo.setHasDrinkData(true);
        }

        EFunctionStatus supportStatus;
        // Here 0 means closed and 2 unsupported, unlike the anti-lost and wear mappings below, and
        // any other value leaves the field unset.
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
        // For anti-lost and wear, 0 and unknown values both mean unsupported, 1 open and 2 closed.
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

        // Status byte 3: 0 check failed, 1 check succeeded, 2 and 3 setting failed and succeeded,
        // 4 and 5 read failed and succeeded, 6 check and time succeeded, anything else UNKNOW.
        EPwdStatus pwdStatus = status == (byte)1 ? EPwdStatus.CHECK_SUCCESS : (status == (byte)0 ? EPwdStatus.CHECK_FAIL : (status == (byte)3 ? EPwdStatus.SETTING_SUCCESS : (status == (byte)2 ? EPwdStatus.SETTING_FAIL : (status == (byte)5 ? EPwdStatus.READ_SUCCESS : (status == (byte)4 ? EPwdStatus.READ_FAIL : (status == (byte)6 ? EPwdStatus.CHECK_AND_TIME_SUCCESS : EPwdStatus.UNKNOW))))));
        deviceInfo.setPwdStatus(pwdStatus);
        return deviceInfo;
    }
}
