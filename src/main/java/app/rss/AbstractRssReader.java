/*
 * Shared scratch arrays and static helpers for RSS-style barcode readers built on PatternReader.
 * Subclasses fill the public count and error arrays while decoding. The static helpers adjust a
 * count by its error, screen a finder pattern and pick the pattern the counters match.
 */
package app.rss;

import com.google.zxing.NotFoundException;

import barcode.PatternReader;

public abstract class AbstractRssReader extends PatternReader {

    /**
     * The getters return these same array instances, so callers read and change shared state.
     */
    public final int[] counts = new int[4];
    public final int[] patternCounts = new int[8];
    public final float[] patternErrors = new float[4];
    public final float[] bestErrors = new float[4];
    public final int[] evenCounts = new int[patternCounts.length / 2];
    public final int[] oddCounts = new int[patternCounts.length / 2];

    /**
     * Finds the first index with the smallest error (ties keep the lower index) and lowers that
     * count by one. errors must be at least as long as counts.
     */
    public static void decrementMinError(int[] counts, float[] errors) {
        int index = 0;
        float minError = errors[0];
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] < minError) {
                minError = errors[i];
                index = i;
            }
        }
        counts[index]--;
    }

    /**
     * Finds the first index with the largest error and raises that count by one.
     */
    public static void incrementMaxError(int[] counts, float[] errors) {
        int index = 0;
        float maxError = errors[0];
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] > maxError) {
                maxError = errors[i];
                index = i;
            }
        }
        counts[index]++;
    }

    /**
     * Checks the finder pattern ratio and that no element is ten times wider than the narrowest one.
     */
    public static boolean isValidPattern(int[] counts) {
        // For example, {10, 9, 2, 2} gives 19/23 ≈ 0.826, which is in range, and 10 < 10 × 2
        // holds. An all-zero input gives NaN, which fails both comparisons.
        int count0 = counts[0] + counts[1];
        float ratio = count0 / (float) (count0 + counts[2] + counts[3]);
        if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int count : counts) {
                if (count > max) {
                    max = count;
                }
                if (count < min) {
                    min = count;
                }
            }
            return max < 10 * min;
        }
        return false;
    }

    /**
     * Returns the index of the first pattern that matches the counters closely enough.
     */
    public static int findBestPattern(int[] decodedCounters, int[][] patterns) throws NotFoundException {
        for (int i = 0; i < patterns.length; i++) {
            // Each element may vary by at most 0.45, and the total must be below 0.2. The earliest
            // pattern that passes wins; if none does, NotFoundException is thrown.
            if (PatternReader.patternMatchVariance(decodedCounters, patterns[i], 0.45F) < 0.2F) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public final int[] getPatternCounts() {
        return patternCounts;
    }

    public final int[] getCounts() {
        return counts;
    }

    public final int[] getOddCounts() {
        return oddCounts;
    }

    public final float[] getBestErrors() {
        return bestErrors;
    }

    public final int[] getEvenCounts() {
        return evenCounts;
    }

    public final float[] getPatternErrors() {
        return patternErrors;
    }

}
