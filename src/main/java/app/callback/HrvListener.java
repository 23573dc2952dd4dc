/*
 * Frame callback for HRV reads: per-day onData and onResult, float progress, single HrvAlarm items
 * and a closing onFinish.
 */
package app.callback;

import app.data.HrvAlarm;

import app.listener.Frame;

/**
 * Hrv监听
 */
public interface HrvListener extends Frame {
    void onFinish();

    void onScaleChanged(float progress);

    void onHrvAlarm(HrvAlarm hrvAlarm);

    void onData(int year, String month, int day, int daySn);

    void onResult(int year, String month, int day);
}
