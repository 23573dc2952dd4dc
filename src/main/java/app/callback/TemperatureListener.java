package app.callback;

import app.data.TemperatureData;

import app.listener.Frame;

import java.util.List;

/**
 * Frame listener for body temperature: one reading, or a day-by-day read of the stored readings
 * (the readings of a day, progress per packet and overall, the end of the read).
 */
public interface TemperatureListener extends Frame {
    void onTemperature(TemperatureData temperatureData);

    void onSaveData(List<TemperatureData> temperatureDatas);

    void onReadProgress(int day, String date, int totalCount, int currentCount);

    void onProgress(float progress);

    void onReadFinished();
}
