/*
 * Frame callback that receives a LowPowerData value through onLowPower, its only method.
 */
package app.callback;

import app.data.LowPowerData;

import app.listener.Frame;

public interface AlarmCallback extends Frame {
    void onLowPower(LowPowerData lowPower);
}
