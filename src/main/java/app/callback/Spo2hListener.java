/*
 * Frame callback receiving Spo2hData through onSpo2h, the interface's only method.
 */
package app.callback;

import app.data.Spo2hData;

import app.listener.Frame;

/**
 * Spo2h监听
 */
public interface Spo2hListener extends Frame {

    void onSpo2h(Spo2hData data);
}
