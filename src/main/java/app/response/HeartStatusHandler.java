/*
 * Starts and stops heart-rate detection on the device and turns each reply frame into a HeartData
 * with a value and a status. Replies that come through onResponse are parsed only while
 * DeviceConfig reports detection running, whereas onNotify parses every frame it is given and
 * passes the result to the listener.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.HeartDataListener;
import app.data.HeartData;
import app.health.ByteUtil;
import app.settings.DeviceConfig;
import ble.protocol.BleUuids;
import com.veepoo.protocol.model.enums.EHeartStatus;
import com.inuker.bluetooth.library.BluetoothClient;
import app.listener.Frame;
import app.protocol.ProtocolCallback;

public class HeartStatusHandler extends BaseWatchOperation {
    public HeartDataListener callback;

    @Override
    public void onResponse(byte[] value, Frame frame) {
        callback = (HeartDataListener) frame;
        // Frames passed to onResponse are dropped unless rate detection is on in DeviceConfig.
        if (DeviceConfig.getInstance(context).isDetectingRate()) {
            onNotify(value);
        }
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);

        final HeartData result = parseStatus(value);
        callback.onHeartData(result);
    }

    @Override
    public void onHeartRateOpen(final BluetoothClient client, final String address, final ProtocolCallback callback) {
        super.onHeartRateOpen(client,address, callback);
        // The open command is a 20-byte frame in which only the first two bytes are set.
        final byte[] setting = new byte[20];
        setting[0] = (byte) 0xd0;
        setting[1] = (byte) 0x01;
        super.writeValue(setting, client,address, callback);
    }

    @Override
    public void onHeartRateClose(final BluetoothClient client, final String address, final ProtocolCallback callback) {
        super.onHeartRateClose(client, address, callback);
        super.writeValue(BleUuids.heartReadCommand, client, address, callback);
    }

    /**
     * 心率状态解析：根据状态字节与心率数值区间给出心率状态与数值。
     */
    public final HeartData parseStatus(byte[] value) {
        final HeartData ret = new HeartData();
        int[] ints = ByteUtil.toIntArray(value);
        // The status stays STATE_INIT when none of the rules below match.
        ret.setHeartStatus(EHeartStatus.STATE_INIT);
        int heart = 0;
        // Short frames leave heart and state at 0, which ends as STATE_INIT with value 0.
        if (ints.length >= 2) {
            heart = ints[1];
        }
        ret.setData(heart);
        int state = 0;
        if (ints.length >= 6) {
            state = ints[5];
        }
        // The checks run in order, so a busy state byte wins over the heart byte: state 4 with
        // heart 80 reports busy. Heart 1 or 2 means a wear error, and 30 to 200 inclusive is
        // normal. Any other value, such as 0 or 25, keeps STATE_INIT, though the value is still
        // set.
        if (state == 1 || state == 4 || state == 5) {
            ret.setHeartStatus(EHeartStatus.STATE_HEART_BUSY);
            return ret;
        }
        if (heart == 1 || heart == 2) {
            ret.setHeartStatus(EHeartStatus.STATE_HEART_WEAR_ERROR);
            return ret;
        }
        if (heart >= 30 && heart <= 200) {
            ret.setHeartStatus(EHeartStatus.STATE_HEART_NORMAL);
            return ret;
        }
        return ret;
    }
}
