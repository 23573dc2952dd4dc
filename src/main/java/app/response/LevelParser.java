/*
 * Reads battery-level replies. onResponse stores the EventListener, and onNotify parses the frame
 * and reports a BatteryData. Only byte 4 sets the level; frames shorter than 5 bytes give a
 * default BatteryData.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.EventListener;
import app.data.BatteryData;
import app.listener.Frame;

public class LevelParser extends BaseWatchOperation {

    public EventListener listener;

    @Override
    public void onResponse(byte[] value, Frame listener) {
        this.listener = (EventListener) listener;
        this.onNotify(value);
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);

        BatteryData batteryData = parseLevel(value);
        listener.onBattery(batteryData);
    }

    /**
     * Levels 0 to 4 pass through unchanged; any other value, including negative bytes, becomes 0.
     */
    public final int toLevel(byte level) {

        if (level == 0) {
            return 0;
        }
        if (level == 1) {
            return 1;
        }
        if (level == 2) {
            return 2;
        }
        if (level == 3) {
            return 3;
        }
        if (level == 4) {
            return 4;
        }
        return 0;
    }

    public final BatteryData parseLevel(byte[] value) {

        BatteryData batteryData = new BatteryData();
        if (value.length < 5) {
            return batteryData;
        }

        byte commandType = value[1];
        byte status = value[2];
        byte required = value[3];

        int level = toLevel(value[4]);

        batteryData.setBatteryLevel(level);
        return batteryData;
    }
}
