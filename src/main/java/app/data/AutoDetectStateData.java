/*
 * Reports whether the device supports the 24-hour detection function as an EFunctionStatus, which
 * starts at UNSUPPORT until setStatus stores the value the caller received.
 */
package app.data;

import com.veepoo.protocol.model.enums.ECustomStatus;
import com.veepoo.protocol.model.enums.EFunctionStatus;

/**
 * Present the Model of 24 hours Detection state
 */

public class AutoDetectStateData {

    public EFunctionStatus status= EFunctionStatus.UNSUPPORT;

    public void setCustomStatus(ECustomStatus spo2hStatus) {

    }

    public void setStatus(EFunctionStatus status) {
        this.status=status;
    }

    @Override
    public String toString() {
        return "AutoDetectStateData{" +
                "spo2h24Hour=" + status +
                '}';
    }
}
