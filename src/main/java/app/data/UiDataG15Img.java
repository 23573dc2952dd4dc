/*
 * Holds the parameters of an image transfer: a receive address, the length that may be sent, the
 * file length, a CRC and a package index. The constructor takes the file length as an int and
 * widens it into the long field. toString prints all five fields.
 */
package app.data;

public class UiDataG15Img {

    public int dataReceiveAddress;
    public int dataCanSendLength;
    public long fileLength;
    public int crc;
    public int packageIndex;

    public UiDataG15Img(int dataReceiveAddress, int dataCanSendLength, int fileLength, int crc, int packageIndex, long fileLength1) {
        this.dataReceiveAddress = dataReceiveAddress;
        this.dataCanSendLength = dataCanSendLength;
        this.fileLength = fileLength;
        this.crc = crc;
        this.packageIndex = packageIndex;
    }

    @Override
    public String toString() {
        return "UIDataG15Img{" +
                "dataReceiveAddress=" + dataReceiveAddress +
                ", dataCanSendLength=" + dataCanSendLength +
                ", fileLength=" + fileLength +
                ", crc=" + crc +
                ", packageIndex=" + packageIndex +
                '}';
    }

}
