package app.callback;

import app.data.ValueData;
import app.listener.Frame;

/**
 * Told the values of a temperature-detect reply (0x87).
 */
public interface TempDetectListener extends Frame {
    void onValues(ValueData data);
}
