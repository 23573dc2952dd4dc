/*
 * Frame callback handing an AllSetStatusData2 value to onAllSetStatus2, its only method.
 */
package app.callback;

import app.data.AllSetStatusData2;

import app.listener.Frame;

/**
 * 设备应用状态监听
 */
public interface AllSetListener extends Frame {
    void onAllSetStatus2(AllSetStatusData2 settings);
}
