package com.synedex.quanjiyang.beans.pulse;

public class PluseQuestCompleteInfoBean {

    private boolean completeQuestions;
    private String reportUserId;
    /**
     * True when the scanned member card is the user's own.
     */
    private boolean yourself;

    public boolean isCompleteQuestions() {
        return completeQuestions;
    }

    public String getReportUserId() {
        return reportUserId;
    }

    public boolean isYourself() {
        return yourself;
    }
}
