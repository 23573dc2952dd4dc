/*
 * Mutable record of one entry of raw device data within a multi-package transfer. It holds the
 * package total and index, a date string and a TimeData, heart rate, sport, step, high and low
 * pressure values, a wear state, two temperature ints, distance, calories, a calculation type and
 * two drink text parts. Three constructors fill it: one sets nothing, one sets the nine core
 * fields, and one sets those plus wear, temperatures, distance and calories. Getters and setters
 * only read or assign, and OriginData3 extends the record with array data.
 */
package app.data;

public class OriginData {
    /**
     * Leaves every int and double at 0 and date and mTime null. The drink parts still start as
     * empty strings from their field initializers.
     */
    public OriginData() {
    }

    /**
     * Sets only the nine core fields; wear, both temperatures, distance, calories and calcType
     * stay 0.
     */
    public OriginData(String date, int allPackage, int packageNumber, TimeData mTime, int rateValue,
                      int sportValue, int stepValue, int highValue, int lowValue) {
        this.date = date;
        this.allPackage = allPackage;
        this.packageNumber = packageNumber;
        this.mTime = mTime;
        this.rateValue = rateValue;
        this.sportValue = sportValue;
        this.stepValue = stepValue;
        this.highValue = highValue;
        this.lowValue = lowValue;
    }

    /**
     * Same as the nine-argument form, plus wear, both temperatures, distance and calories.
     * calcType is still left at 0 and must be set through setCalcType.
     */
    public OriginData(String date, int allPackage, int packageNumber, TimeData mTime, int rateValue,
                      int sportValue, int stepValue, int highValue, int lowValue,
                      int wear, int tempOne, int tempTwo, double disValue, double calValue) {
        this.allPackage = allPackage;
        this.packageNumber = packageNumber;
        this.date = date;
        this.mTime = mTime;
        this.rateValue = rateValue;
        this.sportValue = sportValue;
        this.stepValue = stepValue;
        this.highValue = highValue;
        this.lowValue = lowValue;
        this.wear = wear;
        this.tempOne = tempOne;
        this.tempTwo = tempTwo;
        this.disValue = disValue;
        this.calValue = calValue;
    }

    @Override
    public String toString() {
        // Prints calValue before disValue, the reverse of the field order. The date and both drink
        // parts are wrapped in single quotes.
        return "OriginData{" +
                "date='" + date + '\'' +
                ", allPackage=" + allPackage +
                ", packageNumber=" + packageNumber +
                ", mTime=" + mTime +
                ", rateValue=" + rateValue +
                ", sportValue=" + sportValue +
                ", stepValue=" + stepValue +
                ", highValue=" + highValue +
                ", lowVaamlue=" + lowValue +
                ", wear=" + wear +
                ", tempOne=" + tempOne +
                ", tempTwo=" + tempTwo +
                ", calValue=" + calValue +
                ", disValue=" + disValue +
                ", calcType=" + calcType +
                ", drinkPartOne='" + drinkPartOne + '\'' +
                ", drinkPartTwo='" + drinkPartTwo + '\'' +
                '}';
    }

    /**
     * Together with packageNumber, this places the entry within a multi-package transfer.
     */
    public int allPackage;//:数据包总数
    public int packageNumber;//:数据包序号
    /**
     * Reached through getMTime and setMTime, which keep the "m" prefix of the field name.
     */
    public TimeData mTime;//:时间
    public int rateValue;//:心率
    public int sportValue;//:运动
    public int stepValue;//:步数
    public int highValue;//:高压
    public int lowValue;//:低压
    public int wear;//:佩戴状态
    /**
     * Neither temperature field has a setter here; only the fourteen-argument constructor or the
     * OriginData3 setters write them.
     */
    public int tempOne;
    public int tempTwo;
    public String date;

    public double disValue;//距离
    public double calValue;//热量
    /**
     * Has a setter but no getter, and no constructor sets it.
     */
    public int calcType;//计算方式

    /**
     * Starts as "" rather than null, so toString prints an empty quoted string unless a caller
     * assigns null.
     */
    public String drinkPartOne = "";

    public String drinkPartTwo = "";

    public int getAllPackage() {
        return allPackage;
    }

    public double getCalValue() {
        return calValue;
    }

    public String getDate() {
        return date;
    }

    public double getDisValue() {
        return disValue;
    }

    public int getHighValue() {
        return highValue;
    }

    public int getLowValue() {
        return lowValue;
    }

    public int getPackageNumber() {
        return packageNumber;
    }

    public int getRateValue() {
        return rateValue;
    }

    public int getSportValue() {
        return sportValue;
    }

    public int getStepValue() {
        return stepValue;
    }

    public TimeData getMTime() {
        return mTime;
    }

    public void setAllPackage(int allPackage) {
        this.allPackage = allPackage;
    }

    public void setCalValue(double calValue) {
        this.calValue = calValue;
    }

    public void setCalcType(int calcType) {
        this.calcType = calcType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDisValue(double disValue) {
        this.disValue = disValue;
    }

    public void setHighValue(int highValue) {
        this.highValue = highValue;
    }

    public void setLowValue(int lowValue) {
        this.lowValue = lowValue;
    }

    public void setPackageNumber(int packageNumber) {
        this.packageNumber = packageNumber;
    }

    public void setSportValue(int sportValue) {
        this.sportValue = sportValue;
    }

    public void setStepValue(int stepValue) {
        this.stepValue = stepValue;
    }

    public void setMTime(TimeData mTime) {
        this.mTime = mTime;
    }


}
