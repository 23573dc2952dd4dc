// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here):
// the GATT services found on a connected device, each with its characteristics.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BleGattProfile {
    private final List<BleGattService> services;

    public BleGattProfile(List<BleGattService> services) {
        this.services = services != null ? new ArrayList<>(services) : new ArrayList<BleGattService>();
    }

    public List<BleGattService> getServices() {
        return Collections.unmodifiableList(services);
    }

    /** The service with this UUID, or null. */
    public BleGattService getService(UUID serviceId) {
        for (BleGattService service : services) {
            if (service.getUUID().equals(serviceId)) {
                return service;
            }
        }
        return null;
    }

    public boolean containsCharacter(UUID serviceId, UUID characterId) {
        BleGattService service = getService(serviceId);
        if (service == null) {
            return false;
        }
        for (BleGattCharacter character : service.getCharacters()) {
            if (character.getUuid().equals(characterId)) {
                return true;
            }
        }
        return false;
    }
}
