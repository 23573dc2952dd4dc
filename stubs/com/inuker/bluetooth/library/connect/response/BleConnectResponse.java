// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// result of BluetoothClient.connect; the value is the discovered GATT profile.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse extends BleTResponse<BleGattProfile> {
}
