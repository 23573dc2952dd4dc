/*
 * Decodes ECG notification frames from the watch and reports them to a DeviceCallback.
 * handleEcgPacket switches on byte 3 of frames whose byte 1 is 0x01: 0x00 starts a session, 0x01
 * carries a wave packet, 0x02 carries the analysis result, 0x04 ends the measurement as a success
 * and 0x03 ends it as a failure. The public fields hold the session state. The start packet clears
 * ecgResult and records the start time, the result packet fills ecgResult, and the end packet
 * stamps it with the start time and elapsed seconds before handing it to the listener. Each field
 * parser needs at least 20 bytes and returns an empty object for shorter input.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.DeviceCallback;
import app.data.EcgDetectResult;
import app.data.EcgStartInfo;
import app.data.EcgWaveData;
import app.data.TimeData;
import app.health.ByteUtil;
import app.health.LogUtil;
import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.EECGResultType;

/**
 * 心电帧解析<br>
 */
public class EcgPacketParser extends BaseWatchOperation {
    /**
     * Must be set before handleEcgPacket is called, because every branch except the result packet
     * calls it at once.
     */
    public DeviceCallback listener;

    /**
     * Holds the result from the latest 0x02 packet until an end packet delivers it. Each start
     * packet resets it to null.
     */
    public EcgDetectResult ecgResult = null;

    /**
     * 是否解码诊断结果
     */
    public boolean withWaveform = false;
    /**
     * Set to the current wall-clock time when the start packet arrives. On success it is copied
     * into the result as its time bean.
     */
    public TimeData startPoint;
    public TimeData endPoint;
    /**
     * Millisecond timestamps used only to compute the duration. endTime is updated only by a
     * successful end packet.
     */
    public long startTime;
    public long endTime;
    /**
     * Sampling frequency announced by the start packet. It stays at 250 until the first start
     * packet is seen.
     */
    public int frequency = 250;

    /**
     * Bytes 1 and 3 are read before any length check, so frames must be at least 4 bytes long.
     */
    public void handleEcgPacket(byte[] rawBytes) {
        if (rawBytes[1] == 0x01 && rawBytes[3] == 0x00) {
            ecgResult = null;
            startPoint = new TimeData();
            startPoint.updateToNow();
            startTime = System.currentTimeMillis();

            EcgStartInfo startInfo = parseStartInfo(rawBytes);
            frequency = startInfo.getFrequency();
            LogUtil.debug("ECGDetectOprate frequency ："+frequency);
            listener.onEcgStart(startInfo);
        } else if (rawBytes[1] == 0x01 && rawBytes[3] == 0x01) {
            EcgWaveData waveData = parseWaveData(rawBytes);
            listener.onEcgWave(waveData);
        } else if (rawBytes[1] == 0x01) {
            // The result packet is only stored here. Nothing reaches the listener until an end
            // packet arrives.
            if (rawBytes[3] == 0x02) {
                ecgResult = parseResultPacket(rawBytes);
            } else if (rawBytes[3] == 0x04) {
                // An end packet with no preceding result packet still reports success, with an
                // otherwise empty result.
                if (ecgResult == null) {
                    ecgResult = new EcgDetectResult();
                }
                endPoint = new TimeData();
                endPoint.updateToNow();
                endTime = System.currentTimeMillis();
                ecgResult.setTimeBean(startPoint);
                // The duration is in whole seconds, truncated. For example, a start at 1000 ms and
                // an end at 31999 ms give 30.
                ecgResult.setDuration((int) ((endTime - startTime) / 1000));
                ecgResult.setSuccess(true);
                listener.onEcgDetectResult(ecgResult);
            } else if (rawBytes[3] == 0x03) {
                // A failed end reports the stored or empty result with no time bean or duration
                // set, and endTime keeps its old value.
                if (ecgResult == null) {
                    ecgResult = new EcgDetectResult();
                }
                endPoint = new TimeData();
                endPoint.updateToNow();
                ecgResult.setSuccess(false);
                listener.onEcgDetectResult(ecgResult);
            }
        }
    }

