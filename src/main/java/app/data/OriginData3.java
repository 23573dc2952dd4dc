/*
 * Extends OriginData with per-entry arrays: gesture, PPG, ECG waveform, respiration rate, sleep
 * state, oxygen, apnea risk, hypoxia times, cardiac load, hypoxia flags, correction values and a
 * separate hypoxia list. It also adds version, battery, ECG value and temperature value. Setters
 * store the given array references as passed. toString embeds the parent's full toString and then
 * repeats calValue, disValue, calcType and the drink parts, so those values appear twice in one
 * line.
 */
package app.data;

import java.util.Arrays;

public class OriginData3 extends OriginData {
    @Override
    public String toString() {
        // Arrays.toString prints "null" for any array not yet set. isHypoxiasList, version,
        // battery, ecgValue and tempValue are left out of this output.
        return "OriginData3{" +
                "originData=" + super.toString() +
                "gesture=" + Arrays.toString(gesture) +
                ", ppgs=" + Arrays.toString(ppgs) +
                ", ecgs=" + Arrays.toString(ecgs) +
                ", resRates=" + Arrays.toString(resRates) +
                ", sleepStates=" + Arrays.toString(sleepStates) +
                ", oxygens=" + Arrays.toString(oxygens) +
                ", apneaResults=" + Arrays.toString(apneaResults) +
                ", hypoxiaTimes=" + Arrays.toString(hypoxiaTimes) +
                ", cardiacLoads=" + Arrays.toString(cardiacLoads) +
                ", isHypoxias=" + Arrays.toString(isHypoxias) +
                ", corrects=" + Arrays.toString(corrects) +
                ", calValue=" + calValue +
                ", disValue=" + disValue +
                ", calcType=" + calcType +
                ", drinkPartOne='" + drinkPartOne + '\'' +
                ", drinkPartTwo='" + drinkPartTwo + '\'' +
                '}';
    }

    public int[] gesture;

    public int[] ppgs;

    public int[] ecgs;//心电波形

    public int[] resRates;//呼吸率

    public int[] sleepStates;//睡眠状态

    public int[] oxygens;

    public int[] apneaResults;//呼吸暂停风险

    public int[] hypoxiaTimes;

    public int[] cardiacLoads;//心脏负荷

    public int[] isHypoxias;

    public int[] corrects;

    /**
     * Kept apart from isHypoxias; each array has its own setter, and only isHypoxias is printed.
     */
    public int[] isHypoxiasList;

    public int version;

    public int battery;

    public double ecgValue;

    public double tempValue;


    /**
     * getEcgs and getPpgs return the stored arrays themselves, so a caller's writes change this
     * object.
     */
    public int[] getEcgs() {
        return ecgs;
    }

    public int[] getPpgs() {
        return ppgs;
    }

    public void setEcgs(int[] ecgs) {
        this.ecgs = ecgs;
    }

    public void setGesture(int[] gesture) {
        this.gesture = gesture;
    }

    public void setHypoxiaTimes(int[] hypoxiaTimes) {
        this.hypoxiaTimes = hypoxiaTimes;
    }

    public void setCorrects(int[] corrects) {
        this.corrects = corrects;
    }

    public void setIsHypoxias(int[] isHypoxias) {
        this.isHypoxias = isHypoxias;
    }

    public void setOxygens(int[] oxygens) {
        this.oxygens = oxygens;
    }

    public void setPpgs(int[] ppgs) {
        this.ppgs = ppgs;
    }

    public void setResRates(int[] resRates) {
        this.resRates = resRates;
    }

    public void setSleepStates(int[] sleepStates) {
        this.sleepStates = sleepStates;
    }

    public void setApneaResults(int[] apneaResults) {
        this.apneaResults = apneaResults;
    }

    public void setCardiacLoads(int[] cardiacLoads) {
        this.cardiacLoads = cardiacLoads;
    }

    public void setIsHypoxiasList(int[] isHypoxiasList) {
        this.isHypoxiasList = isHypoxiasList;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setEcgValue(double ecgValue) {
        this.ecgValue = ecgValue;
    }

    public void setTempValue(double tempValue) {
        this.tempValue = tempValue;
    }

    /**
     * setTempOne and setTempTwo write the inherited fields, since OriginData itself has no setters
     * for them.
     */
    public void setTempOne(int tempOne) {
        this.tempOne = tempOne;
    }

    public void setTempTwo(int tempTwo) {
        this.tempTwo = tempTwo;
    }
}
