// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// result of one request that carries a status code (0 = success) and a value.
package com.inuker.bluetooth.library.connect.response;

public interface BleTResponse<T> {
    void onResponse(int code, T data);
}
