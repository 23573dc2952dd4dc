package app.segment;

/**
 * One 0xE0 sleep packet: its record number, the number of sleep records of the day, its index,
 * and its 16 data bytes as hex text.
 */
public class SleepSegment {
    public int recordNo;
    public int groupCount;
    public int groupIndex;
    public String detail;

    public SleepSegment(int recordNo, int groupCount, int groupIndex, String detail) {
        this.recordNo = recordNo;
        this.groupCount = groupCount;
        this.groupIndex = groupIndex;
        this.detail = detail;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public String getDetail() {
        return detail;
    }
}
