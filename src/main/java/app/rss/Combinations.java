/*
 * Integer combinatorics helpers. countCombinations builds its counts from binomial, and all
 * arithmetic is int, so large inputs overflow.
 */
package app.rss;

public final class Combinations {

    /**
     * Get the number of k-combinations of an n-element set.
     */
    public static int binomial(int n, int k) {
        // Multiplies n downward to the larger of k and n−k, dividing by 1, 2, … along the way to
        // keep the product small. For example, binomial(5, 2) gives 5/1 = 5, then 20/2 = 10.
        int minDenom = n - k;
        int maxDenom = k;
        if (minDenom > maxDenom) {
            minDenom = k;
            maxDenom = n - k;
        }
        int a = 1, b = 1;
        while (n > maxDenom) {
            a *= n--;
            if (b <= minDenom) a /= b++;
        }
        while (b <= minDenom) a /= b++;
        return a;
    }

    public static int countCombinations(int[] groups, int acc, boolean even) {
        int n = 0;
        for (int g : groups) {
            n += g;
        }
        int result = 0;
        int elements = groups.length;
        int group = 0;
        // Walks every element except the last. For each candidate width below groups[i], it adds
        // the binomial count for the remaining elements, minus the arrangements where an element
        // exceeds acc. Bit i of group is set only for the first width, so the even adjustment
        // applies from width 2 on.
        for (int i = 0, N = elements - 1; i < N; i++) {
            int row = 1 << i;
            group += row;
            int value = 1;
            for (int max = groups[i]; value < max; value++) {
                int r = n - value;
                int e = elements - i;
                int all = e - 2;
                int remaining = r - 1;
                int c = binomial(remaining, all);
                if (even && group == 0) {
                    int toAdd = r - (e - 1);
                    if (toAdd >= e - 1) {
                        c -= binomial(r - e, all);
                    }
                }

                if (e - 1 > 1) {
                    int less = 0;
                    for (int j = r - all; j > acc; j--) {
                        less += binomial(r - j - 1, e - 3);
                    }
                    c -= (N - i) * less;
                } else if (r > acc) {
                    c--;
                }
                group &= ~row;
                result += c;
            }
            n -= value;
        }
        return result;
    }

}
