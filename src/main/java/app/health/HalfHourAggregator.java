/*
 * Folds one day's per-record health readings into 48 half-hour slots, or into a blood-pressure
 * list or a step total. Each slot index is (hour * 60 + minute) / 30, so 13:45 maps to 825 / 30 =
 * 27, which is labelled 13:30. The slot methods add up values per slot, then emit TimeData entries
 * dated from a record's day. They stop at the current slot when flag is 0 and run through slot 47
 * otherwise, and leave out slots with no value. ChecksumUtil.isValidDate filters both input
 * records and output timestamps.
 */
package app.health;

import app.data.AlarmSummary;
import app.data.HalfHourRateData;
import app.data.HalfHourSportData;
import app.data.OriginData;
import app.data.OriginData3;
import app.data.TimeData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HalfHourAggregator
{
  public HalfHourAggregator()
  {
  }
  
  
  /**
   * Pools ECG and PPG samples per slot and averages them together, keeping both counts on the
   * result. For example, ECG 70 and 80 with PPG 90 give (150 + 90) / 3 = 80, using integer
   * division.
   */
  public List<app.data.HalfHourRateData> aggregateHeartRateSamples(List<OriginData3> origin, int flag)
  {
    List<app.data.HalfHourRateData> result = new ArrayList<HalfHourRateData>();
    Iterator<OriginData3> iterator = origin.iterator();
    int value;
    int count;
    OriginData3 originData3;
    TimeData time = null;
    int[] ecgsum = new int[48];
    int[] ecgcount = new int[48];
    int[] ppgsum = new int[48];
    int[] ppgcount = new int[48];
    while (iterator.hasNext()) {
      originData3 = iterator.next();
      TimeData current = originData3.getMTime();
      // Records without a time are skipped entirely, including in the choice of the output date.
      if (current == null) {
        continue;
      }
      // the first record with a valid date supplies the day of the output slots
      if ((time == null) && (ChecksumUtil.isValidDate(current.formatDateHourMinute()))) {
        time = originData3.getMTime();
      }
      value = current.getHour();
      count = current.getMinute();
      // Hours must be 0 to 23 so the index stays within the 48 array slots.
      int index = (value * 60 + count) / 30;
      
      int[] ecgs30 = originData3.getEcgs();
      int[] ppgs30 = originData3.getPpgs();
      int ecgsnum = ecgs30.length;
      for (int i = 0; i < ecgsnum; i++) 
      {
        int rate = ecgs30[i];
        // Samples outside 30 to 200 are ignored, so they add nothing to the sum and do not raise
        // the count.
        if (rate > 200 || rate < 30) {
          continue;
        }
        ecgsum[index] += ecgs30[i];
        ecgcount[index] += 1;
      }
      int ppgsnum = ppgs30.length;
      for (int i = 0; i < ppgsnum; i++) 
      {
        int rate = ppgs30[i];
        if (rate > 200 || rate < 30) {
          continue;
        }
        ppgsum[index] += ppgs30[i];
        ppgcount[index] += 1;
      }
    }
    // Without any validly dated record there is no output at all, even when samples were read.
    if (time == null) {
      return result;
    }
    int index = 47;
    if (flag == 0) {
      // For flag 0 at 09:10 this gives 550 / 30 = 18, so slots 0 to 18 (00:00 to 09:00) are
      // emitted.
      index = (TimeData.getCurrentHour() * 60 + TimeData.getCurrentMinute()) / 30;
    }
    for (int i = 0; i <= index; ++i) {
      TimeData timedata = new TimeData();
      timedata.setYear(time.getYear());
      timedata.setMonth(time.getMonth());
      timedata.setDay(time.getDay());
      timedata.setHour(i / 2);
      timedata.setMinute(i % 2 == 0 ? 0 : 30);
      // A slot whose samples were all rejected has zero counts, so the division below is never
      // reached with a zero divisor.
      if (ecgsum[i] + ppgsum[i] == 0 || (ecgcount[i] + ppgcount[i])==0) {
        value = 0;
      } else {
        value = (ecgsum[i] + ppgsum[i]) / (ecgcount[i] + ppgcount[i]);
      }
      if (value != 0) {
        HalfHourRateData rateData = new HalfHourRateData(timedata,
            value);
        rateData.setPpgCount(ppgcount[i]);
        rateData.setEcgCount(ecgcount[i]);
        result.add(rateData);
      }
    }
    return result;
    
  }
  
  /**
   * Averages one rate value per record into slots; the output date comes from the last record in
   * the list.
   */
  public List<app.data.HalfHourRateData> averageHeartRateHalfHours(List<OriginData> origin, int flag)
  {
    List<app.data.HalfHourRateData> result = new ArrayList<HalfHourRateData>();
    Iterator<OriginData> iterator = origin.iterator();
    int value;
    int count;
    OriginData originData3;
    TimeData time = null;
    int[] sum = new int[48];
    int[] sumcount = new int[48];
    while (iterator.hasNext()) {
      originData3 = iterator.next();
      // time is reassigned before the validity check, so the day used for output is that of the
      // final record.
      time = originData3.getMTime();
      if (!ChecksumUtil.isValidDate(time.formatDateHourMinute())) {
        continue;
      }
      value = time.getHour();
      count = time.getMinute();
      int index = (value * 60 + count) / 30;
      
      // Rates outside 30 to 200 are left out of both the sum and the count.
      if (originData3.getRateValue() > 200 || originData3.getRateValue() < 30) {
        continue;
      }
      sum[index] += originData3.getRateValue();
      sumcount[index] += 1;
      
    }
    int index = 47;
    if (flag == 0) {
      index = (TimeData.getCurrentHour() * 60 + TimeData.getCurrentMinute()) / 30;
    }
    for (int i = 0; i <= index; ++i) {
      TimeData timedata = new TimeData();
      timedata.setYear(time.getYear());
      timedata.setMonth(time.getMonth());
      timedata.setDay(time.getDay());
      timedata.setHour(i / 2);
      timedata.setMinute(i % 2 == 0 ? 0 : 30);
      if (sum[i] == 0 || sumcount[i] == 0) {
        value = 0;
      } else {
        // Integer average, e.g. 151 / 2 = 75; the remainder is dropped.
        value = sum[i] / sumcount[i];
        LogUtil.debug("time=" + timedata.formatDateHourMinute() + "心率平均：" + sum[i]
            + "/" + sumcount[i] + "=" + (sum[i] / sumcount[i]));
      }
      String formatDateHourMinute = timedata.formatDateHourMinute();
      if (!ChecksumUtil.isValidDate(formatDateHourMinute)) {
        LogUtil.info("5分钟原始[心率]数据 日期不合法：" + formatDateHourMinute);
        continue;
      }
      if (value != 0) {
        result.add(new HalfHourRateData(timedata, value));
      }
    }
    return result;
    
  }
  
  /**
   * Both ranges are inclusive: systolic 60 to 300 and diastolic 20 to 200. For example, 120/80
   * passes and 310/80 fails.
   */
  public final boolean isValidBloodPressure(int high, int low)
  {
    if (high < 60 || high > 300) {
      return false;
    }
    if (low < 20 || low > 200) {
      return false;
    }
    return true;
  }
  
  /**
   * Sums steps, sport, distance and calories per slot without averaging. A slot is emitted only
   * when its sport sum is nonzero, even if it has steps.
   */
  public List<app.data.HalfHourSportData> aggregateHalfHourDoubles(List<? extends OriginData> origin, int flag)
  {
    List<app.data.HalfHourSportData> result = new ArrayList<HalfHourSportData>();
    Iterator<? extends OriginData> iterator = origin.iterator();
    int value;
    int count;
    OriginData originData3;
    TimeData time = null;
    int[] stepsum = new int[48];
    int[] sportsum = new int[48];
    double[] dissum = new double[48];
    double[] calsum = new double[48];
    while (iterator.hasNext()) {
      originData3 = iterator.next();
      time = originData3.getMTime();
      if (!ChecksumUtil.isValidDate(time.formatDateHourMinute())) {
        continue;
      }
      value = time.getHour();
      count = time.getMinute();
      int index = (value * 60 + count) / 30;
      int step = originData3.getStepValue();
      int sport = originData3.getSportValue();
      int rate = originData3.getRateValue();
      double dis = originData3.getDisValue();
      double cal = originData3.getCalValue();

      // Unlike the rate methods, no range check applies here, so every value counts.
      stepsum[index] += step;
      sportsum[index] += sport;
      dissum[index] += dis;
      calsum[index] += cal;
    }
    int index = 47;
    if (flag == 0) {
      index = (TimeData.getCurrentHour() * 60 + TimeData.getCurrentMinute()) / 30;
    }
    for (int i = 0; i <= index; ++i) {
      TimeData timedata = new TimeData();
      timedata.setYear(time.getYear());
      timedata.setMonth(time.getMonth());
      timedata.setDay(time.getDay());
      timedata.setHour(i / 2);
      timedata.setMinute(i % 2 == 0 ? 0 : 30);
      String formatDateHourMinute = timedata.formatDateHourMinute();
      if (!ChecksumUtil.isValidDate(formatDateHourMinute)) {
        LogUtil.info("5分钟原始[心率]数据 日期不合法：" + formatDateHourMinute);
        continue;
      }
      if (sportsum[i]!=0) {
        result.add(new HalfHourSportData(timedata,stepsum[i],sportsum[i],dissum[i],calsum[i]));
      }
    }
    return result;
    
  }
  
  
  /**
   * Keeps, in input order and without slotting, each record that has a valid date and a plausible
   * pressure pair, as an AlarmSummary holding its own time and both values.
   */
  public List<AlarmSummary> filterValidRecords(List<? extends OriginData> origin)
  {
    List<AlarmSummary> result = new ArrayList<AlarmSummary>();
    Iterator<? extends OriginData> iterator = origin.iterator();
    OriginData originData3;
    TimeData time = null;
    while (iterator.hasNext()) {
      originData3 = iterator.next();
      time = originData3.getMTime();
      if (time == null) {
        continue;
      }
      
      String index = time.formatDateHourMinute();
      
      
      if (!ChecksumUtil.isValidDate(index)) {
        LogUtil.info("Original日期不合法：" + index);
        continue;
      }
      int high = originData3.getHighValue();
      int low = originData3.getLowValue();
      if (isValidBloodPressure(high, low)) {
        result.add(new AlarmSummary(time, high, low));
      } else {
        continue;
      }

      
    }
    
    return result;
    
  }


  /**
   * Adds the step values of every record whose time is present and valid. Invalid dates are logged
   * and add nothing, and an empty list gives 0.
   */
  public int sumSteps(List<? extends OriginData> origin) {
	  List<AlarmSummary> result = new ArrayList<AlarmSummary>();
	  Iterator<? extends OriginData> iterator = origin.iterator();
	  int stepSum=0;
	  OriginData originData3;
	  TimeData time = null;
	  while (iterator.hasNext()) {
		  originData3 = iterator.next();
		  time = originData3.getMTime();
		  if (time == null) {
			  continue;
		  }

		  String index = time.formatDateHourMinute();


		  if (!ChecksumUtil.isValidDate(index)) {
			  LogUtil.info("Original日期不合法：" + index);
		  } else {
			  stepSum += originData3.getStepValue();
		  }


	  }

	  return stepSum;
  }
}
