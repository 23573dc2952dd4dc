/*
 * Plain value holder for one ECG wave packet, with every field public and mutable. The no-argument
 * constructor leaves each number at 0 and status null; the full constructor assigns its fifteen
 * arguments, in order, to the fields of the same names.
 */
package app.data;

import com.veepoo.protocol.model.enums.EDeviceStatus;

/**
 * One ECG wave packet of a measurement: counts, the wave and result indexes, the device state and the heart, HRV, PPG and battery values it reports.
 */
public class EcgWaveData {
    public int rCount;
    public int originValue;
    public int arr;
    /**
     * The device state is the SDK's EDeviceStatus enum; it is the only field that is not an int.
     */
    public EDeviceStatus status;
    public int indexStart;
    public int indexEnd;
    public int result;
    public int sampleOffset;
    public int heartValue;
    public int hrv;
    public int ppgHeart;
    public int ppgSpo2;
    public int battery;
    public int waveLength;
    public int waveValue;

    public EcgWaveData() {
    }

    /**
     * Fourteen of the arguments are plain ints in field order, so swapping two of them still
     * compiles; keep every call site in the declared order.
     */
    public EcgWaveData(int rCount, int originValue, int arr, EDeviceStatus status, int indexStart, int indexEnd, int result, int sampleOffset, int heartValue, int hrv, int ppgHeart, int ppgSpo2, int battery, int waveLength, int waveValue) {
        this.rCount = rCount;
        this.originValue = originValue;
        this.arr = arr;
        this.status = status;
        this.indexStart = indexStart;
        this.indexEnd = indexEnd;
        this.result = result;
        this.sampleOffset = sampleOffset;
        this.heartValue = heartValue;
        this.hrv = hrv;
        this.ppgHeart = ppgHeart;
        this.ppgSpo2 = ppgSpo2;
        this.battery = battery;
        this.waveLength = waveLength;
        this.waveValue = waveValue;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; status prints through the enum's own toString,
        // or as "null" when unset.
        return "EcgWaveData{" + "rCount=" + rCount + ", " + "originValue=" + originValue + ", " + "arr=" + arr + ", " + "status=" + status + ", " + "indexStart=" + indexStart + ", " + "indexEnd=" + indexEnd + ", " + "result=" + result + ", " + "sampleOffset=" + sampleOffset + ", " + "heartValue=" + heartValue + ", " + "hrv=" + hrv + ", " + "ppgHeart=" + ppgHeart + ", " + "ppgSpo2=" + ppgSpo2 + ", " + "battery=" + battery + ", " + "waveLength=" + waveLength + ", " + "waveValue=" + waveValue + '}';
    }
}
