// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// one advertiser seen by a search: the device, its signal strength and its raw scan record.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

import java.nio.charset.StandardCharsets;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getAddress() {
        return device != null ? device.getAddress() : "";
    }

    /** The device's name, else the name it advertises (AD type 0x09 or 0x08), else "". */
    public String getName() {
        String name = device != null ? device.getName() : null;
        if (name == null && scanRecord != null) {
            int i = 0;
            while (i + 1 < scanRecord.length && scanRecord[i] != 0) {
                int len = scanRecord[i] & 0xFF;
                int type = scanRecord[i + 1] & 0xFF;
                if ((type == 0x09 || type == 0x08) && i + len < scanRecord.length) {
                    name = new String(scanRecord, i + 2, len - 1, StandardCharsets.UTF_8);
                    break;
                }
                i += len + 1;
            }
        }
        return name != null ? name : "";
    }

    /** Two results are the same advertiser when their device addresses match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchResult)) {
            return false;
        }
        return getAddress().equals(((SearchResult) o).getAddress());
    }

    @Override
    public int hashCode() {
        return getAddress().hashCode();
    }
}
