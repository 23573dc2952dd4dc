/*
 * Frame callback receiving ChantingData through onChanting, the interface's only method.
 */
package app.callback;

import app.data.ChantingData;

import app.listener.Frame;

public interface PayListener extends Frame {
    void onChanting(ChantingData chanting);
}
