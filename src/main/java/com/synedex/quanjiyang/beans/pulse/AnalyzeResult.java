package com.synedex.quanjiyang.beans.pulse;

import com.velradex.core.data.protocol.BaseDataBean;

/**
 * Reply of the pulse health analysis call. Nothing reads a member of its own.
 */
public class AnalyzeResult extends BaseDataBean<AnalyzeResult> {
}
