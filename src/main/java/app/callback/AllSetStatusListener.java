/*
 * Frame callback handing an AllSetStatusData value to onAllSetStatus, its only method.
 */
package app.callback;

import app.data.AllSetStatusData;

import app.listener.Frame;

/**
 * 设备应用状态监听
 */
public interface AllSetStatusListener extends Frame {
    void onAllSetStatus(AllSetStatusData settings);
}
