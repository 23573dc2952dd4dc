package app.health;

import java.util.List;

import app.data.HrvAlarm;

/**
 * Totals over the HRV samples of one measurement.
 */
public class SampleStats {
    public SampleStats() {
    }

    /** The number of samples that carry a value list. */
    public static int calcTotal(List<HrvAlarm> samples) {
        int total = 0;
        for (HrvAlarm sample : samples) {
            if (sample != null && sample.getValues() != null && !sample.getValues().isEmpty()) {
                total++;
            }
        }
        return total;
    }
}
