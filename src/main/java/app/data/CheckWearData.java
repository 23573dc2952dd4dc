/*
 * Mutable holder for a single wear-detection state enum, set through its setter and logged by
 * toString; it stays null until set.
 */
package app.data;

import com.veepoo.protocol.model.enums.ECheckWear;

public class CheckWearData {
    public ECheckWear checkWearState;    //佩戴检测状态


    public void setCheckWearState(ECheckWear checkWearState) {
        this.checkWearState = checkWearState;
    }

    @Override
    public String toString() {
        return "CheckWearData{" +
                "checkWearState=" + checkWearState +
                '}';
    }
}
