/*
 * Collects a device's reported feature flags and numeric settings in one mutable holder whose
 * public fields can be read and written directly or through the matching getters and setters.
 * Every EFunctionStatus flag starts as UNSUPPORT except heartRateFunction, which starts as
 * SUPPORT. The int settings start at 0 except infoPushTotalLength, which starts at 4. Setters
 * store what they get with no checks, including null, except setDataStorageDays, which turns 0
 * into 3. getDataStorageDays also applies the storage-days rule lazily, and toString goes through
 * that getter, so printing an object can change its stored field.
 */
package app.data;

import com.veepoo.protocol.model.enums.EFunctionStatus;

/**
 * 功能列表
 * */
public class FunctionList {
    // 血压
    public EFunctionStatus bloodPressureCheck = EFunctionStatus.UNSUPPORT;
    // 饮酒检测
    public EFunctionStatus alcoholCheck = EFunctionStatus.UNSUPPORT;
    // 久坐提醒
    public EFunctionStatus sedentaryReminder = EFunctionStatus.UNSUPPORT;
    // 心率预警
    public EFunctionStatus heartRateWarning = EFunctionStatus.UNSUPPORT;
    // 微信运动
    public EFunctionStatus wechatSport = EFunctionStatus.UNSUPPORT;
    // 摇一摇拍照
    public EFunctionStatus shakePhoto = EFunctionStatus.UNSUPPORT;
    // 疲劳度检测
    public EFunctionStatus fatigueCheck = EFunctionStatus.UNSUPPORT;
    // 血氧检测
    public EFunctionStatus bloodOxygenCheck = EFunctionStatus.UNSUPPORT;
    /**
     * Starts as UNSUPPORT and has a getter and setter, but toString does not print it, so its
     * value only shows when read directly.
     */
    public EFunctionStatus bloodOxygenAuto = EFunctionStatus.UNSUPPORT;
    // 血氧呼吸暂停提醒
    public EFunctionStatus apneaReminder = EFunctionStatus.UNSUPPORT;
    // 女性提醒
    public EFunctionStatus femaleReminder = EFunctionStatus.UNSUPPORT;
    // 闹钟
    public EFunctionStatus alarmClock = EFunctionStatus.UNSUPPORT;
    // 路程与卡路里计算方法
    public EFunctionStatus calorieAlgorithm = EFunctionStatus.UNSUPPORT;
    // 倒计时
    public EFunctionStatus countdown = EFunctionStatus.UNSUPPORT;
    // 血压动态调整
    public EFunctionStatus bloodPressureAdjust = EFunctionStatus.UNSUPPORT;
    // 屏幕亮度调节
    public EFunctionStatus screenBrightness = EFunctionStatus.UNSUPPORT;
    // 心率功能
    public EFunctionStatus heartRateFunction = EFunctionStatus.SUPPORT;
    // 运动模式功能
    public EFunctionStatus sportMode = EFunctionStatus.UNSUPPORT;
    // 夜间转腕
    public EFunctionStatus nightWristTurn = EFunctionStatus.UNSUPPORT;
    // HID功能
    public EFunctionStatus hidFunction = EFunctionStatus.UNSUPPORT;
    // 屏幕样式功能
    public EFunctionStatus screenStyle = EFunctionStatus.UNSUPPORT;
    // 呼吸率功能
    public EFunctionStatus breathRateFunction = EFunctionStatus.UNSUPPORT;
    //HRV功能
    public EFunctionStatus hrvFunction = EFunctionStatus.UNSUPPORT;
    // 天气功能
    public EFunctionStatus weatherFunction = EFunctionStatus.UNSUPPORT;
    // 亮屏时长
    public EFunctionStatus brightScreenTime = EFunctionStatus.UNSUPPORT;
    // 精准睡眠
    public EFunctionStatus preciseSleep = EFunctionStatus.UNSUPPORT;
    // 心电
    public EFunctionStatus ecg = EFunctionStatus.UNSUPPORT;


    // 多运动模式
    public EFunctionStatus multiSportMode = EFunctionStatus.UNSUPPORT;

    // 手表存储的数据天数，为0时按3天处理
    public int dataStorageDays = 0;
    //信息推送第一部分的长度
    public int infoPushFirstPartLength=0;
    //信息推送总共的长度
    public int infoPushTotalLength=4;

    // 运动模式功能【天数】
    public int sportModeDays=0;

    /**
     * Starts at 0 and changes only through setDataCount or direct field access; toString leaves it
     * out.
     */
    public int dataCount=0;
    // 低功耗mode
    public EFunctionStatus lowPowerMode = EFunctionStatus.UNSUPPORT;
    // 天气功能类型
    public int weatherFunctionType ;
    /**
     * Starts as UNSUPPORT like the other flags and, unlike sportModeDays, is not part of the
     * toString output.
     */
    public EFunctionStatus sportDayFunction = EFunctionStatus.UNSUPPORT;

