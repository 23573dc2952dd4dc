package app.health;

/**
 * ECG samples arrive as 24-bit two's-complement values.
 */
public class ValueConverter {
    /** The 24-bit sample as a signed int, e.g. 0xFFFFFF gives -1. */
    public static int convertSample(int value) {
        value &= 0xFFFFFF;
        return (value & 0x800000) != 0 ? value - 0x1000000 : value;
    }
}
