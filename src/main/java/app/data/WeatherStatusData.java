/*
 * Mutable holder for a weather setting reply: an operation status enum, a CRC, an on/off flag and
 * a weather type enum. Setters only assign, and setOpen writes isOpen. toString prints all four
 * fields, with each enum shown as "null" until set.
 */
package app.data;

import com.veepoo.protocol.model.enums.EWeatherOprateStatus;
import com.veepoo.protocol.model.enums.EWeatherType;

public class WeatherStatusData {
    public EWeatherOprateStatus oprate;
    public int crc;
    public boolean isOpen;
    public EWeatherType weatherType;


    public void setCrc(int crc) {
        this.crc = crc;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setOprate(EWeatherOprateStatus oprate) {
        this.oprate = oprate;
    }

    public void setWeatherType(EWeatherType weatherType) {
        this.weatherType = weatherType;
    }

    @Override
    public String toString() {
        return "WeatherStatusData{" +
                "oprate=" + oprate +
                ", crc=" + crc +
                ", isOpen=" + isOpen +
                ", weatherType=" + weatherType +
                '}';
    }
}
