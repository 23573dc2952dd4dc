/*
 * Frame callback receiving a FunctionSettings model object through onFunctionSettings, its only
 * method.
 */
package app.callback;

import app.listener.Frame;

import app.model.FunctionSettings;

/**
 * 手表功能设置监听
 */
public interface DeviceListener extends Frame {
    void onFunctionSettings(FunctionSettings data);
}
