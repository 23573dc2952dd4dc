/*
 * Frame callback receiving an AutoDetectStateData value through onAutoDetect, its only method.
 */
package app.callback;

import app.data.AutoDetectStateData;

import app.listener.Frame;

/**
 * 数据监听
 */
public interface DataListener extends Frame {
    void onAutoDetect(AutoDetectStateData dataMap);
}
