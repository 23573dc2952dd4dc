/*
 * Mutable holder for one find-device status enum, set through its setter and logged by toString.
 */
package app.data;

import com.veepoo.protocol.model.enums.EFindDeviceStatus;

public class FindDeviceData {

    public EFindDeviceStatus status;


    public void setStatus(EFindDeviceStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "FindDeviceData{" +
                "status=" + status +
                '}';
    }
}
