package app.health;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.veepoo.protocol.model.enums.ECpuType;

import java.util.UUID;

import ble.protocol.BleUuids;

/**
 * Byte helpers of the watch protocol: unsigned views and hex text of packets, 16-bit values from
 * byte pairs, and the checks that tell a watch from its advertisement and its GATT services.
 */
public class ByteUtil {

    /** AD types of an advertisement that list 16-bit and 128-bit service UUIDs. */
    public static final int AD_UUID16_SOME = 0x02;
    public static final int AD_UUID16_ALL = 0x03;
    public static final int AD_UUID128_SOME = 0x06;
    public static final int AD_UUID128_ALL = 0x07;

    /** 16-bit UUID of the Nordic secure DFU service (0000fe59-…). */
    public static final int NORDIC_DFU_UUID16 = 0xFE59;

    /**
     * Each byte as an unsigned value 0..255.
     */
    public static int[] toIntArray(byte[] value) {
        int[] result = new int[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = value[i] & 0xFF;
        }
        return result;
    }

    public static int[] toUnsignedInts(byte[] value) {
        return toIntArray(value);
    }

    public static int[] bytesToInts(byte[] value) {
        return toIntArray(value);
    }

    public static int[] unpackBytes(byte[] value) {
        return toIntArray(value);
    }

    /**
     * Each byte as two upper-case hex digits, e.g. 0x0A gives "0A"; callers join pairs and read
     * them back with base 16, and compare "FFFFFFFF" as the absent value.
     */
    public static String[] toHexStrings(byte[] value) {
        String[] result = new String[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = String.format("%02X", value[i] & 0xFF);
        }
        return result;
    }

    public static String[] toHexArray(byte[] value) {
        return toHexStrings(value);
    }

    public static String[] bytesToHexStrings(byte[] value) {
        return toHexStrings(value);
    }

    public static String[] toStringArray(byte[] value) {
        return toHexStrings(value);
    }

    /**
     * The whole packet as upper-case hex, bytes separated by a space, for logs. Null gives "".
     */
    public static String toHexString(byte[] value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", value[i] & 0xFF));
        }
        return sb.toString();
    }

    public static String toHex(byte[] value) {
        return toHexString(value);
    }

    /**
     * A 16-bit unsigned value from its high and low byte.
     */
    public static int combine(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int combineBytes(byte high, byte low) {
        return combine(high, low);
    }

    public static int toInt16(byte high, byte low) {
        return combine(high, low);
    }

    public static int bytesToInt(byte high, byte low) {
        return combine(high, low);
    }

    public static int hexToInt(String hex) {
        return Integer.parseInt(hex, 16);
    }

    /**
     * "0a1b" gives {0x0A, 0x1B}; an odd length drops the last digit.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }

    /**
     * Splits joined two-digit hex text back into one string per byte.
     */
    public static String[] splitHexString(String hex) {
        String[] result = new String[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = hex.substring(2 * i, 2 * i + 2);
        }
        return result;
    }

    /**
     * The values joined with commas, e.g. {1, 2, 3} gives "1,2,3".
     */
    public static String toIntString(int[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }

    public static byte[] reverseBytes(byte[] value) {
        byte[] result = new byte[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = value[value.length - 1 - i];
        }
        return result;
    }

    /**
     * a followed by b; a null part counts as empty.
     */
    public static byte[] concat(byte[] a, byte[] b) {
        if (a == null) {
            a = new byte[0];
        }
        if (b == null) {
            b = new byte[0];
        }
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /**
     * Four bytes, big-endian: [3] is the low byte.
     */
    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] intToBytes(int value) {
        return toBytes(value);
    }

    public static byte lowByte(short value) {
        return (byte) (value & 0xFF);
    }

    public static byte highByte(short value) {
        return (byte) ((value >> 8) & 0xFF);
    }

    public static byte toByte(short value) {
        return lowByte(value);
    }

    public static byte shortToByte(short value) {
        return lowByte(value);
    }

    /**
     * Whether the text is two-digit hex pairs (the password echo of a reply).
     */
    public static boolean checkCode(String code) {
        return code != null && code.matches("([0-9a-fA-F]{2})*");
    }

    /**
     * A watch advertises the watch service (BleUuids.writeCharacteristic, F0080001-…) in its
     * 128-bit service list, or, in upgrade mode, a DFU service.
     */
    public static boolean isSupportedDevice(byte[] scanRecord) {
        return advertises128(scanRecord, BleUuids.writeCharacteristic) || isUpgradeMode(scanRecord);
    }

    /**
     * Upgrade mode: the advertisement lists the legacy DFU service (BleUuids.dfuService) or the
     * Nordic secure DFU service (0xFE59).
     */
    public static boolean isUpgradeMode(byte[] scanRecord) {
        return advertises128(scanRecord, BleUuids.dfuService) || advertises16(scanRecord, NORDIC_DFU_UUID16);
    }

    /**
     * A connected watch is in upgrade mode when its GATT profile has a DFU service.
     */
    public static boolean isOadModel(BleGattProfile profile) {
        if (profile == null) {
            return false;
        }
        return profile.getService(BleUuids.dfuService) != null || profile.getService(BleUuids.nordicDfuService) != null;
    }

    /**
     * The watches this code talks to all run on a Nordic chip.
     */
    public static ECpuType getCpuType(BleGattProfile profile) {
        return ECpuType.NORIC;
    }

    /**
     * Walks the advertisement's AD structures (length, type, data) and tests the 128-bit UUID
     * lists, whose UUIDs are stored least significant byte first.
     */
    public static boolean advertises128(byte[] scanRecord, UUID uuid) {
        int i = 0;
        while (scanRecord != null && i < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            if (len == 0 || i + len >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            if (type == AD_UUID128_SOME || type == AD_UUID128_ALL) {
                for (int p = i + 2; p + 16 <= i + 1 + len; p += 16) {
                    long lsb = 0;
                    long msb = 0;
                    for (int k = 7; k >= 0; k--) {
                        lsb = (lsb << 8) | (scanRecord[p + k] & 0xFF);
                        msb = (msb << 8) | (scanRecord[p + 8 + k] & 0xFF);
                    }
                    if (new UUID(msb, lsb).equals(uuid)) {
                        return true;
                    }
                }
            }
            i += len + 1;
        }
        return false;
    }

    public static boolean advertises16(byte[] scanRecord, int uuid16) {
        int i = 0;
        while (scanRecord != null && i < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            if (len == 0 || i + len >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            if (type == AD_UUID16_SOME || type == AD_UUID16_ALL) {
                for (int p = i + 2; p + 2 <= i + 1 + len; p += 2) {
                    if (((scanRecord[p] & 0xFF) | ((scanRecord[p + 1] & 0xFF) << 8)) == uuid16) {
                        return true;
                    }
                }
            }
            i += len + 1;
        }
        return false;
    }
}
