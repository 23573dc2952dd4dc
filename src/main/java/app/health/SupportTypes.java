package app.health;

/**
 * Device numbers that hold a licence locally, used when the vendor server has given no licence
 * record (FeatureSupportChecker.resolveLocalSupport). None is known here, so every list is empty.
 */
public class SupportTypes {
    public static final int[] BASIC_TYPES = {};
    public static final int[] SPO2H_TYPES = {};
    public static final int[] HRV_TYPES = {};
}
