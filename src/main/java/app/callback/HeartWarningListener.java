package app.callback;

import app.data.HeartWarningData;

import base.Frame;

/**
 * HeartWarning监听
 */
public interface HeartWarningListener extends Frame {
    /**
     * Frame listener with one callback carrying a HeartWarningData object.
     */
    void onHeartWarning(HeartWarningData data);
}
