/*
 * Mutable result of an ECG detection. It keeps a success flag, a result type, a time, sampling and
 * drawing frequencies, a duration, a lead value, signal arrays, an 8-item result array, a disease
 * result array, averages for heart rate, respiration rate, HRV and QT, and a progress value.
 * Values arrive through setters that store the given ints, enums and array references as passed.
 */
package app.data;

import com.veepoo.protocol.model.enums.EECGResultType;

import java.util.Arrays;

/**
 * Describe: 新心电检测结果的结果数据对象
 */
public class EcgDetectResult {


    public boolean isSuccess;// 是否成功

    public EECGResultType type;// 结果类型

    public TimeData timeBean;// 结果产生的时间

    public int frequency;// 频率

    public int drawfrequency;// 画图频率

    public int duration;// 持续时间

    public int leadSign;// 导联

    public int[] originSign;// 原始数据

    /**
     * Unlike originSign, toString reports this array only as its length.
     */
    public  int[] filterSignals;

    public int[] result8;// 8项结果

    public int[] diseaseResult;// 疾病结果

    public int aveHeart;// 心率平均值

    public int aveResRate;// 呼吸率率平均值

    public int aveHrv;// HRV 平均值

    public int aveQT;// Q-T 平均值

    public int progress;//  检测进度


    @Override
    public String toString() {
        // The two signal arrays are reduced to their length, or 0 when null, so a long recording
        // does not flood the log. result8 and diseaseResult are printed in full, and
        // Arrays.toString prints "null" for either one when it is unset.
        return "EcgDetectResult{" +
                "isSuccess=" + isSuccess +
                ", type=" + type +
                ", timeBean=" + timeBean +
                ", frequency=" + frequency +
                ", drawfrequency=" + drawfrequency +
                ", duration=" + duration +
                ", leadSign=" + leadSign +
                ", originSign="+( originSign == null?0:originSign.length)+
                ", filterSignals=" + (filterSignals == null?0:filterSignals.length )+
                ", result8=" + Arrays.toString(result8) +
                ", diseaseResult=" + Arrays.toString(diseaseResult) +
                ", aveHeart=" + aveHeart +
                ", aveResRate=" + aveResRate +
                ", aveHrv=" + aveHrv +
                ", aveQT=" + aveQT +
                ", progress=" + progress +
                '}';
    }

    public void setAveHeart(int aveHeart) {
        this.aveHeart = aveHeart;
    }

    public void setAveHrv(int aveHrv) {
        this.aveHrv = aveHrv;
    }

    public void setAveQT(int aveQT) {
        this.aveQT = aveQT;
    }

    public void setAveResRate(int aveResRate) {
        this.aveResRate = aveResRate;
    }

    public void setFilterSignals(int[] filterSignals) {
    }

    public void setDenoisedSignals(int[] denoisedSignals) {
    }

    public void setBaselineSignals(int[] baselineSignals) {
    }

    public void setRawSignals(int[] originSign) {
    }

    public void setDiseaseResult(int[] diseaseResult) {
        this.diseaseResult = diseaseResult;
    }

    public void setDrawfrequency(int drawfrequency) {
        this.drawfrequency = drawfrequency;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setLeadSign(int leadSign) {
        this.leadSign = leadSign;
    }

    /**
     * Stores the caller's array itself, not a copy, so later writes to that array change this
     * result.
     */
    public void setOriginSign(int[] originSign) {
        this.originSign = originSign;
    }

    public void setWaveSignals(int[] originSign) {
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setResult8(int[] result8) {
        this.result8 = result8;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public void setType(EECGResultType type) {
        this.type = type;
    }
}
