package app.callback;

import app.data.TemperatureData;

import app.listener.Frame;

/**
 * Frame listener with one callback carrying a TemperatureData object.
 */
public interface TemperatureListener extends Frame {
    void onTemperature(TemperatureData temperatureData);
}
