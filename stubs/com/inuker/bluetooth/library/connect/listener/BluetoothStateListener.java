// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// told when the phone's Bluetooth is switched on or off.
package com.inuker.bluetooth.library.connect.listener;

public abstract class BluetoothStateListener {
    public abstract void onBluetoothStateChanged(boolean openOrClosed);
}
