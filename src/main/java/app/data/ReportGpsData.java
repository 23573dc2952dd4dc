/*
 * Carries one public, mutable flag, given at construction, that says whether GPS reporting is on.
 */
package app.data;

public class ReportGpsData {

    public boolean isReport;

    public ReportGpsData(boolean isReport) {
        this.isReport = isReport;
    }

    @Override
    public String toString() {
        return "ReportGpsData{" +
                "isReport=" + isReport +
                '}';
    }
}
