/*
 * Requests the current sport-mode reading and turns each reply into a ScaledResult holding a raw
 * integer and two scaled decimals, which it passes to the listener set by onResponse. Frames
 * shorter than 20 bytes yield a result with nothing set, and that result is still delivered.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.SensorListener;
import app.data.ScaledResult;
import app.health.ByteUtil;
import app.health.MathUtil;
import ble.protocol.BleUuids;
import com.inuker.bluetooth.library.BluetoothClient;
import app.listener.Frame;
import app.protocol.ProtocolCallback;

public class ScaledValueParser extends BaseWatchOperation {
    public SensorListener resultCallback;

    @Override
    public void onResponse(byte[] value, Frame frame) {
        resultCallback = (SensorListener) frame;
        onNotify(value);
    }

    @Override
    public void onRealtimeSportRead(final BluetoothClient client, final String address, final ProtocolCallback callback) {
        super.onRealtimeSportRead(client, address, callback);
        super.writeValue(BleUuids.readCurrentSportModelCommand, client, address, callback);
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);

        ScaledResult result = parseResult(value);
        resultCallback.onSportDataChange(result);
    }

    /**
     * 解析数值结果，数据不足20字节时返回空结果。
     */
    public final ScaledResult parseResult(byte[] value) {
        final ScaledResult result = new ScaledResult();
        if (value.length < 20) {
            return result;
        }
        final String[] hexStr = ByteUtil.toHexStrings(value);

        int rawValue = this.parseFirstInt(hexStr);
        double firstValue = this.parseDecimalA(hexStr);
        double secondValue = this.parseDecimalB(hexStr);
        result.setRawValue(rawValue);
        result.setFirstValue(firstValue);
        result.setSecondValue(secondValue);

        // The mode is set to 2 for every parsed frame, whereas SportResultHandler sets 0 or 1.
        result.setMode(2);
        return result;

    }

    public int parseFirstInt(String[] hexStr) {
        // Bytes 2 to 5 read as one little-endian 32-bit value.
        return this.parseHex(hexStr[5] + hexStr[4] + hexStr[3] + hexStr[2]);
    }

    public double parseDecimalA(String[] hexStr) {
        // Bytes 6 to 9 in thousandths: 0x000004D2 = 1234 gives 1.234.
        int value = this.parseHex(hexStr[9] + hexStr[8] + hexStr[7] + hexStr[6]);
        return MathUtil.roundTo(value / 1000.0, 3);
    }

    public double parseDecimalB(String[] hexStr) {
        // Bytes 10 to 13 in tenths: 1234 gives 123.4.
        int value = this.parseHex(hexStr[13] + hexStr[12] + hexStr[11] + hexStr[10]);
        return MathUtil.roundTo(value / 10.0, 1);
    }

    public final int parseHex(String hex) {
        // All-FF bytes read as 0, while other values above 0x7FFFFFFF make Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(hex.equals("FFFFFFFF") ? "0" : hex, 16).intValue();
    }
}
