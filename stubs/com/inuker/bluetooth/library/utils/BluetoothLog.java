// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// the library's debug log.
package com.inuker.bluetooth.library.utils;

import android.util.Log;

public class BluetoothLog {
    private static final String TAG = "BluetoothKit";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
