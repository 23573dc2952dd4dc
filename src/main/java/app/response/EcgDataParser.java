/*
 * Turns ECG frames from the watch into DeviceCallback events. parseFrame handles frames whose byte
 * 1 is 1 and dispatches on byte 3: 0 starts a measurement, 1 carries wave data, 2 carries the
 * result, 3 reports failure and 4 reports completion. The result field carries state across
 * frames: parseResult stores it, and the completion or failure frame fills in timing and success
 * before delivering it. startTime is set only by a start frame, so the duration is meaningful only
 * when a start frame came before the completion frame.
 */
package app.response;

import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.EECGResultType;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

import app.base.BaseWatchOperation;
import app.callback.DeviceCallback;
import app.data.EcgDetectResult;
import app.data.EcgStartInfo;
import app.data.EcgWaveData;
import app.data.TimeData;
import app.health.ByteUtil;

public class EcgDataParser extends BaseWatchOperation {

    public DeviceCallback callback;

    public TimeData startSample;
    public TimeData endSample;


    /**
     * Holds the parsed result between the result frame and the completion or failure frame; reset
     * to null by each start frame.
     */
    public EcgDetectResult result = null;
    public long startTime;
    public long endTime;
    /**
     * When true, parseResult also decodes the eight result codes with ReadingDecoder.
     */
    public boolean useFilter = false;

    public EcgDataParser() {
        Timer waveFilterTimer = new Timer();
        List<Long> waveList = new LinkedList<>();
        List<Long> waveTemp = new LinkedList<>();


        List<Long> waveTitleList = new LinkedList<>();

    }

    /**
     * callback must be set before frames arrive, and frames need at least 4 bytes. Frames that
     * match no branch are ignored.
     */
    public void parseFrame(byte[] value) {
        //ecg开始
        if (value[1] == 1 && value[3] == 0) {
            // Clearing the previous result means a completion without a result frame reports a
            // fresh EcgDetectResult, not the last measurement's.
            result = null;
            startSample = new TimeData();
            startSample.updateToNow();
            startTime = System.currentTimeMillis();
            //ecg解析开始
            EcgStartInfo info = parseStartInfo(value);
            callback.onEcgStart(info);

        } else if (value[1] == 1 && value[3] == 1) {
            //ecg波形
            EcgWaveData waveData = parseWave(value);
            callback.onEcgWave(waveData);
        } else if (value[1] == 1 && value[3] == 2) {
            //ecg的结果
            result = parseResult(value);
        } else if (value[1] == 1 && value[3] == 4) {
            //ecg的完成
            if (this.result == null) {
                // Even with no result frame, an empty result is reported as successful, with start
                // time and duration.
                this.result = new EcgDetectResult();
            }

            this.endSample = new TimeData();
            endSample.updateToNow();
            this.endTime = System.currentTimeMillis();
            this.result.setTimeBean(startSample);
            // Duration is in whole seconds and truncated: 12.9 s between start and completion
            // gives 12.
            this.result.setDuration((int) ((this.endTime - this.startTime) / 1000));
            this.result.setSuccess(true);

            callback.onEcgDetectResult(this.result);
        } else if (value[1] == 1 && value[3] == 3) {
            //ecg的失败
            if (this.result == null) {
                // On failure only success=false is added to whatever result exists; no time or
                // duration is set and endTime is not updated.
                this.result = new EcgDetectResult();
            }
            this.endSample = new TimeData();
            endSample.updateToNow();
            this.result.setSuccess(false);
            callback.onEcgDetectResult(this.result);
        }

    }

    /**
     * Null or frames under 20 bytes give a default EcgStartInfo. Each value joins the hex strings
     * of the higher byte, then the lower one, and parses them base 16. With strings "02" (byte 5)
     * and "10" (byte 4), the start value is 0x0210, which is 528.
     */
    public final EcgStartInfo parseStartInfo(byte[] value) {
        if (value == null) {
            return new EcgStartInfo();
        }
        if (value.length < 20) {
            return new EcgStartInfo();
        }

        String[] tenStr = ByteUtil.toStringArray(value);

        int start20H = Integer.valueOf(tenStr[5] + tenStr[4], 16);
        int end20H = Integer.valueOf(tenStr[7] + tenStr[6], 16);
        EcgStartInfo info = new EcgStartInfo(start20H, end20H);

        return info;
    }


