/*
 * Frame callback receiving BpSettingData through onBpSetting, the interface's only method.
 */
package app.callback;

import app.data.BpSettingData;

import app.listener.Frame;

/**
 * 设备的血压参数设置监听
 */
public interface ConfigListener extends Frame {
    void onBpSetting(BpSettingData bpSettingData);
}
