// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// the GATT services found on a connected device. The project's code only passes it on
// (ConnectCallback -> ByteUtil, the connect listeners), so it carries no members yet.
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
}
