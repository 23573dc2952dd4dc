/*
 * Wraps one EAllSetStatus value in a public field that the setter assigns and toString prints, so
 * an unset value prints as null.
 */
package app.data;

import com.veepoo.protocol.model.enums.EAllSetStatus;

public class AllSetStatusData2 {
    public EAllSetStatus allSetStatus;

    public void setAllSetStatus(EAllSetStatus allSetStatus) {
        this.allSetStatus = allSetStatus;
    }

    @Override
    public String toString() {
        return "GpsLatlonData{" +
                "allSetStatus=" + allSetStatus +
                '}';
    }
}
