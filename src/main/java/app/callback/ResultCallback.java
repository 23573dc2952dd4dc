package app.callback;

import app.data.TextAlarmData;

import base.Frame;

/**
 * Frame listener with one callback carrying a TextAlarmData object.
 */
public interface ResultCallback extends Frame {
    void onTextAlarm(TextAlarmData textAlarm);
}