    /**
     * Starts at 0 and is kept as given by setSampleCount; toString does not include it.
     */
    public int sampleCount = 0;

    // 协议版本
    public int protocolVersion = 0;
    /**
     * Starts at 0 and, like dataOption below, is stored as given and left out of toString.
     */
    public int displayOption = 0;
    /**
     * Same handling as displayOption: default 0, the setter copies the value, and toString has no
     * entry for it.
     */
    public int dataOption = 0;
    //音乐功能类型
    public int musicFunctionType = 0;
    // 温度类型
    public int temperatureType = 0;
    // 手机查找设备
    public EFunctionStatus phoneFindDevice = EFunctionStatus.UNSUPPORT;

    /**
     * Starts as UNSUPPORT and is the last flag toString prints, under the AGPS label just before
     * the temperature type.
     */
    public EFunctionStatus agps = EFunctionStatus.UNSUPPORT;

    public EFunctionStatus getScreenBrightness() {
        return screenBrightness;
    }

    /**
     * Stores the day count as given; unlike setDataStorageDays there is no substitution for 0, so
     * a device reporting 0 keeps 0 here.
     */
    public void setSportModeDays(int sportModeDays) {
        this.sportModeDays = sportModeDays;
    }

    public EFunctionStatus getBrightScreenTime() {
        return brightScreenTime;
    }

    /**
     * Plain int copy with no range check; the value appears as the last entry in toString.
     */
    public void setTemperatureType(int temperatureType) {
        this.temperatureType = temperatureType;
    }

    public EFunctionStatus getScreenStyle() {
        return screenStyle;
    }

    public void setSportDayFunction(EFunctionStatus sportDayFunction) {
        this.sportDayFunction = sportDayFunction;
    }

    public int getDataCount() {
        return dataCount;
    }

    /**
     * Overwrites sampleCount unconditionally; any int, including a negative one, is stored as is.
     */
    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public EFunctionStatus getBloodOxygenCheck() {
        return bloodOxygenCheck;
    }

    public void setDisplayOption(int displayOption) {
        this.displayOption = displayOption;
    }

    public EFunctionStatus getBloodOxygenAuto() {
        return bloodOxygenAuto;
    }

    /**
     * Maps 0 to 3 at write time and stores any other value unchanged, so setDataStorageDays(0)
     * leaves 3, setDataStorageDays(7) leaves 7, and a negative value is kept.
     */
    public void setDataStorageDays(int dataStorageDays) {
        this.dataStorageDays = (dataStorageDays==0?3:dataStorageDays);
    }

    public EFunctionStatus getApneaReminder() {
        return apneaReminder;
    }

    public void setWechatSport(EFunctionStatus wechatSport) {
        this.wechatSport = wechatSport;
    }

    public EFunctionStatus getSportMode() {
        return sportMode;
    }

    public void setWeatherFunction(EFunctionStatus weatherFunction) {
        this.weatherFunction = weatherFunction;
    }

    /**
     * Returns the raw count, 0 when never set; the fallback that getDataStorageDays applies does
     * not apply here.
     */
    public int getSportModeDays() {
        return sportModeDays;
    }

    /**
     * The field has no initializer, so until this setter runs it holds Java's int default of 0,
     * the same start value as the other numeric settings.
     */
    public void setWeatherFunctionType(int weatherFunctionType) {
        this.weatherFunctionType = weatherFunctionType;
    }

    public int getTemperatureType() {
        return temperatureType;
    }

    public void setFemaleReminder(EFunctionStatus femaleReminder) {
        this.femaleReminder = femaleReminder;
    }

