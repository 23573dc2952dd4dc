// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// result of one request that carries only a status code (0 = success).
package com.inuker.bluetooth.library.connect.response;

public interface BleResponse {
    void onResponse(int code);
}
