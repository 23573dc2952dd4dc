package com.synedex.quanjiyang.beans.pulse;

import com.velradex.core.data.protocol.BaseDataBean;

/**
 * Reply of the pulse health analysis call: data holds where the generated report can be read.
 */
public class AnalyzeResult extends BaseDataBean<AnalyzeResult> {

    private String reportUrl;

    public String getReportUrl() {
        return reportUrl;
    }
}
