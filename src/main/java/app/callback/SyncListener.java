package app.callback;

import app.data.FindDeviceData;

import base.Frame;

public interface SyncListener extends Frame {
    /**
     * Frame listener with one callback carrying a FindDeviceData object.
     */
    void onFindDevice(FindDeviceData findDevice);
}
