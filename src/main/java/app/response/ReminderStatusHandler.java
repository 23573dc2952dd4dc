/*
 * Sends message-reminder settings and notification content to the watch, and parses the watch's
 * report of which apps are supported or switched on. Settings go out as a 20-byte primary packet
 * covering 18 apps. When any of four newer apps is supported, a second compact packet follows,
 * with 1 in the high nibble of byte 19. Incoming 20-byte packets are told apart by that nibble,
 * and both kinds are merged into the one SocialMsgData held in functionStatus, which is then
 * reported to the DeviceStatusListener and saved with SettingsWriter. Reminder content is encoded
 * into several packets by MessageEncoder and written in list order.
 */
package app.response;

import com.veepoo.protocol.model.enums.EFunctionStatus;

import java.io.UnsupportedEncodingException;
import java.util.List;

import app.base.BaseWatchOperation;
import com.inuker.bluetooth.library.BluetoothClient;
import app.callback.DeviceStatusListener;
import app.data.SocialMsgData;
import app.listener.Frame;
import app.health.MessageEncoder;
import app.model.MessageRemind;
import app.model.OtherRemind;
import app.model.PhoneRemind;
import app.model.SmsRemind;
import app.protocol.ProtocolCallback;
import app.settings.DeviceConfig;
import app.settings.SettingsWriter;

public class ReminderStatusHandler extends BaseWatchOperation {
    /**
     * Created on the first full-length notification and kept, so primary and compact packets fill
     * the same object and each report carries fields from both.
     */
    public SocialMsgData functionStatus;
    /**
     * Taken from the frame in onResponse. onNotify reports through it, so a response must pass
     * through onResponse before onNotify runs.
     */
    public DeviceStatusListener deviceStatus;
    public byte TYPE_SMS = 0x1;

    @Override
    public void onWriteRequest(BluetoothClient client, String address, ProtocolCallback result,
                               SocialMsgData functionStatus) {
        super.onWriteRequest(client, address, result, functionStatus);
        // The primary packet is always written; the compact packet follows only when
        // hasSupportedFunction finds a supported newer app.
        byte[] unitArray = buildPacket(
                functionStatus, TYPE_SMS);
        super.writeValue(unitArray, client, address, result);

        // 扩展的消息类型只在至少一项受支持时发送
        if (hasSupportedFunction(functionStatus)) {
            byte[] array2 = buildCompactPacket(functionStatus, TYPE_SMS);
            super.writeValue(array2, client, address, result);
        }
    }

    @Override
    public void onQueryRequest(BluetoothClient client, String address, ProtocolCallback result,
                               MessageRemind remind) {
        super.onQueryRequest(client, address, result, remind);
        List<byte[]> values = null;
        // Any exception from loadRecords, including a failed cast of the remind to its subtype, is
        // printed and leaves values null, so nothing is written.
        try {
            values = loadRecords(remind);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != values && !values.isEmpty()) {
            // Writes at most getRecordCount packets, in list order. For example, 5 encoded packets
            // with a count of 3 send only the first 3.
            int count = remind.getRecordCount();
            for (int i = 0; i < values.size(); i++) {
                if (i < count) {
                    super.writeValue(values.get(i), client, address, result);
                }
            }

        }
    }

    @Override
    public void onResponse(byte[] value, Frame frame) {
        deviceStatus = (DeviceStatusListener) frame;
        onNotify(value);
    }

    @Override
    public void onNotify(byte[] response) {
        // A short packet still produces a callback, but with a fresh SocialMsgData rather than the
        // stored one, and nothing is saved.
        if (response.length < 20) {
            deviceStatus.onSocialMsgSupport(new SocialMsgData());
            return;
        }

        if (null == functionStatus) {
            functionStatus = new SocialMsgData();
        }

        // The byte is sign-extended before the shift, so 0x10 gives 1 and 0x02 gives 0, while a
        // byte of 0x80 or higher gives a negative value and matches neither branch.
        int response19 = (int) (response[19]) >> 4;
        if (response19 == 0x0) {
            // 解析状态
            applyStatusPacket(response);
            deviceStatus.onSocialMsgSupport(functionStatus);
            SettingsWriter.getInstance(context).saveMessageSupport(functionStatus);
        } else if (response19 == 0x1) {
            parseCompactStatus(response);
            deviceStatus.onSocialMsgSupportSecondary(functionStatus);
            SettingsWriter.getInstance(context).saveMessageSupportExtra(functionStatus);
        }

    }

