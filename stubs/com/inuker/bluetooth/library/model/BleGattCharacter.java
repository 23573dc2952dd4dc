// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// one GATT characteristic: its UUID and its properties (BluetoothGattCharacteristic.PROPERTY_*).
package com.inuker.bluetooth.library.model;

import java.util.UUID;

public class BleGattCharacter {
    private final UUID uuid;
    private final int property;

    public BleGattCharacter(UUID uuid, int property) {
        this.uuid = uuid;
        this.property = property;
    }

    public UUID getUuid() {
        return uuid;
    }

    public int getProperty() {
        return property;
    }
}
