package app.callback;

import app.data.ScaledResult;
import app.listener.Frame;

/**
 * Told the watch's current sport count (steps, distance, calories) read with 0xA8 or 0xD8.
 */
public interface SensorListener extends Frame {
    void onSportDataChange(ScaledResult sportData);
}
