package app.callback;

import app.data.AutoDetectStateData;

import base.Frame;

/**
 * 数据监听
 */
public interface DataListener extends Frame {
    /**
     * Frame listener with one callback carrying an AutoDetectStateData object.
     */
    void onAutoDetect(AutoDetectStateData dataMap);
}
