/*
 * Value holder for a reported longitude, latitude and integer altitude, plus an open flag. equals
 * compares the doubles with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. This
 * matches hashCode, which hashes the raw bits from Double.doubleToLongBits. The fields are public
 * and not final, so none may be changed while the instance sits in a hashed collection.
 */
package app.data;

/**
 * 上报的GPS经纬度及海拔数据
 */
public final class ReportGpsLatLongData {

  public boolean isOpen;

  public double lon;

  public double lat;

  public int altitude;

  public ReportGpsLatLongData(boolean isOpen, double lon, double lat, int altitude) {
    this.isOpen = isOpen;
    this.lon = lon;
    this.lat = lat;
    this.altitude = altitude;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReportGpsLatLongData)) {
      return false;
    }

    ReportGpsLatLongData that = (ReportGpsLatLongData) o;
    return this.isOpen == that.isOpen &&
        Double.compare(this.lon, that.lon) == 0 &&
        Double.compare(this.lat, that.lat) == 0 &&
        this.altitude == that.altitude;
  }

  @Override
  public int hashCode() {
    int result = isOpen ? 1 : 0;
    long temp = Double.doubleToLongBits(this.lon);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(this.lat);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + altitude;
    return result;
  }

  @Override
  public String toString() {
    return "ReportGpsLatLongData(isOpen=" + isOpen + ", lon=" + lon + ", lat=" + lat
        + ", altitude=" + altitude + ")";
  }
}
