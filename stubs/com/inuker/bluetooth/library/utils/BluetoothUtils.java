// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// Bluetooth helpers.
package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtils {

    /** Whether the phone has a Bluetooth adapter and it is switched on. */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
