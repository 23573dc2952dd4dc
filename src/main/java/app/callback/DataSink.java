/*
 * Extends the DataSessionSink callbacks with four deliveries: lists of OriginData3, one
 * OriginHalfHourData, lists of Spo2Item and lists of HrvAlarm.
 */
package app.callback;

import app.data.HrvAlarm;
import app.data.OriginData3;
import app.data.OriginHalfHourData;
import app.data.Spo2Item;

import java.util.List;

public interface DataSink extends DataSessionSink {
    void onOriginData(List<OriginData3> originData);

    void onHalfHourData(OriginHalfHourData originHalfHour);

    void onSpo2Items(List<Spo2Item> originSpo2h);

    void onHrvAlarm(List<HrvAlarm> hrvOriginData);
}
