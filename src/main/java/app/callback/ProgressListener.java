/*
 * Frame callback receiving ScreenLightTimeData through onScreenLightTime, the interface's only
 * method.
 */
package app.callback;

import app.data.ScreenLightTimeData;

import app.listener.Frame;

public interface ProgressListener extends Frame {
    void onScreenLightTime(ScreenLightTimeData progress);
}
