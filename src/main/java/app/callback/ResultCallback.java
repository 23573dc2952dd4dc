/*
 * Frame callback receiving TextAlarmData through onResult, the interface's only method.
 */
package app.callback;

import app.data.TextAlarmData;

import app.listener.Frame;

public interface ResultCallback extends Frame {
    void onResult(TextAlarmData textAlarm);
}
