// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// result of BluetoothClient.notify (onResponse) and every notification that follows (onNotify).
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse extends BleResponse {
    void onNotify(UUID service, UUID character, byte[] value);
}
