package com.synedex.quanjiyang.beans.pulse;

/**
 * Request body of the pulse health analysis call. No caller sets a field yet.
 */
public class AnalyzeReq {
}
