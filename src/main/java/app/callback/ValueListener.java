/*
 * Frame callback receiving ReportGpsData through onReportGps, the interface's only method.
 */
package app.callback;

import app.data.ReportGpsData;

import app.listener.Frame;

/**
 * GPS监听
 */
public interface ValueListener extends Frame {
    void onReportGps(ReportGpsData data);
}
