/*
 * Frame callback receiving BpFunctionData through onBpFunction, the interface's only method.
 */
package app.callback;

import app.data.BpFunctionData;

import app.listener.Frame;

/**
 * 血压功能监听
 */
public interface ModeListener extends Frame {
    void onBpFunction(BpFunctionData data);
}
