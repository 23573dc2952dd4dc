/*
 * Mutable holder for one ECG sample: a position, heart, breath, HRV and QT values, a lead number
 * and a waveform array. Getters and setters cover heart, breath, HRV, QT and waveform, while
 * position and lead are reachable only through their public fields. toString leaves out the
 * waveform array.
 */
package app.data;

public class EcgSingle {

    public int position;
    public int heart;
    public int breath;
    public int hrv;
    public int qt;
    public int lead;
    /**
     * setWaveform stores the caller's array itself, and getWaveform hands back the same array
     * without copying it.
     */
    public int[] waveform;

    public int getBreath() {
        return breath;
    }

    public int getHeart() {
        return heart;
    }

    public int getHrv() {
        return hrv;
    }

    public int[] getWaveform() {
        return waveform;
    }

    public int getQt() {
        return qt;
    }

    public void setBreath(int breath) {
        this.breath = breath;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public void setWaveform(int[] waveform) {
        this.waveform = waveform;
    }

    public void setQt(int qt) {
        this.qt = qt;
    }

    @Override
    public String toString() {
        return "EcgSingle{" +
                "position=" + position +
                ", heart=" + heart +
                ", breath=" + breath +
                ", hrv=" + hrv +
                ", qt=" + qt +
                ", lead=" + lead +
                '}';
    }
}