    public final List<byte[]> loadRecords(MessageRemind remind) throws UnsupportedEncodingException {
        // Both counts come from DeviceConfig and are stored on the remind before it is passed to
        // MessageEncoder.
        int messagePostNumber = DeviceConfig.getInstance(context).getMessagePostNumber();
        int nicknamePostNumber = DeviceConfig.getInstance(context).getNicknamePostNumber();
        remind.setMessagePostNumber(messagePostNumber);
        remind.setNicknamePostNumber(nicknamePostNumber);
        List<byte[]> arrays = null;
        switch (remind.getRemindType()) {
            case SMS:
                SmsRemind smsRemind = (SmsRemind) remind;
                // A nickname count of 0 selects the older SMS and phone encoders; any other value
                // selects the New variants.
                if (nicknamePostNumber == 0) {
                    arrays = MessageEncoder.encodeSms(smsRemind);
                } else {
                    arrays = MessageEncoder.encodeSmsNew(smsRemind);
                }
                break;
            case PHONE:
                PhoneRemind phoneRemind = (PhoneRemind) remind;
                // 解析phone
                if (nicknamePostNumber == 0) {
                    arrays = MessageEncoder.encodePhone(phoneRemind);
                } else {
                    arrays = MessageEncoder.encodePhoneNew(phoneRemind);
                }
                break;

            default:
                // Every type other than SMS and PHONE is cast to OtherRemind, so the remind's
                // class has to match its type.
                OtherRemind otherRemind = (OtherRemind) remind;
                arrays = MessageEncoder.encodeOther(otherRemind);
                break;
        }

        return arrays;
    }

    public final boolean hasSupportedFunction(SocialMsgData functionStatus) {
        // The result is true if any of the four apps reports something other than UNSUPPORT,
        // including UNKONW.
        boolean has = false;
        if (functionStatus.getTiktok() != EFunctionStatus.UNSUPPORT) {
            has = true;
        }
        if (functionStatus.getTelegram() != EFunctionStatus.UNSUPPORT) {
            has = true;
        }
        if (functionStatus.getConnectedToMe() != EFunctionStatus.UNSUPPORT) {
            has = true;
        }
        if (functionStatus.getKakaoTalk() != EFunctionStatus.UNSUPPORT) {
            has = true;
        }
        return has;
    }

    public final byte[] buildPacket(SocialMsgData functionStatus,
                                    byte type) {
        // Layout: the 0xAD header, the type byte, then 18 app codes from getByte. That makes
        // exactly 20 bytes, with the others code last at byte 19.
        byte[] unitArray = new byte[]{
                (byte) 0xAD,
                type,
                getByte(functionStatus.getPhone()),
                getByte(functionStatus.getMsg()),
                getByte(functionStatus.getWechat()),
                getByte(functionStatus.getQq()),
                getByte(functionStatus.getSina()),

                getByte(functionStatus.getFacebook()),
                getByte(functionStatus.getTwitter()),
                getByte(functionStatus.getFlickr()),
                getByte(functionStatus.getLinkedin()),
                getByte(functionStatus.getWhatsapp()),
                getByte(functionStatus.getLine()),
                getByte(functionStatus.getInstagram()),

                getByte(functionStatus.getSnapchat()),
                getByte(functionStatus.getSkype()),
                getByte(functionStatus.getGmail()),
                getByte(functionStatus.getViber()),
                getByte(functionStatus.getMessenger()),
                getByte(functionStatus.getOther()),};
        return unitArray;
    }

