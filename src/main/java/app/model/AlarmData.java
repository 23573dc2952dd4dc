package app.model;

/**
 * The 0xB7 heart-alarm block of a five-minute group: the header byte, its five alarm flags (one a
 * minute), 50 heart-rate samples (ten a minute) and each minute's average change.
 */
public class AlarmData {
    public int header;
    public int[] alarms;
    public int[] heart;
    public int[] baseLine;

    public AlarmData() {
    }

    public AlarmData(int header, int[] alarms, int[] heart, int[] baseLine) {
        this.header = header;
        this.alarms = alarms;
        this.heart = heart;
        this.baseLine = baseLine;
    }

    /** Minutes flagged as alarm. */
    public int getDuration() {
        int minutes = 0;
        if (alarms != null) {
            for (int flag : alarms) {
                minutes += flag;
            }
        }
        return minutes;
    }

    /** One value a minute: the average change of its heart samples. */
    public int[] getValues() {
        return baseLine;
    }

    /** The heart samples, ten a minute. */
    public int[] getLevels() {
        return heart;
    }
}
