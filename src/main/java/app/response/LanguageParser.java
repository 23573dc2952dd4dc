/*
 * Handles the watch's language reply and sends two commands around it. onReadRequest writes
 * pnoneMessageCommand through the base class, onExtra writes disconnectWatchCommand, and
 * onResponse takes the frame as a LanguageListener and parses the reply. parseLanguage reads the
 * status from byte 1 and a basic language from byte 2. For 20-byte frames, a nonzero extended code
 * in byte 4 then overrides the language through toLanguage.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.LanguageListener;
import app.data.LanguageData;
import app.listener.Frame;
import app.protocol.ProtocolCallback;
import com.inuker.bluetooth.library.BluetoothClient;
import ble.protocol.BleUuids;
import com.veepoo.protocol.model.enums.ELanguage;
import com.veepoo.protocol.model.enums.EOprateStauts;

public class LanguageParser extends BaseWatchOperation {
    public LanguageListener listener;

    @Override
    public void onReadRequest(BluetoothClient client, String mac, ProtocolCallback callback) {
        super.onReadRequest(client, mac, callback);
        super.writeValue(BleUuids.pnoneMessageCommand, client, mac, callback);

    }

    @Override
    public void onResponse(byte[] value, Frame frame) {
        // The frame is cast directly, so it must implement LanguageListener.
        this.listener = (LanguageListener) frame;

        onNotify(value);
    }


    /**
     * Relies on the listener stored by onResponse, so a direct call before any response fails.
     */
    @Override
    public void onNotify(byte[] value) {
        LanguageData languageData = parseLanguage(value);
        listener.onLanguage(languageData);
    }


    @Override
    public void onExtra(BluetoothClient client, String mac, ProtocolCallback callback) {
        super.onExtra(client, mac, callback);
        super.writeValue(BleUuids.disconnectWatchCommand, client, mac, callback);
    }


    public final LanguageData parseLanguage(byte[] value) {
        LanguageData result = new LanguageData();
        // Frames shorter than 3 bytes leave the language unset and report UNKNOW.
        if (value.length < 3) {
            result.setStatus(EOprateStauts.UNKNOW);
            return result;
        }
        byte operator = value[1];
        byte languageValue = value[2];
        // Byte 4 is read only if it exists. Shorter frames use 0, which the extended check below
        // treats as no override.
        byte extra = value.length > 4 ? value[4] : 0;
        // A status byte of 0 means failure and 1 means success. A language byte of 0 means Chinese
        // and 1 means English. Any other value becomes unknown.
        result.setStatus(operator == 0x00 ? EOprateStauts.OPRATE_FAIL : operator == 0x01 ? EOprateStauts.OPRATE_SUCCESS : EOprateStauts.UNKNOW);
        result.setLanguage(languageValue == 0x00 ? ELanguage.CHINA : languageValue == 0x01 ? ELanguage.ENGLISH : ELanguage.UNKONW);

        // Only full 20-byte frames use the extended code. For example, byte 2 = 0x01 and byte 4 =
        // 0x05 give DEUTSCH in a 20-byte frame but ENGLISH in a 19-byte one.
        if (value.length == 20) {
            //extend
            if (extra != 0) {
                result.setLanguage(toLanguage(extra));
            }

        }
        return result;
    }

    /**
     * 0x01 maps to CHINA and 0x03 to 0x12 map to the other listed languages. 0x02 and any unlisted
     * code keep the ENGLISH default.
     */
    public final ELanguage toLanguage(byte extra) {
        ELanguage result = ELanguage.ENGLISH;
        switch (extra) {
            case 0x01:
                result = ELanguage.CHINA;
                break;
            case 0x03:
                result = ELanguage.JAPAN;
                break;
            case 0x04:
                result = ELanguage.KOREA;
                break;
            case 0x05:
                result = ELanguage.DEUTSCH;
                break;
            case 0x06:
                result = ELanguage.RUSSIA;
                break;
            case 0x07:
                result = ELanguage.SPANISH;
                break;
            case 0x08:
                result = ELanguage.ITALIA;
                break;
            case 0x09:
                result = ELanguage.FRENCH;
                break;
            case 0x0A:
                result = ELanguage.VIETNAM;
                break;
            case 0x0B:
                result = ELanguage.PORTUGUESA;
                break;
            case 0x0C:
                result = ELanguage.CHINA_TRADITIONAL;
                break;
            case 0x0D:
                result = ELanguage.THAI;
                break;
            case 0x0E:
                result = ELanguage.POLISH;
                break;
            case 0x0F:
                result = ELanguage.SWEDISH;
                break;
            case 0x10:
                result = ELanguage.TURKISH;
                break;
            case 0x11:
                result = ELanguage.DUTCH;
                break;
            case 0x12:
                result = ELanguage.CZECH;
                break;
        }
        return result;
    }

}
