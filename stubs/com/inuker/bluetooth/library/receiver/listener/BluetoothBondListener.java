// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// told when the bond state of a device changes (BluetoothDevice.BOND_*).
package com.inuker.bluetooth.library.receiver.listener;

public abstract class BluetoothBondListener {
    public abstract void onBondStateChanged(String mac, int bondState);
}
