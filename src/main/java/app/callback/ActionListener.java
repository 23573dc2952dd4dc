/*
 * Frame callback receiving an AlarmData report through its single method onAlarmData.
 */
package app.callback;

import app.data.AlarmData;

import app.listener.Frame;

/**
 * 行为监听
 */
public interface ActionListener extends Frame {
    void onAlarmData(AlarmData data);
}
