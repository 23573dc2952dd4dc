/*
 * Frame callback receiving one ExtraData value through onExtraData, its only method.
 */
package app.callback;

import app.data.ExtraData;

import app.listener.Frame;

/**
 * 拓展数据监听
 */
public interface ExtraDataListener extends Frame {
    void onExtraData(ExtraData extra);
}
