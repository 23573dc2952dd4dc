// Stand-in for the AiCare body-fat algorithm's MoreFatData (cn.net.aicare, not served here): the
// values derived from one measurement by AicareBleConfig.getMoreFatData. Masses are in kg; the
// control weight is in hundreds of kg, as the app reads it.
package cn.net.aicare;

public class MoreFatData {

    /** Weight against standard weight, from well under to well over. */
    public enum FatLevel {
        UNDER,
        THIN,
        NORMAL,
        OVER,
        FAT
    }

    private final double standardWeight;
    private final double controlWeight;
    private final double removeFatWeight;
    private final double muscleMass;
    private final double protein;
    private final FatLevel fatLevel;

    public MoreFatData(double standardWeight, double controlWeight, double removeFatWeight,
                       double muscleMass, double protein, FatLevel fatLevel) {
        this.standardWeight = standardWeight;
        this.controlWeight = controlWeight;
        this.removeFatWeight = removeFatWeight;
        this.muscleMass = muscleMass;
        this.protein = protein;
        this.fatLevel = fatLevel;
    }

    public double getStandardWeight() {
        return standardWeight;
    }

    /**
     * Standard weight minus actual weight, in hundreds of kg: the app shows minus 100 times it in kg,
     * weight over standard (positive) or under it (negative).
     */
    public double getControlWeight() {
        return controlWeight;
    }

    /** Fat-free mass. */
    public double getRemoveFatWeight() {
        return removeFatWeight;
    }

    public double getMuscleMass() {
        return muscleMass;
    }

    public double getProtein() {
        return protein;
    }

    public FatLevel getFatLevel() {
        return fatLevel;
    }
}
