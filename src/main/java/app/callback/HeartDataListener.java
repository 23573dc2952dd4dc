/*
 * Frame callback receiving a HeartData value through onHeartData, its only method.
 */
package app.callback;

import app.data.HeartData;

import app.listener.Frame;

/**
 * 心率数列监听
 */
public interface HeartDataListener extends Frame {
    void onHeartData(HeartData data);
}
