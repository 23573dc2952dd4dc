/*
 * Requests the current step reading and turns each reply into a ScaledResult. It holds a step
 * count from bytes 1 to 4, two values computed from that count and the body height stored in
 * DeviceConfig, and, for frames longer than 14 bytes, three 16-bit values. The step-formula flag
 * in DeviceConfig feeds the computation and also sets the result's mode.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.SensorListener;
import app.data.ScaledResult;
import app.health.ByteUtil;
import app.health.MathUtil;
import app.settings.DeviceConfig;
import ble.protocol.BleUuids;
import com.inuker.bluetooth.library.BluetoothClient;
import app.listener.Frame;
import app.protocol.ProtocolCallback;

public class SportResultHandler extends BaseWatchOperation {

    public SensorListener resultCallback;

    @Override
    public void onResponse(byte[] value, Frame frame) {
        resultCallback = (SensorListener) frame;
        onNotify(value);
    }

    @Override
    public void onRealtimeRead(final BluetoothClient client, final String address, final ProtocolCallback callback) {
        super.onRealtimeRead(client, address, callback);
        super.writeValue(BleUuids.readCurrentSportCommand, client, address, callback);
    }

    @Override
    public void onNotify(final byte[] value) {
        super.onNotify(value);

        final ScaledResult data = parseSportResult(value);
        resultCallback.onSportDataChange(data);
    }


    public final ScaledResult parseSportResult(byte[] value) {
        final ScaledResult result = new ScaledResult();
        final String[] st = ByteUtil.toHexStrings(value);
        int step = 0;
        // The count is read only when byte 5 is 00; otherwise step stays 0, and both derived
        // values are computed from 0.
        if(st.length > 6 && st[5].equals("00")){
            step = parseHexCount(value);
        }
        int height = DeviceConfig.getInstance(context).getPersonHeight();
        boolean mNewStep = DeviceConfig.getInstance(context).hasCalcStepNew();
        double calory = MathUtil.computeScaled(step, height, 3, mNewStep);
        double distance = MathUtil.computeRatio(step, height);
        result.setRawValue(step);
        result.setSecondValue(calory);
        result.setFirstValue(distance);

        if (mNewStep) {
            result.setMode(1);
        } else {
            result.setMode(0);
        }

        // Frames of 14 bytes or fewer stop here, because the lines below read up to index 13.
        if (value.length <= 0xd) {
            return result;
        }
        // 低字节需去掉符号扩展后再与高字节组合
        short stepData2E2 = (short) ((value[6] & 0xff) | (value[0xb] << 8));
        short stepData2E3 = (short) ((value[7] & 0xff) | (value[0xc] << 8));
        short stepData2E4 = (short) ((value[8] & 0xff) | (value[0xd] << 8));
        result.setPeakA(stepData2E2);
        result.setPeakB(stepData2E3);
        result.setPeakC(stepData2E4);
        return result;
    }

    public final int parseHexCount(byte[] value) {
        // Frames of four bytes or fewer give 0, though the caller already requires more than six
        // bytes.
        if(value.length<=4){
            return 0;
        }
        final String[] hexStr = ByteUtil.toHexStrings(value);
        // Bytes 1 to 4 are joined in order with the high byte first, so 00 00 01 2C gives 300;
        // all-FF reads as 0.
        String hex = hexStr[1] + hexStr[2] + hexStr[3] + hexStr[4];
        if (hex.equals("FFFFFFFF")) {
            hex = "0";
        }
        return Integer.valueOf(hex, 16).intValue();
    }
}
