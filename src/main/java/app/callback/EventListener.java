/*
 * Frame callback receiving BatteryData through onBattery, the interface's only method.
 */
package app.callback;

import app.data.BatteryData;

import app.listener.Frame;

public interface EventListener extends Frame {
    void onBattery(BatteryData battery);
}
