package app.callback;

import app.data.TemperatureData;

import base.Frame;

/**
 * Frame listener with one callback carrying a TemperatureData object.
 */
public interface TemperatureListener extends Frame {
    void onTemperature(TemperatureData temperatureData);
}
