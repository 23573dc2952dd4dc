/*
 * Frame callback receiving WeatherStatusData through onWeatherStatus, the interface's only method.
 */
package app.callback;

import app.data.WeatherStatusData;

import app.listener.Frame;

public interface WeatherSink extends Frame {
    void onWeatherStatus(WeatherStatusData weatherStatusData);
}
