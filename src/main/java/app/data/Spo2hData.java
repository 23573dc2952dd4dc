/*
 * Holds one result made of two status enums, two int values and a calibration state. Each field is
 * set independently through its own setter with no checks, and toString summarizes all of them.
 */
package app.data;

import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.ESPO2HStatus;

/**
 * 血氧结果对象
 */
public class Spo2hData {

    public ESPO2HStatus spState;
    public EDeviceStatus deviceState;
    public int spo2hValue;
    public int rateValue;
    // 血氧校准中
    public boolean calibrating;
    // 血氧校准进度
    public int calibrationProgress;

    public void setCalibrating(boolean calibrating) {
        this.calibrating = calibrating;
    }

    /**
     * Stores the progress as given; nothing here keeps it in a range or ties it to calibrating.
     */
    public void setCalibrationProgress(int calibrationProgress) {
        this.calibrationProgress = calibrationProgress;
    }

    public void setDeviceState(EDeviceStatus deviceState) {
        this.deviceState = deviceState;
    }

    public void setRateValue(int rateValue) {
        this.rateValue = rateValue;
    }

    public void setSpState(ESPO2HStatus spState) {
        this.spState = spState;
    }

    public void setSpo2hValue(int spo2hValue) {
        this.spo2hValue = spo2hValue;
    }

    /**
     * Prints all six fields in declaration order; enum fields that were never set print as null
     * and ints print as 0.
     */
    @Override
    public String toString() {
        return "Spo2hData{" +
                "spState=" + spState +
                ", deviceState=" + deviceState +
                ", spo2hValue=" + spo2hValue +
                ", rateValue=" + rateValue +
                ", 血氧校准中=" + calibrating +
                ", 血氧校准进度=" + calibrationProgress +
                '}';
    }
}
