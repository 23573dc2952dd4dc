/*
 * Decodes a live reading frame into step count, calories, distance and two temperatures, and
 * passes the result to a TempDetectListener if one is set.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.TempDetectListener;
import app.data.ValueData;
import app.listener.Frame;
import app.health.ByteUtil;
import app.health.FloatUtil;

public class ValueParser extends BaseWatchOperation {
    public TempDetectListener listener;

    @Override
    public void onResponse(byte[] value, Frame frame) {
        // The frame is cast directly. The null check below only guards against a null frame.
        this.listener = (TempDetectListener) frame;
        ValueData result = parseValues(value);
        if (listener != null) {
            listener.onValues(result);
        }
    }

    /**
     * There is no length check, so the frame needs at least 9 bytes. Bytes 2, 3 and 4 are steps,
     * kcal and distance. Bytes 5-6 and 7-8 are little-endian tenths, so 0x6D 0x01 gives 365, which
     * becomes 36.5.
     */
    public ValueData parseValues(byte[] value) {
        String[] recirdStrings = ByteUtil.toHexStrings(value);
        int[] recordValue = ByteUtil.toIntArray(value);
        int step = recordValue[2];
        int kcal = recordValue[3];
        int distance = recordValue[4];
        float temp = Integer.valueOf(recirdStrings[6] + recirdStrings[5], 16);
        float tempf = Integer.valueOf(recirdStrings[8] + recirdStrings[7], 16);

        temp = FloatUtil.parseRounded(String.valueOf(temp * 1.0f / 10.0f), 1);
        tempf = FloatUtil.parseRounded(String.valueOf(tempf * 1.0f / 10.0f), 1);
        ValueData result = new ValueData(step, kcal, distance, temp, tempf);
        return result;
    }
}
