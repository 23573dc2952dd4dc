package app.callback;

import app.data.ScreenLightData;

import base.Frame;

public interface ScreenLightListener extends Frame {
    /**
     * Frame listener with one callback carrying a ScreenLightData object.
     */
    void onScreenLight(ScreenLightData data);
}
