/*
 * Decodes a four-value state reply into BreathData and passes it to the listener given with the
 * response.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.FlagListener;
import app.data.BreathData;
import app.health.ByteUtil;
import app.listener.Frame;

public class SportDataHandler extends BaseWatchOperation {

    public FlagListener sink;

    @Override
    public void onResponse(byte[] raw, Frame lister) {
        this.sink = (FlagListener) lister;
        BreathData data = parseData(raw);
        // The cast passes a null listener through as null, in which case the parsed data is
        // dropped; each call replaces sink.
        if (sink != null) {
            sink.onBreath(data);
        }
    }

    /**
     * Replies shorter than 5 bytes return an empty BreathData. Otherwise bytes 1 to 4 fill its
     * fields in order.
     */
    public final BreathData parseData(byte[] raw) {
        BreathData data = new BreathData();
        if (raw.length < 5) {
            return data;
        }

        int[] bytes = ByteUtil.toIntArray(raw);
        data.setFunctionState(bytes[1]);
        data.setDeviceState(bytes[2]);
        data.setProgressValue(bytes[3]);
        data.setValue(bytes[4]);
        return data;
    }
}