    /**
     * Works on the signed byte, so values of 0x80 and above arrive negative; 0xFF is -1 and means
     * BUSY. Both 2 and -3 give CHARGING, and both 3 and -17 give CHARG_LOW; any unlisted value
     * stays FREE.
     */
    public final EDeviceStatus toDeviceStatus(byte status) {
        EDeviceStatus deviceStatus = EDeviceStatus.FREE;
        switch (status) {
            case -1:
                deviceStatus = EDeviceStatus.BUSY;
                break;
            case -3:
                deviceStatus = EDeviceStatus.CHARGING;
                break;
            case -17:
                deviceStatus = EDeviceStatus.CHARG_LOW;
                break;
            case 2:
                deviceStatus = EDeviceStatus.CHARGING;
                break;
            case 1:
                deviceStatus = EDeviceStatus.DETECT_PPG;
                break;
            case 0:
                deviceStatus = EDeviceStatus.FREE;
                break;
            case 3:
                deviceStatus = EDeviceStatus.CHARG_LOW;
                break;
            case -4:
                deviceStatus = EDeviceStatus.UNPASS_WEAR;
                break;
            default:
                break;
        }

        return deviceStatus;

    }

    /**
     * Null or frames under 20 bytes give a default EcgWaveData. Byte 4 is passed raw to
     * toDeviceStatus, waveLength joins bytes 15 and 14 as in parseStartInfo, and the wave value is
     * byte 19.
     */
    public EcgWaveData parseWave(byte[] value) {
        if (value == null) {
            return new EcgWaveData();
        }
        if (value.length < 20) {
            return new EcgWaveData();
        }

        int[] tenInt = ByteUtil.toIntArray(value);
        String[] tenStr = ByteUtil.toStringArray(value);

        int rCount = tenInt[1];
        int originValue = tenInt[2];
        int arr = tenInt[3];
        EDeviceStatus status = toDeviceStatus(value[4]);
        int indexStart = tenInt[5];
        int indexEnd = tenInt[6];
        int result = tenInt[7];
        int sampleOffset = tenInt[8];
        int heartValue = tenInt[9];
        int hrv = tenInt[10];
        int ppgHeart = tenInt[11];
        int ppgSpo2 = tenInt[12];
        int batteryLevel = tenInt[13];
        int waveLength = Integer.valueOf(tenStr[15] + tenStr[14], 16);
        int waveValue = tenInt[19];


        EcgWaveData wave = new EcgWaveData(rCount, originValue, arr, status, indexStart, indexEnd, result, sampleOffset, heartValue, hrv, ppgHeart, ppgSpo2, batteryLevel, waveLength, waveValue);

        return wave;
    }

    /**
     * Null or frames under 20 bytes give a default result. Otherwise bytes 5 to 12 become the
     * eight result codes, bytes 13 to 15 the averages, bytes 17 and 16 the QT value and byte 19
     * the progress. The type is always DATA_FORM_APP.
     */
    public EcgDetectResult parseResult(byte[] value) {
        if (value == null) {
            return new EcgDetectResult();
        }
        if (value.length < 20) {
            return new EcgDetectResult();
        }
        int[] tenInt = ByteUtil.toIntArray(value);
        String[] tenStr = ByteUtil.toStringArray(value);

        EcgDetectResult result = new EcgDetectResult();

        result.setType(EECGResultType.DATA_FORM_APP);

        int leadSign = tenInt[4];

        result.setLeadSign(leadSign);

        int[] detectResult = new int[]{
                tenInt[5],
                tenInt[6],
                tenInt[7],
                tenInt[8],
                tenInt[9],
                tenInt[10],
                tenInt[11],
                tenInt[12],
        };

        result.setResult8(detectResult);

        if (this.useFilter) {
            result.setDiseaseResult(new ReadingDecoder().decodeCodes(detectResult));
        }

        int heartValue = tenInt[13];
        int rrResp = tenInt[14];
        int hrv = tenInt[15];
        int qtcc = Integer.valueOf(tenStr[17] + tenStr[16], 16);
        int progress = tenInt[19];

        result.setAveHeart(heartValue);
        result.setAveResRate(rrResp);
        result.setAveHrv(hrv);
        result.setProgress(progress);
        result.setAveQT(qtcc);

        return result;
    }
}
