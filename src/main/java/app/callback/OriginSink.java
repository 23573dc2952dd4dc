/*
 * Adds per-item OriginData and OriginHalfHourData deliveries to the inherited DataSessionSink
 * callbacks.
 */
package app.callback;

import app.data.OriginData;
import app.data.OriginHalfHourData;

/**
 * 原数据监听
 */
public interface OriginSink extends DataSessionSink {
    void onOrigin(OriginData origin);

    void onOriginHalfHour(OriginHalfHourData originHalfHour);
}
