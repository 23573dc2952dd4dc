/*
 * Frame callback delivering Spo2Item values one at a time, float progress, per-measure int updates
 * and a finish signal.
 */
package app.callback;

import app.data.Spo2Item;

import app.listener.Frame;

/**
 * Spo2Item监听
 */
public interface Spo2ItemListener extends Frame {

    void onSpo2Item(Spo2Item spo2Item);

    void onFinish();

    void onProgress(float progress);

    void onDataUpdate(int measureId, int value, int count, int rate);
}
