// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// result of BluetoothClient.requestMtu; the value is the granted MTU.
package com.inuker.bluetooth.library.connect.response;

public interface BleMtuResponse extends BleTResponse<Integer> {
}
