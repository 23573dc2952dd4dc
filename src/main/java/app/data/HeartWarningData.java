/*
 * Holds the heart-rate warning setting: an EHeartWaringStatus, an on and off flag and the high and
 * low thresholds, each stored by its own setter and printed by toString.
 */
package app.data;

import com.veepoo.protocol.model.enums.EHeartWaringStatus;

public class HeartWarningData {
    public EHeartWaringStatus status;

    public boolean isOpen;

    /**
     * No ordering between heartHigh and heartLow is checked here; both are stored exactly as
     * given.
     */
    public int heartHigh;
    public int heartLow;



    public void setHeartHigh(int heartHigh) {
        this.heartHigh = heartHigh;
    }

    public void setHeartLow(int heartLow) {
        this.heartLow = heartLow;
    }




    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setStatus(EHeartWaringStatus status) {
        this.status = status;
    }


    @Override
    public String toString() {
        return "HeartWaringData{" +
                "status=" + status +
                ", isOpen=" + isOpen +
                ", heartHigh=" + heartHigh +
                ", heartLow=" + heartLow +
                '}';
    }
}
