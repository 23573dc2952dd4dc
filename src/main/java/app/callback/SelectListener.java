/*
 * Frame callback receiving AllSetData through onAllSet, the interface's only method.
 */
package app.callback;

import app.data.AllSetData;

import app.listener.Frame;

/**
 * 设备参数设置监听
 */
public interface SelectListener extends Frame {
    void onAllSet(AllSetData data);
}
