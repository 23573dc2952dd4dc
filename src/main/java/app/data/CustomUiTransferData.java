/*
 * Holds the transfer parameters for a custom UI file: the receiving address, the length that may
 * be sent, the file length, a CRC value and the current package index, printed by toString.
 */
package app.data;

public class CustomUiTransferData {
    public int dataReceiveAddress;
    public int dataCanSendLength;
    public long fileLength;
    public int crc;
    public int packageIndex;

    /**
     * fileLength is filled from the int third argument and widened to long; the other values are
     * stored unchanged.
     */
    public CustomUiTransferData(int dataReceiveAddress, int dataCanSendLength, int fileLength,
                                int crc,
                                int packageIndex, long fileLength2) {
        this.dataReceiveAddress = dataReceiveAddress;
        this.dataCanSendLength = dataCanSendLength;
        this.fileLength = fileLength;
        this.crc = crc;
        this.packageIndex = packageIndex;
    }


    @Override
    public String toString() {
        return "UIDataCustom{" +
                "dataReceiveAddress=" + dataReceiveAddress +
                ", dataCanSendLength=" + dataCanSendLength +
                ", fileLength=" + fileLength +
                ", crc=" + crc +
                ", packageIndex=" + packageIndex +
                '}';
    }
}
