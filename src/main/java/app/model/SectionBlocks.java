/*
 * Holds the six per-minute arrays of one five-minute 0xB9 group side by side. The constructor
 * stores, and the getters return, the caller's arrays themselves, not copies, so a change made
 * through either shows in both.
 */
package app.model;

/**
 * The 0xB9 block of a five-minute group: six arrays of one value a minute.
 */
public class SectionBlocks {
    public int[] oxygens;
    public int[] apneaResults;
    public int[] hypoxiaTimes;
    public int[] isHypoxiasList;
    public int[] cardiacLoads;
    public int[] isHypoxias;

    /**
     * No length or null is checked here, so any of the six arrays may be null or of any length.
     */
    public SectionBlocks(int[] oxygens, int[] apneaResults, int[] hypoxiaTimes, int[] isHypoxiasList, int[] cardiacLoads, int[] isHypoxias) {
        this.oxygens = oxygens;
        this.apneaResults = apneaResults;
        this.hypoxiaTimes = hypoxiaTimes;
        this.isHypoxiasList = isHypoxiasList;
        this.cardiacLoads = cardiacLoads;
        this.isHypoxias = isHypoxias;
    }

    public int[] getOxygens() {
        return oxygens;
    }

    public int[] getApneaResults() {
        return apneaResults;
    }

    public int[] getHypoxiaTimes() {
        return hypoxiaTimes;
    }

    public int[] getIsHypoxiasList() {
        return isHypoxiasList;
    }

    public int[] getCardiacLoads() {
        return cardiacLoads;
    }

    public int[] getIsHypoxias() {
        return isHypoxias;
    }
}
