/*
 * Frame callback receiving HeartWarningData through onHeartWarning, the interface's only method.
 */
package app.callback;

import app.data.HeartWarningData;

import app.listener.Frame;

/**
 * HeartWarning监听
 */
public interface HeartWarningListener extends Frame {
    void onHeartWarning(HeartWarningData data);
}
