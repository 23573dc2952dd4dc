/*
 * Frame callback receiving FatigueData through onFatigue, the interface's only method.
 */
package app.callback;

import app.data.FatigueData;

import app.listener.Frame;

/**
 * fatigue监听
 */
public interface RecordListener extends Frame {
    void onFatigue(FatigueData data);
}
