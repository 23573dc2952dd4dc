/*
 * Groups half-hour lists of heart-rate data, sport data and blood-pressure summaries with a total
 * step count. The constructor stores the three list references as given, so later changes to those
 * lists show through here. Only the heart-rate list has a getter. toString prints each list
 * through its own toString.
 */
package app.data;

import java.util.List;

public class OriginHalfHourData {

    public List<HalfHourRateData> halfHourRateDatas;//心率协议体
    public List<HalfHourSportData> halfHourSportDatas;//运动协议体
    public List<AlarmSummary> halfHourBps;//血压协议体
    public int allStep;//总步数
    public OriginHalfHourData(List<HalfHourRateData> halfHourDatas,
                              List<HalfHourSportData> halfHourSportDatas,
                              List<AlarmSummary> halfHourBps, int allStep) {
        // The parameter halfHourDatas fills the heart-rate list.
        this.halfHourRateDatas = halfHourDatas;
        this.halfHourSportDatas = halfHourSportDatas;
        this.halfHourBps = halfHourBps;
        this.allStep = allStep;
    }

    public List<HalfHourRateData> getHalfHourRateDatas() {
        return halfHourRateDatas;
    }

    @Override
    public String toString() {
        return "OriginHalfHourData{" +
                "halfHourRateDatas=" + halfHourRateDatas +
                "halfHourSportDatas=" + halfHourSportDatas +
                ", halfHourBps=" + halfHourBps +
                ", allStep=" + allStep +
                '}';
    }
}
