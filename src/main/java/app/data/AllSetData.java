/*
 * Bundles one combined-setting record: an EAllSetType, a start and end hour and minute window, an
 * operation code, its EAllSetStatus result and an open flag, all stored by the constructor and
 * printed by toString.
 */
package app.data;

import com.veepoo.protocol.model.enums.EAllSetStatus;
import com.veepoo.protocol.model.enums.EAllSetType;

public class AllSetData {
    public EAllSetType type;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public int oprate;
    public int openState;
    public EAllSetStatus oprateResult;
    public int isOpen;

    /**
     * The open flag arrives as an int and goes into isOpen; openState is not among the parameters,
     * so it keeps 0 unless the public field is assigned directly.
     */
    public AllSetData(EAllSetType type, int startHour, int startMinute,
                      int endHour, int endMinute,
                      int oprate, EAllSetStatus oprateResult, int isOpen) {
        this.type = type;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;

        this.oprate = oprate;
        this.oprateResult = oprateResult;
        this.isOpen = isOpen;
    }

    @Override
    public String toString() {
        return "AllSetData{" +
                "type=" + type +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", oprate=" + oprate +
                ", openState=" + openState +
                ", oprateResult=" + oprateResult +
                ", isOpen=" + isOpen +
                '}';
    }
}
