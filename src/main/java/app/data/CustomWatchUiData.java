/*
 * Carries the parameters of a custom watch-face transfer: where the data is received, how much may
 * be sent, the EWatchUIType and whether it is the default UI, the time element position and the
 * element types above and below it, a color, the file length, CRC and package index. All values
 * are set once by the constructor, and toString prints them for logging, formatting the color
 * through ColorUtil.
 */
package app.data;

import app.health.ColorUtil;

import com.veepoo.protocol.model.enums.EWatchUIElementPosition;
import com.veepoo.protocol.model.enums.EWatchUIElementType;
import com.veepoo.protocol.model.enums.EWatchUIType;

public class CustomWatchUiData {
    public int dataReceiveAddress;
    public int dataCanSendLength;
    public EWatchUIType customUiType;
    public boolean isDefaultUi;
    public EWatchUIElementPosition timePosition;
    public EWatchUIElementType upTimeType;
    public EWatchUIElementType downTimeType;
    public int color;
    public long fileLength;
    public int crc;
    public int packageIndex;


    /**
     * Argument order differs from field order: color888 comes before crc, and crc before
     * fileLength, so callers must pass them in that sequence; color888 is stored in color and the
     * int fileLength is widened to long.
     */
    public CustomWatchUiData(int dataReceiveAddress, int dataCanSendLength, EWatchUIType
            customUiType,
                             boolean isDefaultUi, EWatchUIElementPosition timePosition,
                             EWatchUIElementType upTimeType,
                             EWatchUIElementType downTimeType, int color888, int crc, int
            fileLength, int packageIndex) {
        this.dataReceiveAddress = dataReceiveAddress;
        this.dataCanSendLength = dataCanSendLength;
        this.customUiType = customUiType;
        this.isDefaultUi = isDefaultUi;
        this.timePosition = timePosition;
        this.upTimeType = upTimeType;
        this.downTimeType = downTimeType;
        this.color = color888;
        this.crc = crc;
        this.fileLength = fileLength;
        this.packageIndex = packageIndex;
    }


    @Override
    public String toString() {
        return "UIDataCustom{" +
                "dataReceiveAddress=" + dataReceiveAddress +
                ", dataCanSendLength=" + dataCanSendLength +
                ", customUIType=" + customUiType +
                ", isDefalutUI=" + isDefaultUi +
                ", timePosition=" + timePosition +
                ", upTimeType=" + upTimeType +
                ", downTimeType=" + downTimeType +
                ", color888=" + ColorUtil.formatColor(color) +
                ", crc=" + crc +
                ", fileLength=" + fileLength +
                ", packageIndex=" + packageIndex +
                '}';
    }
}
