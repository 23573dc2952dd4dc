/*
 * Frame callback receiving ReportGpsLatLongData through onLocation, the interface's only method.
 */
package app.callback;

import app.data.ReportGpsLatLongData;

import app.listener.Frame;

public interface LocationListener extends Frame {
    void onLocation(ReportGpsLatLongData data);
}
