/*
 * Holds one decoded pair value, its bits, and two image points on row y.
 */
package app.rss;

public final class ExpandedPair {

    public final int value;
    public final int[] bits;
    public final geometry.ImagePoint[] points;

    public ExpandedPair(int value, int[] bits, int xA, int xB, int y) {
        this.value = value;
        this.bits = bits;
        points = new geometry.ImagePoint[]{
                new geometry.ImagePoint(xA, y),
                new geometry.ImagePoint(xB, y)
        };
    }

    public geometry.ImagePoint[] getPoints() {
        return points;
    }

    public int[] getBits() {
        return bits;
    }

    public int getValue() {
        return value;
    }

    /**
     * Equality and hashCode use value alone. Pairs with the same value but different bits or
     * points are equal and collide in hash sets.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExpandedPair)) {
            return false;
        }
        ExpandedPair that = (ExpandedPair) o;
        return value == that.value;

    }

    @Override
    public int hashCode() {
        return value;
    }

}
