/*
 * Extends SleepData with the fields of a precise-sleep night, filled one by one through setters,
 * and copies several of them into inherited fields so code that reads plain SleepData sees the
 * same night. setSleepTime fills the inherited fall-asleep time, wake time and date.
 * setSleepStates fills the state string and the inherited sleepLine. computeSleepStages then
 * derives every minute total from that string, replacing whatever setDeepSleep, setLightSleep or
 * setLightSleepTime stored before. Call setSleepStates first: on a null string computeSleepStages
 * returns without touching any total.
 */
package app.data;

import java.util.List;

/**
 * One night of precise sleep (the 0xA1 frames of a 0xE0 read on a watch with precise sleep): the
 * plain sleep values plus the watch's own figures (latency, wake time, turns, snoring, insomnia),
 * the check values of each part, and one sleep state a minute. States: 0 deep, 1 REM, 2 awake,
 * 3 light, 4 other.
 */
public class SleepRecordData extends SleepData {
    /** Seconds per sleep state. */
    public static final int SAMPLE_INTERVAL = 60;

    public int recordType;
    public int sleepLatency;
    public int wakeDuration;
    public int turnOverCount;
    public int antiSnoreCount;
    public int antiSnoreLevel;
    public int sleepCrc;
    public int insomniaCrc;
    public int insomniaScoreCrc;
    public int antCrc;
    public int antProCrc;
    public int resetCrc;
    public int dangerCrc;
    public int bloodOxygenCrc;
    public int secondBloodOxygenCrc;
    public int dataVersion;
    public int insomniaMode;
    public int insomniaLevel;
    public int insomniaDuration;
    public int insomniaScore;
    /**
     * Kept as the list that was passed in, not a copy, so later changes to that list show here.
     */
    public List<InsomniaTimeData> insomniaTimes;
    public String statusCodes;
    public String sleepStates;
    public int remSleepTime;
    public int sleepEfficiencyMinutes;
    public int mode;
    public int level;

    /**
     * The night from falling asleep to waking; its date is the day the night belongs to.
     */
    public void setSleepTime(TimeData fallAsleep, TimeData wakeUp) {
        this.sleepDown = fallAsleep;
        this.sleepUp = wakeUp;
        // Only the fall-asleep time feeds the date; the wake time plays no part in it.
        this.date = normalizeLine(fallAsleep);
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setSleepLatency(int sleepLatency) {
        this.sleepLatency = sleepLatency;
    }

    public void setDeepSleep(int minutes) {
        // Writes the inherited deepSleepTime; a later computeSleepStages replaces it with the
        // count taken from the states.
        this.deepSleepTime = minutes;
    }

    public void setLightSleep(int minutes) {
        // Writes the same inherited lowSleepTime as setLightSleepTime, so either one can be used.
        this.lowSleepTime = minutes;
    }

    public void setAwakeCount(int count) {
        // The count of awakenings goes into the inherited wakeCount, not into wakeDuration.
        this.wakeCount = count;
    }

    public void setWakeDuration(int wakeDuration) {
        this.wakeDuration = wakeDuration;
    }

    public void setTurnOverCount(int turnOverCount) {
        this.turnOverCount = turnOverCount;
    }

    public void setAntiSnoreCount(int antiSnoreCount) {
        this.antiSnoreCount = antiSnoreCount;
    }

    public void setAntiSnoreLevel(int antiSnoreLevel) {
        this.antiSnoreLevel = antiSnoreLevel;
    }

    public void setSleepCrc(int sleepCrc) {
        this.sleepCrc = sleepCrc;
    }

    public void setInsomniaCrc(int insomniaCrc) {
        this.insomniaCrc = insomniaCrc;
    }

    public void setInsomniaScoreCrc(int insomniaScoreCrc) {
        this.insomniaScoreCrc = insomniaScoreCrc;
    }

    public void setAntCrc(int antCrc) {
        this.antCrc = antCrc;
    }

    public void setAntProCrc(int antProCrc) {
        this.antProCrc = antProCrc;
    }

    public void setResetCrc(int resetCrc) {
        this.resetCrc = resetCrc;
    }

    public void setDangerCrc(int dangerCrc) {
        this.dangerCrc = dangerCrc;
    }

    public void setBloodOxygenCrc(int bloodOxygenCrc) {
        this.bloodOxygenCrc = bloodOxygenCrc;
    }

    public void setSecondBloodOxygenCrc(int secondBloodOxygenCrc) {
        this.secondBloodOxygenCrc = secondBloodOxygenCrc;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setInsomniaMode(int insomniaMode) {
        this.insomniaMode = insomniaMode;
    }

    public void setInsomniaLevel(int insomniaLevel) {
        this.insomniaLevel = insomniaLevel;
    }

    public void setInsomniaDuration(int insomniaDuration) {
        this.insomniaDuration = insomniaDuration;
    }

    public void setInsomniaScore(int insomniaScore) {
        this.insomniaScore = insomniaScore;
    }

    public void setInsomniaTimes(List<InsomniaTimeData> insomniaTimes) {
        this.insomniaTimes = insomniaTimes;
    }

    public void setStatusCodes(String statusCodes) {
        this.statusCodes = statusCodes;
    }

    /** One state digit a minute; it is also the night's sleep line. */
    public void setSleepStates(String sleepStates) {
        this.sleepStates = sleepStates;
        // Both fields get the same string, so a later direct write to either one leaves the two
        // out of step.
        this.sleepLine = sleepStates;
    }

    public String getSleepStates() {
        return sleepStates;
    }

    public void setLightSleepTime(int minutes) {
        this.lowSleepTime = minutes;
    }

    public int getSampleInterval() {
        return SAMPLE_INTERVAL;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Counts the minutes of each state: deep, light and REM sleep, asleep in all (the sleep
     * efficiency minutes) and the whole night.
     */
    public void computeSleepStages() {
        // With no states nothing is counted, and every total keeps its earlier value, whether set
        // or zero.
        if (sleepStates == null) {
            return;
        }
        int deep = 0;
        int rem = 0;
        int light = 0;
        // Each character is one minute: '0' deep, '1' REM, '3' light; '2' awake, '4' other and any
        // other character count only toward the night's length. For "00312" this gives deep 2, REM
        // 1, light 1.
        for (int i = 0; i < sleepStates.length(); i++) {
            switch (sleepStates.charAt(i)) {
                case '0':
                    deep++;
                    break;
                case '1':
                    rem++;
                    break;
                case '3':
                    light++;
                    break;
                default:
                    break;
            }
        }
        // With 60-second states this is 1, so the counts are already minutes; integer division
        // drops any part of a minute.
        int perState = SAMPLE_INTERVAL / 60;
        deepSleepTime = deep * perState;
        lowSleepTime = light * perState;
        remSleepTime = rem * perState;
        // Awake and other minutes are left out here but counted in allSleepTime below; for "00312"
        // the efficiency minutes are 4 and the whole night is 5.
        sleepEfficiencyMinutes = (deep + rem + light) * perState;
        allSleepTime = sleepStates.length() * perState;
    }

    public int getRemSleepTime() {
        return remSleepTime;
    }

    public int getSleepEfficiencyMinutes() {
        return sleepEfficiencyMinutes;
    }

    public int getFallAsleepMinutes() {
        // The fall-asleep minutes are the stored sleep latency, not a value taken from the states.
        return sleepLatency;
    }
}
