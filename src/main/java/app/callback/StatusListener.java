/*
 * Frame callback receiving BpData through onBpProgress, the interface's only method.
 */
package app.callback;

import app.data.BpData;

import app.listener.Frame;

/**
 * 手表传来的血压指令（状态）
 */
public interface StatusListener extends Frame {
    void onBpProgress(BpData data);
}