    /**
     * 解析心电开始包
     */
    public final EcgStartInfo parseStartInfo(byte[] value) {
        // Fields are 16-bit little-endian, built by putting the higher byte's hex first. For
        // example, bytes 4 and 5 of FA and 00 give 0x00FA = 250 for the frequency, and bytes 6 and
        // 7 give the total packet count the same way.
        if (value == null || value.length < 20) {
            return new EcgStartInfo();
        } else {
            String[] hexStrings = ByteUtil.toHexStrings(value);
            int frequency=Integer.valueOf(hexStrings[5] + hexStrings[4], 16);
            int totalPacket = Integer.valueOf(hexStrings[7] + hexStrings[6], 16);
            return new EcgStartInfo(frequency,totalPacket);
        }
    }

    /**
     * 解析心电波形
     */
    public EcgWaveData parseWaveData(byte[] value) {
        // Bytes 1 to 3 and 5 to 13 are passed through as ints from toIntArray. Byte 4 goes through
        // toDeviceStatus, bytes 14 and 15 form the little-endian package index, and byte 19 is the
        // watch's progress.
        if (value == null || value.length < 20) {
            return new EcgWaveData();
        } else {
            int[] integerArray = ByteUtil.toIntArray(value);
            String[] hexStrings = ByteUtil.toHexStrings(value);
            int packageIndex = Integer.valueOf(hexStrings[15] + hexStrings[14], 16);
            EcgWaveData result = new EcgWaveData(
                    integerArray[1],
                    integerArray[2],
                    integerArray[3],
                    toDeviceStatus(value[4]),
                    integerArray[5],
                    integerArray[6],
                    integerArray[7],
                    integerArray[8],
                    integerArray[9],
                    integerArray[10],
                    integerArray[11],
                    integerArray[12],
                    integerArray[13],
                    packageIndex,
                    integerArray[19]// 手表进度
            );
            return result;
        }
    }

    /**
     * 解析心电结果
     */
    public EcgDetectResult parseResultPacket(byte[] value) {
        // Byte 4 is the lead sign and bytes 5 to 12 are the eight result codes. Bytes 13 to 15 are
        // the average heart rate, respiration rate and HRV, bytes 16 and 17 form the little-endian
        // QT value, and byte 19 is progress.
        if (value == null || value.length < 20) {
            return new EcgDetectResult();
        } else {
            int[] resultValue = ByteUtil.toIntArray(value);
            String[] hexStrings = ByteUtil.toHexStrings(value);
            EcgDetectResult result = new EcgDetectResult();
            result.setType(EECGResultType.DATA_FORM_APP);
            result.setLeadSign(resultValue[4]);
            int[] bytes8 = new int[8];
            bytes8[0] = resultValue[5];
            bytes8[1] = resultValue[6];
            bytes8[2] = resultValue[7];
            bytes8[3] = resultValue[8];
            bytes8[4] = resultValue[9];
            bytes8[5] = resultValue[10];
            bytes8[6] = resultValue[11];
            bytes8[7] = resultValue[12];
            result.setResult8(bytes8);
            // Only when withWaveform is true are the eight codes also decoded into disease
            // results. Otherwise the result keeps just the raw codes.
            if (withWaveform) {
                ReadingDecoder ecgResultDecoder = new ReadingDecoder();
                result.setDiseaseResult(ecgResultDecoder.decodeCodes(bytes8));
            }
            result.setAveHeart(resultValue[13]);
            result.setAveResRate(resultValue[14]);
            result.setAveHrv(resultValue[15]);
            result.setProgress(resultValue[19]);
            result.setAveQT(Integer.valueOf(hexStrings[17] + hexStrings[16], 16));
            return result;
        }
    }

    /**
     * Works on the signed byte, so -1 is 0xFF, -3 is 0xFD, -4 is 0xFC and -17 is 0xEF. Both 2 and
     * -3 map to CHARGING, and both 3 and -17 map to CHARG_LOW. Any unlisted value falls back to
     * FREE.
     */
    public final EDeviceStatus toDeviceStatus(byte value) {
        if (value == 0) {
            return EDeviceStatus.FREE;
        } else if (value == 1) {
            return EDeviceStatus.DETECT_PPG;
        } else if (value == -1) {
            return EDeviceStatus.BUSY;
        } else if (value == -17 || value == 3) {
            return EDeviceStatus.CHARG_LOW;
        } else if (value == -4) {
            return EDeviceStatus.UNPASS_WEAR;
        } else if (value == -3) {
            return EDeviceStatus.CHARGING;
        } else if (value == 2) {
            return EDeviceStatus.CHARGING;
        } else {
            return EDeviceStatus.FREE;
        }
    }
}
