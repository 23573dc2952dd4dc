/*
 * Stores the operation type, read result and open state of a low-power setting as int flags;
 * toString turns each flag into a label, where 1 selects the first label and any other value
 * selects the second.
 */
package app.data;

public class LowPowerData {

    public int oprateType;
    public int openState;
    public int readState;

    public LowPowerData(int readState, int oprateType, int openState, int beginHourl, int
            beginMinutel, int endHourl,
                        int endMinutel, int bpFastMeasureModel) {
        this.readState = readState;
        this.oprateType = oprateType;
        this.openState = openState;
    }

    @Override
    public String toString() {
        return "LowPowerData{" +
                "oprateType=" + (oprateType == 1 ? "设置" : "读取") +
                ",readState="+ (readState == 1 ? "成功" : "失败") +
                ",openState=" + (openState == 1 ? "开" : "关") +
                '}';
    }


}
