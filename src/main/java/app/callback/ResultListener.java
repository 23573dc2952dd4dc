/*
 * Plain callback, not a Frame, receiving MultiAlarmData through onResult.
 */
package app.callback;

import app.data.MultiAlarmData;

/**
 * 结果监听
 */
public interface ResultListener {
    void onResult(MultiAlarmData multiAlarmData);
}
