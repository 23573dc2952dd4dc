package app.callback;

import app.data.ChantingData;

import base.Frame;

/**
 * Frame listener with one callback carrying a ChantingData object.
 */
public interface PayListener extends Frame {
    void onChanting(ChantingData chanting);
}
