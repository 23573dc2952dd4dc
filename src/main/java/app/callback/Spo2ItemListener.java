package app.callback;

import app.data.Spo2Item;

import app.listener.Frame;

/**
 * Spo2Item监听
 */
public interface Spo2ItemListener extends Frame {

    /**
     * Same shapes as DataSessionSink, but declared here instead of inherited.
     */
    void onSpo2Item(Spo2Item spo2Item);

    void onStart();

    void onProgress(float progress);

    void onData(int year, String month, int day, int daySn);
}
