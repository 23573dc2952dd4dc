// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// one GATT service of a connected device and its characteristics.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BleGattService {
    private final UUID uuid;
    private final List<BleGattCharacter> characters;

    public BleGattService(UUID uuid, List<BleGattCharacter> characters) {
        this.uuid = uuid;
        this.characters = characters != null ? new ArrayList<>(characters) : new ArrayList<BleGattCharacter>();
    }

    public UUID getUUID() {
        return uuid;
    }

    public List<BleGattCharacter> getCharacters() {
        return Collections.unmodifiableList(characters);
    }
}
