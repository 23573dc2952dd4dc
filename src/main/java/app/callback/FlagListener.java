/*
 * Frame callback receiving BreathData through onBreath, the interface's only method.
 */
package app.callback;

import app.data.BreathData;

import app.listener.Frame;

/**
 * 睡眠呼吸暂停监听
 */
public interface FlagListener extends Frame {
    void onBreath(BreathData breathData);
}
