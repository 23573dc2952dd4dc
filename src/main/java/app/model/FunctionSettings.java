/*
 * A plain holder of the watch's custom settings with no logic of its own. Every field is public
 * and starts at a not-known value (UNKNOW, NONE, UNSUPPORT, 0 or false) until something assigns
 * it. The accessors are split by group. The status fields up to bpMonitorStatus, and the five
 * booleans, have setters only. The switches from metricSystem to temperatureDetect, the hour
 * format and the skin level have getters only, so they can be written only by assigning the public
 * field. No method checks a value or keeps two fields in step.
 */
package app.model;

import com.veepoo.protocol.model.enums.ECustomStatus;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.ETemperatureUnit;

/**
 * The watch's custom settings (0xB8): what the last read or write did, each function's support
 * and switch, the temperature unit and the step target, as FunctionStatusHandler reads them from
 * the reply; and the further switches SettingsWriter.saveSettings stores, which the 0xB8 reply
 * does not carry and so stay UNSUPPORT, 12-hour and level 0.
 */
public class FunctionSettings {
    /**
     * UNKNOW is the value before any result is stored; both the field and its accessor pair read
     * and write the same value.
     */
    public ECustomStatus customStatus = ECustomStatus.UNKNOW;
    /**
     * NONE until a unit is stored, so a reader can tell an unset unit from a stored one.
     */
    public ETemperatureUnit temperatureUnit = ETemperatureUnit.NONE;
    /**
     * There is a setter but no getter, so readers take the step target from the public field; it
     * is 0 until set.
     */
    public int targetSteps;
    /**
     * There is no setter, so this changes only by direct assignment; getHourFormat24 returns it
     * unchanged, and false is the 12-hour default.
     */
    public boolean hourFormat24;
    /**
     * Like hourFormat24, this has a getter but no setter, so only direct assignment moves it off
     * 0.
     */
    public int skinLevel;
    /**
     * Each status from here to bpMonitorStatus has a setter but no getter. Because all start at
     * UNSUPPORT, a function that is never set reads as unsupported rather than null.
     */
    public EFunctionStatus bpSettingStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus ftgStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus rateSettingStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus bpStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus rateStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus spo2hStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus hrvStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus sportStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus sleepStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus pressureStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus tempStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus ecgStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus sedentaryStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus drinkStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus bloodSugarStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus uricAcidStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus stressStatus = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus bpMonitorStatus = EFunctionStatus.UNSUPPORT;
    /**
     * From metricSystem to temperatureDetect each field has a getter and no setter, so each keeps
     * UNSUPPORT unless code assigns the public field.
     */
    public EFunctionStatus metricSystem = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus fiveMinuteHeart = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus fiveMinuteBp = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus sportOverRemain = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus voiceBpHeart = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus findPhoneUi = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus secondsWatch = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus spo2LowRemain = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus skin = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus autoHrv = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus autoInCall = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus disconnectRemind = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus sos = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus ppg = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus musicControl = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus temperatureDetect = EFunctionStatus.UNSUPPORT;
    /**
     * These five booleans have setters only, default to false and are stored apart from the
     * EFunctionStatus fields. Setting one, for example bpEnabled, leaves bpStatus as it was.
     */
    public boolean bpSupported;
    public boolean bpEnabled;
    public boolean ftgEnabled;
    public boolean rateEnabled;
    public boolean spo2hEnabled;

    public void setCustomStatus(ECustomStatus customStatus) {
        this.customStatus = customStatus;
    }

    public ECustomStatus getCustomStatus() {
        return customStatus;
    }

