/*
 * Frame callback receiving FindDeviceData through onFindDevice, the interface's only method.
 */
package app.callback;

import app.data.FindDeviceData;

import app.listener.Frame;

public interface SyncListener extends Frame {
    void onFindDevice(FindDeviceData findDevice);
}
