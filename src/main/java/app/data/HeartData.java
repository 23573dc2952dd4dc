/*
 * Pairs an EHeartStatus with an int data value for a heart-rate result; the setters fill the
 * fields, getData reads the value back and toString prints both.
 */
package app.data;

import com.veepoo.protocol.model.enums.EHeartStatus;

public class HeartData {
    public EHeartStatus heartStatus;
    public int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setHeartStatus(EHeartStatus heartStatus) {
        this.heartStatus = heartStatus;
    }

    @Override
    public String toString() {
        return "HeartData{" +
                "heartStatus=" + heartStatus +
                ", data=" + data +
                '}';
    }
}