    public final void applyStatusPacket(byte[] response) {

        // Reads bytes 2–19 in the same order that buildPacket writes them.
        byte _response2 = response[2];
        byte _response3 = response[3];

        byte _response4 = response[4];
        byte _response5 = response[5];
        byte _response6 = response[6];
        byte _response7 = response[7];
        byte _response8 = response[8];

        byte _response9 = response[9];
        byte _response10 = response[10];
        byte _response11 = response[11];
        byte _response12 = response[12];
        byte _response13 = response[13];

        byte _response14 = response[14];
        byte _response15 = response[15];
        byte _response16 = response[16];
        byte _response17 = response[17];
        byte _response18 = response[18];
        byte _response19 = response[19];


        // 电话1开，否则关
        if (_response2 == 1) {
            functionStatus
                    .setPhone(EFunctionStatus.SUPPORT_OPEN);
        } else {
            functionStatus.setPhone(EFunctionStatus.SUPPORT_CLOSE);
        }
        // 短信1开，否则关
        if (_response3 == 1) {
            functionStatus.setMsg(EFunctionStatus.SUPPORT_OPEN);
        } else {
            functionStatus.setMsg(EFunctionStatus.SUPPORT_CLOSE);
        }
        // wechat
        functionStatus
                .setWechat(toFunctionStatus(_response4));
        // qq
        functionStatus
                .setQq(toFunctionStatus(_response5));
        // sina
        functionStatus
                .setSina(toFunctionStatus(_response6));
        // facebook
        functionStatus
                .setFacebook(toFunctionStatus(_response7));
        // twitter
        functionStatus
                .setTwitter(toFunctionStatus(_response8));
        // flickr
        functionStatus
                .setFlickr(toFunctionStatus(_response9));
        // linkedin
        functionStatus
                .setLinkedin(toFunctionStatus(_response10));
        // whatsapp
        functionStatus
                .setWhatsapp(toFunctionStatus(_response11));
        // line
        functionStatus
                .setLine(toFunctionStatus(_response12));
        // instagram
        functionStatus
                .setInstagram(toFunctionStatus(_response13));
        // snapchat
        functionStatus
                .setSnapchat(toFunctionStatus(_response14));
        // skype
        functionStatus
                .setSkype(toFunctionStatus(_response15));
        // gmail
        functionStatus
                .setGmail(toFunctionStatus(_response16));
        // viber
        functionStatus
                .setViber(toFunctionStatus(_response17));
        // messenger
        functionStatus
                .setMessenger(toFunctionStatus(_response18));
        // others
        functionStatus
                .setOther(toFunctionStatus(_response19));
    }

    public final SocialMsgData parseCompactStatus(byte[] response) {
        // Bytes 2–5 line up with buildCompactPacket. The shared object is updated in place and
        // also returned.
        int tiktok = response[2];
        int telegram = response[3];
        int connectedToMe = response[4];
        int kakaoTalk = response[5];
        functionStatus.setTiktok(toFunctionStatus((byte) tiktok));
        functionStatus.setTelegram(toFunctionStatus((byte) telegram));
        functionStatus.setConnectedToMe(toFunctionStatus((byte) connectedToMe));
        functionStatus.setKakaoTalk(toFunctionStatus((byte) kakaoTalk));
        return functionStatus;
    }

    public final byte[] buildCompactPacket(SocialMsgData functionStatus, byte type) {
        byte[] unitArray = new byte[20];
        unitArray[0] = (byte) 0xAD;
        unitArray[1] = type;
        unitArray[2] = getByte(functionStatus.getTiktok());
        unitArray[3] = getByte(functionStatus.getTelegram());
        unitArray[4] = getByte(functionStatus.getConnectedToMe());
        unitArray[5] = getByte(functionStatus.getKakaoTalk());
        // Puts 1 in the high nibble of byte 19, the marker onNotify uses to tell a compact packet
        // from a primary one; bytes 6–18 stay 0.
        unitArray[19] = (byte) (1 << 4);
        return unitArray;
    }

    public final byte getByte(EFunctionStatus status) {
        // SUPPORT and SUPPORT_OPEN encode as 1, SUPPORT_CLOSE as 2, and UNSUPPORT and UNKONW as 0;
        // any other enum value keeps the initial 0.
        byte result = 0;
        switch (status) {
            case SUPPORT:
            case SUPPORT_OPEN:
                result = 1;
                break;
            case SUPPORT_CLOSE:
                result = 2;
                break;
            case UNSUPPORT:
            case UNKONW:
                result = 0;
                break;
            default:
                break;
        }
        return result;
    }

    public final EFunctionStatus toFunctionStatus(byte result) {
        // Codes outside 0–2 fall back to UNSUPPORT, so a round trip through getByte turns UNKONW
        // into UNSUPPORT.
        if (result == 0) {
            return EFunctionStatus.UNSUPPORT;
        } else if (result == 1) {
            return EFunctionStatus.SUPPORT_OPEN;
        } else if (result == 2) {
            return EFunctionStatus.SUPPORT_CLOSE;
        }
        return EFunctionStatus.UNSUPPORT;
    }

}
