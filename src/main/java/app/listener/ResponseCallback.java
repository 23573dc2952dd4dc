package app.listener;

import com.inuker.bluetooth.library.model.BleGattProfile;

/**
 * Raw result of a GATT connect: the code (0 = connected), the services found, and whether the
 * watch is in upgrade mode.
 */
public interface ResponseCallback {
    void onConnectResponse(int code, BleGattProfile profile, boolean oadModel);
}
