/*
 * Holds the UUID constants and fixed command byte arrays shared by the BLE code; BleCommandParser
 * extends this class and compares incoming characteristics against the read, notify and indicate
 * UUIDs.
 */
package ble.protocol;

import java.util.UUID;

public class BleUuids {

    /**
     * readCharacteristic, notifyCharacteristic and indicateCharacteristic are the only ones
     * resolveActionName accepts; writeCharacteristic is not checked there.
     */
    public static final UUID readCharacteristic =
            UUID.fromString("F0020002-0451-4000-B000-000000000000");
    public static final UUID writeCharacteristic =
            UUID.fromString("F0080001-0451-4000-B000-000000000000");
    public static final UUID notifyCharacteristic =
            UUID.fromString("F0080002-0451-4000-B000-000000000000");
    public static final UUID indicateCharacteristic =
            UUID.fromString("F0080003-0451-4000-B000-000000000000");

    // for DFU update.
    public static final UUID dfuService = UUID.fromString("00001530-1212-EFDE-1523-785FEABCD123");
    public static final UUID nordicDfuService = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb");

    public static final UUID customService = UUID.fromString("A6ED0401-D344-460A-8075-B9E8EC90D71B");

    // UUIDs that are parsed but not kept.
    static {
        // A malformed string here would throw IllegalArgumentException and fail initialization of
        // this class and of BleCommandParser.
        UUID.fromString("F0020001-0451-4000-B000-000000000000");
        UUID.fromString("F0020003-0451-4000-B000-000000000000");
        UUID.fromString("f0030001-0451-4000-b000-000000000000");
        UUID.fromString("f0030002-0451-4000-b000-000000000000");
        UUID.fromString("f0030003-0451-4000-b000-000000000000");
        UUID.fromString("00002901-0000-1000-8000-00805f9b34fb");
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Each command's first byte is a key in actionNames, e.g. 0xC1 resolves to pnone_message and
     * 0xAF to disconnect_watch_oprate.
     */
    public static final byte[] pnoneMessageCommand = new byte[]{(byte) 0xC1, 0x00, 0x00, 0x00};
    public static final byte[] heartReadCommand = new byte[]{(byte) 0xD0, (byte) 0x00};
    public static final byte[] readCurrentSportCommand = new byte[]{(byte) 0xA8, (byte) 0x00};
    public static final byte[] readCurrentSportModelCommand = new byte[]{(byte) 0xD8, (byte) 0x00};
    public static final byte[] disconnectWatchCommand = new byte[]{(byte) 0xAF, (byte) 0x00};

}
