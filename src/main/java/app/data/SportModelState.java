/*
 * Reports a sport-mode state as two enums, an ECheckWear operation status and an
 * ESportModelStateStauts device status, each stored by its own setter and printed by toString.
 */
package app.data;

import com.veepoo.protocol.model.enums.ECheckWear;
import com.veepoo.protocol.model.enums.ESportModelStateStauts;

public class SportModelState {
    public ECheckWear oprateStatus;
    public ESportModelStateStauts deviceStatus;

    public void setDeviceStatus(ESportModelStateStauts deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setOprateStatus(ECheckWear oprateStatus) {
        this.oprateStatus = oprateStatus;
    }

    public void setReserved(int reserved) {

    }

    @Override
    public String toString() {
        return "SportModelStateData{" +
                ",oprateStauts=" + oprateStatus +
                ", deviceStauts=" + deviceStatus +
                '}';
    }
}
