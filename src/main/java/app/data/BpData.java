/*
 * Holds one blood-pressure detection reading: the EBPDetectStatus, a progress value and the high
 * and low pressure values, each reachable through a getter and setter pair, with toString for
 * logging.
 */
package app.data;

import com.veepoo.protocol.model.enums.EBPDetectStatus;

public class BpData {

    public EBPDetectStatus status;
    /**
     * Stored as given with no range check, so any bounds on progress or the pressures come from
     * the caller.
     */
    public int progress;
    public int highPressure;
    public int lowPressure;

    public int getHighPressure() {
        return highPressure;
    }


    public int getLowPressure() {
        return lowPressure;
    }


    public int getProgress() {
        return progress;
    }


    public EBPDetectStatus getStatus() {
        return status;
    }

    public void setFlag(boolean flag) {
    }

    public void setHighPressure(int highPressure) {
        this.highPressure = highPressure;
    }

    public void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(EBPDetectStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BpData{" +
                "status=" + status +
                ", progress=" + progress +
                ", highPressure=" + highPressure +
                ", lowPressure=" + lowPressure +
                '}';
    }
}
