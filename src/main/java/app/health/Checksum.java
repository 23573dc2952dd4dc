package app.health;

/**
 * Check value of one five-minute origin-data payload: CRC-16/CCITT-FALSE (polynomial 0x1021,
 * start 0xFFFF) over the valid payload bytes.
 */
public class Checksum {
    public static int calculate(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xFFFF;
            }
        }
        return crc;
    }
}
