package app.model;

/**
 * A sleep read: the first day to read (0 = last night), whether only that day is read, and how
 * many days there are in all.
 */
public class SessionInfo {
    public int baseSeq;
    public boolean singleMode;
    public int totalPackets;

    public SessionInfo(int baseSeq, boolean singleMode, int totalPackets) {
        this.baseSeq = baseSeq;
        this.singleMode = singleMode;
        this.totalPackets = totalPackets;
    }

    public int getBaseSeq() {
        return baseSeq;
    }

    public boolean isSingleMode() {
        return singleMode;
    }

    public int getTotalPackets() {
        return totalPackets;
    }
}
