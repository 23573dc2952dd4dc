// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// result of BluetoothClient.write.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse extends BleResponse {
}