    public void setTemperatureUnit(ETemperatureUnit temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public ETemperatureUnit getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    /**
     * Returns a boolean despite the get prefix; true means 24-hour and false, the default,
     * 12-hour.
     */
    public boolean getHourFormat24() {
        return hourFormat24;
    }

    /**
     * Returns the stored level number, separate from getSkin, which returns the skin function's
     * status.
     */
    public int getSkinLevel() {
        return skinLevel;
    }

    public void setBpSettingStatus(EFunctionStatus bpSettingStatus) {
        this.bpSettingStatus = bpSettingStatus;
    }

    public void setFtgStatus(EFunctionStatus ftgStatus) {
        this.ftgStatus = ftgStatus;
    }

    public void setRateSettingStatus(EFunctionStatus rateSettingStatus) {
        this.rateSettingStatus = rateSettingStatus;
    }

    public void setBpStatus(EFunctionStatus bpStatus) {
        this.bpStatus = bpStatus;
    }

    public void setRateStatus(EFunctionStatus rateStatus) {
        this.rateStatus = rateStatus;
    }

    public void setSpo2hStatus(EFunctionStatus spo2hStatus) {
        this.spo2hStatus = spo2hStatus;
    }

    public void setHrvStatus(EFunctionStatus hrvStatus) {
        this.hrvStatus = hrvStatus;
    }

    public void setSportStatus(EFunctionStatus sportStatus) {
        this.sportStatus = sportStatus;
    }

    public void setSleepStatus(EFunctionStatus sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public void setPressureStatus(EFunctionStatus pressureStatus) {
        this.pressureStatus = pressureStatus;
    }

    public void setTempStatus(EFunctionStatus tempStatus) {
        this.tempStatus = tempStatus;
    }

    public void setEcgStatus(EFunctionStatus ecgStatus) {
        this.ecgStatus = ecgStatus;
    }

    public void setSedentaryStatus(EFunctionStatus sedentaryStatus) {
        this.sedentaryStatus = sedentaryStatus;
    }

    public void setDrinkStatus(EFunctionStatus drinkStatus) {
        this.drinkStatus = drinkStatus;
    }

    public void setBloodSugarStatus(EFunctionStatus bloodSugarStatus) {
        this.bloodSugarStatus = bloodSugarStatus;
    }

    public void setUricAcidStatus(EFunctionStatus uricAcidStatus) {
        this.uricAcidStatus = uricAcidStatus;
    }

    public void setStressStatus(EFunctionStatus stressStatus) {
        this.stressStatus = stressStatus;
    }

    public void setBpMonitorStatus(EFunctionStatus bpMonitorStatus) {
        this.bpMonitorStatus = bpMonitorStatus;
    }

    /**
     * Only this field changes; bpSettingStatus, bpStatus and bpMonitorStatus keep their own
     * values.
     */
    public void setBpSupported(boolean bpSupported) {
        this.bpSupported = bpSupported;
    }

    public void setBpEnabled(boolean bpEnabled) {
        this.bpEnabled = bpEnabled;
    }

    public void setFtgEnabled(boolean ftgEnabled) {
        this.ftgEnabled = ftgEnabled;
    }

    public void setRateEnabled(boolean rateEnabled) {
        this.rateEnabled = rateEnabled;
    }

    public void setSpo2hEnabled(boolean spo2hEnabled) {
        this.spo2hEnabled = spo2hEnabled;
    }

    public EFunctionStatus getMetricSystem() {
        return metricSystem;
    }

    public EFunctionStatus getFiveMinuteHeart() {
        return fiveMinuteHeart;
    }

    public EFunctionStatus getFiveMinuteBp() {
        return fiveMinuteBp;
    }

    public EFunctionStatus getSportOverRemain() {
        return sportOverRemain;
    }

    public EFunctionStatus getVoiceBpHeart() {
        return voiceBpHeart;
    }

    public EFunctionStatus getFindPhoneUi() {
        return findPhoneUi;
    }

    public EFunctionStatus getSecondsWatch() {
        return secondsWatch;
    }

    public EFunctionStatus getSpo2LowRemain() {
        return spo2LowRemain;
    }

    /**
     * The status of the skin function; the level itself is read with getSkinLevel.
     */
    public EFunctionStatus getSkin() {
        return skin;
    }

    public EFunctionStatus getAutoHrv() {
        return autoHrv;
    }

    public EFunctionStatus getAutoInCall() {
        return autoInCall;
    }

    public EFunctionStatus getDisconnectRemind() {
        return disconnectRemind;
    }

    public EFunctionStatus getSos() {
        return sos;
    }

    public EFunctionStatus getPpg() {
        return ppg;
    }

    public EFunctionStatus getMusicControl() {
        return musicControl;
    }

    public EFunctionStatus getTemperatureDetect() {
        return temperatureDetect;
    }
}
