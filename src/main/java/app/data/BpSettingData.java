/*
 * Describes a blood-pressure setting: an EBPStatus, an EBPDetectModel and the high and low
 * pressure values, plus the isAngioAdjuster flag and angioAdjusterProgress. The constructor fills
 * the core values, the setters can change any field afterward, and toString lists all six for
 * logging.
 */
package app.data;

import com.veepoo.protocol.model.enums.EBPDetectModel;
import com.veepoo.protocol.model.enums.EBPStatus;

public class BpSettingData {
    public EBPStatus status;
    public EBPDetectModel model;
    public int highPressure;
    public int lowPressure;
    public int angioAdjusterProgress;//血管调节器
    public boolean isAngioAdjuster;


    /**
     * Sets only the four core values; isAngioAdjuster stays false and angioAdjusterProgress stays
     * 0 until their setters are called, so callers needing them must set them after construction.
     */
    public BpSettingData(EBPStatus status, EBPDetectModel model, int highPressure, int
            lowPressure) {
        this.status = status;
        this.model = model;
        this.highPressure = highPressure;
        this.lowPressure = lowPressure;
    }


    public void setAngioAdjuster(boolean isAngioAdjuster) {
        this.isAngioAdjuster = isAngioAdjuster;
    }

    public void setAngioAdjusterProgress(int angioAdjusterProgress) {
        this.angioAdjusterProgress = angioAdjusterProgress;
    }

    public void setHighPressure(int highPressure) {
        this.highPressure = highPressure;
    }

    public void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }

    public void setModel(EBPDetectModel model) {
        this.model = model;
    }

    public void setStatus(EBPStatus status) {
        this.status = status;
    }


    @Override
    public String toString() {
        return "BpSettingData{" +
                "status=" + status +
                ", model=" + model +
                ", highPressure=" + highPressure +
                ", lowPressure=" + lowPressure +
                ", angioAdjusterProgress=" + angioAdjusterProgress +
                ", isAngioAdjuster=" + isAngioAdjuster +
                '}';
    }
}
