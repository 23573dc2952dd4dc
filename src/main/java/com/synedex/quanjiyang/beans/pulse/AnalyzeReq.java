package com.synedex.quanjiyang.beans.pulse;

/**
 * Request body of the pulse health analysis call: whose report it is and the measurement the
 * engine made of both hands.
 */
public class AnalyzeReq {

    /**
     * The member whose report this is (from the scanned member card), or null for the user.
     */
    private String reportUserId;
    /**
     * The waveforms as the engine writes them (PulseDatas.niu): a header, then one line per
     * sample with the six chosen waves, tab-separated.
     */
    private String pulseData;
    private int sampleRate;

    public AnalyzeReq(String reportUserId, String pulseData, int sampleRate) {
        this.reportUserId = reportUserId;
        this.pulseData = pulseData;
        this.sampleRate = sampleRate;
    }

    public String getReportUserId() {
        return reportUserId;
    }

    public String getPulseData() {
        return pulseData;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
