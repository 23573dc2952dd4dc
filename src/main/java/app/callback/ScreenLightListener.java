/*
 * Frame callback receiving ScreenLightData through onScreenLight, the interface's only method.
 */
package app.callback;

import app.data.ScreenLightData;

import app.listener.Frame;

public interface ScreenLightListener extends Frame {
    void onScreenLight(ScreenLightData data);
}