    public EFunctionStatus getSportDayFunction() {
        return sportDayFunction;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public int getDisplayOption() {
        return displayOption;
    }

    /**
     * Covers the case where the field is still 0, either because setDataStorageDays was never
     * called or because the field was written directly. The getter writes 3 back into the field
     * before returning it, so a fresh object returns 3 and keeps 3 afterwards.
     */
    public int getDataStorageDays() {
        if (this.dataStorageDays == 0) this.dataStorageDays = 3;
        return dataStorageDays;
    }

    public EFunctionStatus getWechatSport() {
        return wechatSport;
    }

    public EFunctionStatus getWeatherFunction() {
        return weatherFunction;
    }

    public int getWeatherFunctionType() {
        return weatherFunctionType;
    }

    public EFunctionStatus getFemaleReminder() {
        return femaleReminder;
    }

    public void setAgps(EFunctionStatus agps) {
        this.agps = agps;
    }

    public void setAlarmClock(EFunctionStatus alarmClock) {
        this.alarmClock = alarmClock;
    }

    /**
     * Replaces the default of 4 with any int; the value is not compared with
     * infoPushFirstPartLength.
     */
    public void setInfoPushTotalLength(int infoPushTotalLength) {
        this.infoPushTotalLength = infoPushTotalLength;
    }

    public void setBloodPressureAdjust(EFunctionStatus bloodPressureAdjust) {
        this.bloodPressureAdjust = bloodPressureAdjust;
    }

    public void setBreathRateFunction(EFunctionStatus breathRateFunction) {
        this.breathRateFunction = breathRateFunction;
    }

    public void setDataOption(int dataOption) {
        this.dataOption = dataOption;
    }

    public void setBloodPressureCheck(EFunctionStatus bloodPressureCheck) {
        this.bloodPressureCheck = bloodPressureCheck;
    }

    public void setShakePhoto(EFunctionStatus shakePhoto) {
        this.shakePhoto = shakePhoto;
    }

    /**
     * Returns UNSUPPORT until setAgps or a direct write stores another value.
     */
    public EFunctionStatus getAgps() {
        return agps;
    }

    /**
     * Stored as given over a default of 0; nothing in this class ties it to infoPushTotalLength.
     */
    public void setInfoPushFirstPartLength(int infoPushFirstPartLength) {
        this.infoPushFirstPartLength = infoPushFirstPartLength;
    }

    public EFunctionStatus getAlarmClock() {
        return alarmClock;
    }

    public void setCountdown(EFunctionStatus countdown) {
        this.countdown = countdown;
    }

    public int getInfoPushTotalLength() {
        return infoPushTotalLength;
    }

    public void setAlcoholCheck(EFunctionStatus alcoholCheck) {
        this.alcoholCheck = alcoholCheck;
    }

    public EFunctionStatus getBloodPressureAdjust() {
        return bloodPressureAdjust;
    }

    public void setEcg(EFunctionStatus ecg) {
        this.ecg = ecg;
    }

    public EFunctionStatus getBreathRateFunction() {
        return breathRateFunction;
    }

    public void setFatigueCheck(EFunctionStatus fatigueCheck) {
        this.fatigueCheck = fatigueCheck;
    }

    public int getDataOption() {
        return dataOption;
    }

    public void setPhoneFindDevice(EFunctionStatus phoneFindDevice) {
        this.phoneFindDevice = phoneFindDevice;
    }

    public EFunctionStatus getBloodPressureCheck() {
        return bloodPressureCheck;
    }

    /**
     * heartRateFunction is the only flag whose default is SUPPORT, so a device without it stays
     * marked SUPPORT unless this setter or a direct write stores UNSUPPORT.
     */
    public void setHeartRateFunction(EFunctionStatus heartRateFunction) {
        this.heartRateFunction = heartRateFunction;
    }

    public EFunctionStatus getShakePhoto() {
        return shakePhoto;
    }

    public void setHeartRateWarning(EFunctionStatus heartRateWarning) {
        this.heartRateWarning = heartRateWarning;
    }

    public int getInfoPushFirstPartLength() {
        return infoPushFirstPartLength;
    }

    public void setHidFunction(EFunctionStatus hidFunction) {
        this.hidFunction = hidFunction;
    }

    public EFunctionStatus getCountdown() {
        return countdown;
    }

    public void setHrvFunction(EFunctionStatus hrvFunction) {
        this.hrvFunction = hrvFunction;
    }

    public EFunctionStatus getAlcoholCheck() {
        return alcoholCheck;
    }

    public void setSedentaryReminder(EFunctionStatus sedentaryReminder) {
        this.sedentaryReminder = sedentaryReminder;
    }

    public EFunctionStatus getEcg() {
        return ecg;
    }

    public void setLowPowerMode(EFunctionStatus lowPowerMode) {
        this.lowPowerMode = lowPowerMode;
    }

    public EFunctionStatus getFatigueCheck() {
        return fatigueCheck;
    }

    public void setMultiSportMode(EFunctionStatus multiSportMode) {
        this.multiSportMode = multiSportMode;
    }

    public EFunctionStatus getPhoneFindDevice() {
        return phoneFindDevice;
    }

    public void setMusicFunctionType(int musicFunctionType) {
        this.musicFunctionType = musicFunctionType;
    }

    public EFunctionStatus getHeartRateFunction() {
        return heartRateFunction;
    }

    public void setCalorieAlgorithm(EFunctionStatus calorieAlgorithm) {
        this.calorieAlgorithm = calorieAlgorithm;
    }

    public EFunctionStatus getHeartRateWarning() {
        return heartRateWarning;
    }

    public void setNightWristTurn(EFunctionStatus nightWristTurn) {
        this.nightWristTurn = nightWristTurn;
    }

    public EFunctionStatus getHidFunction() {
        return hidFunction;
    }

    /**
     * Stores the version number as given; it stays 0 until set and is printed in toString next to
     * the music function type.
     */
    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public EFunctionStatus getHrvFunction() {
        return hrvFunction;
    }

    public void setPreciseSleep(EFunctionStatus preciseSleep) {
        this.preciseSleep = preciseSleep;
    }

    public EFunctionStatus getSedentaryReminder() {
        return sedentaryReminder;
    }

    public void setScreenBrightness(EFunctionStatus screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    public EFunctionStatus getLowPowerMode() {
        return lowPowerMode;
    }

    public void setBrightScreenTime(EFunctionStatus brightScreenTime) {
        this.brightScreenTime = brightScreenTime;
    }

    public EFunctionStatus getMultiSportMode() {
        return multiSportMode;
    }

    public void setScreenStyle(EFunctionStatus screenStyle) {
        this.screenStyle = screenStyle;
    }

    public int getMusicFunctionType() {
        return musicFunctionType;
    }

    /**
     * Counterpart of getDataCount; writes the value with no bounds check.
     */
    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public EFunctionStatus getCalorieAlgorithm() {
        return calorieAlgorithm;
    }

    public void setBloodOxygenCheck(EFunctionStatus bloodOxygenCheck) {
        this.bloodOxygenCheck = bloodOxygenCheck;
    }

    public EFunctionStatus getNightWristTurn() {
        return nightWristTurn;
    }

    public void setBloodOxygenAuto(EFunctionStatus bloodOxygenAuto) {
        this.bloodOxygenAuto = bloodOxygenAuto;
    }

    /**
     * Returns the raw stored int; 0 here means the setter was never called or was called with 0.
     */
    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setApneaReminder(EFunctionStatus apneaReminder) {
        this.apneaReminder = apneaReminder;
    }

    public EFunctionStatus getPreciseSleep() {
        return preciseSleep;
    }

    /**
     * Sets only the flag; sportModeDays is a separate int set through setSportModeDays and is not
     * changed here.
     */
    public void setSportMode(EFunctionStatus sportMode) {
        this.sportMode = sportMode;
    }

    /**
     * Builds a multi-line Chinese-labelled summary with newlines between groups of fields. It
     * reads storage days through getDataStorageDays rather than the field, so printing an object
     * whose field is 0 changes the field to 3 and shows 3. bloodOxygenAuto, dataCount,
     * sportDayFunction, sampleCount, displayOption and dataOption are not part of the output, and
     * null flags print as null through string concatenation.
     */
    @Override
    public String toString() {
        return "功能列表{" +
                "血压检测=" + bloodPressureCheck +
                ", 饮酒检测=" + alcoholCheck +
                ", 久坐提醒=" + sedentaryReminder +
                ", 心率警告=" + heartRateWarning +
                ", 微信运动=" + wechatSport +
                ", 摇一摇拍照=" + shakePhoto+
                ", 疲劳度检测=" + fatigueCheck+
                ", 夜间转腕=" + nightWristTurn+

                ", \n" +
                " 血氧检测=" + bloodOxygenCheck +
                ", 女性提醒=" + femaleReminder+
                ", 第2版本的路程/卡路里算法=" + calorieAlgorithm +
                ", 血压动态调整=" + bloodPressureAdjust+
                ", 倒计时=" + countdown +
                ", 手表存储的数据天数=" + getDataStorageDays()+
                ",\n " +
                " 第二版的闹钟=" + alarmClock +
                ", 屏幕亮度调节=" + screenBrightness +
                ", 信息推送第一部分的长度=" + infoPushFirstPartLength +
                ", 信息推送总共的长度=" + infoPushTotalLength +
                ", 心率功能=" + heartRateFunction +
                ", \n" +
                " 运动模式功能=" + sportMode +
                ", 运动模式功能【天数】=" + sportModeDays +
                ", HID功能=" + hidFunction +

                "，屏幕样式功能=" + screenStyle +
                "，呼吸率功能=" + breathRateFunction +
                "，HRV功能=" + hrvFunction +

                "，\n 天气功能=" + weatherFunction +
                "，天气功能类型=" + weatherFunctionType +
                "，血氧呼吸暂停提醒=" + apneaReminder +
                "，亮屏时长=" + brightScreenTime +
                "，精准睡眠=" + preciseSleep +
                "，\n ECG=" + ecg +
                "，多运动模式=" + multiSportMode +
                "，低功耗=" + lowPowerMode +
                "，协议版本=" + protocolVersion +
                "，音乐功能类型=" + musicFunctionType +
                "，手机查找设备=" + phoneFindDevice +
                "，AGPS=" + agps +
                "，temptureType=" + temperatureType +
                '}';
    }
}
