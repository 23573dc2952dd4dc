package app.model;

import com.veepoo.protocol.model.enums.EAllSetType;

/**
 * One all-set (0xB3) request: which setting, the period it is on (start and end hour and
 * minute), whether it is switched on, and one more value. AllSetHandler writes the six values to
 * bytes 2 to 7 in this order, under the getter names it gives them.
 */
public class AllSetSettings {
    public EAllSetType type;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public int open;
    public int extra;

    public AllSetSettings(EAllSetType type, int startHour, int startMinute, int endHour, int endMinute, int open, int extra) {
        this.type = type;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.open = open;
        this.extra = extra;
    }

    public EAllSetType getType() {
        return type;
    }

    /** Byte 2: start hour. */
    public int getSpo2hValue() {
        return startHour;
    }

    /** Byte 3: start minute. */
    public int getHrvValue() {
        return startMinute;
    }

    /** Byte 4: end hour. */
    public int getRateValue() {
        return endHour;
    }

    /** Byte 5: end minute. */
    public int getFtgValue() {
        return endMinute;
    }

    /** Byte 6: switched on (1) or off (0). */
    public int getBpValue() {
        return open;
    }

    /** Byte 7. */
    public int getSportValue() {
        return extra;
    }
}
