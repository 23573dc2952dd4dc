/*
 * Holds checksum ints for base sleep data, insomnia data and sleep-curve data, plus one more for
 * fetching all of them at once. Each has a setter that only assigns. All four stay 0 until set,
 * and toString prints all of them.
 */
package app.data;

public class SleepCrcData {

    public int baseSleepCrc;//基础睡眠
    public int insomniaCrc;//失眠睡眠
    public int sleepCurveCrc;//睡眠曲线

    public int allSleepCrc;//一次性获取所有

    public void setAllSleepCrc(int allSleepCrc) {
        this.allSleepCrc = allSleepCrc;
    }

    public void setBaseSleepCrc(int baseSleepCrc) {
        this.baseSleepCrc = baseSleepCrc;
    }

    public void setInsomniaCrc(int insmoniaCrc) {
        this.insomniaCrc = insmoniaCrc;
    }

    public void setSleepCurveCrc(int sleepCurveCrc) {
        this.sleepCurveCrc = sleepCurveCrc;
    }

    @Override
    public String toString() {
        return "SleepCrcData{" +
                "baseSleepCrc=" + baseSleepCrc +
                ", insomniaCrc=" + insomniaCrc +
                ", sleepCurveCrc=" + sleepCurveCrc +
                ", allSleepCrc=" + allSleepCrc +
                '}';
    }
}
