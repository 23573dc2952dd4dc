/*
 * Decodes a low-power summary notification into LowPowerData and hands it to the AlarmCallback
 * supplied with the response; frames under 10 bytes are dropped.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.AlarmCallback;
import app.data.LowPowerData;
import app.listener.Frame;
import app.health.ByteUtil;

public class SummaryHandler extends BaseWatchOperation {

    public AlarmCallback listener;

    @Override
    public void onResponse(byte[] notify, Frame closeable) {
        // The cast throws ClassCastException for any other listener type; the listener is kept for
        // later notifications.
        listener = (AlarmCallback) closeable;
        onNotify(notify);
    }

    @Override
    public void onNotify(byte[] value) {
        if (value == null || value.length < 10) {
            return;
        }
        LowPowerData summary = parseSummary(value);
        if (null != listener) {
            listener.onLowPower(summary);
        }
    }

    public final LowPowerData parseSummary(byte[] value) {
        // Reads bytes 2 to 9; remind precedes model in the constructor call, the reverse of their
        // byte order.
        int[] temp = ByteUtil.toIntArray(value);
        int model = temp[2];
        int remind = temp[3];
        int switchStatus = temp[4];
        int alarmCount = temp[5];
        int remindCount = temp[6];
        int missedCount = temp[7];
        int useCount = temp[8];
        int remainCount = temp[9];
        return new LowPowerData(remind, model, switchStatus, alarmCount, remindCount, missedCount, useCount, remainCount);
    }
}
