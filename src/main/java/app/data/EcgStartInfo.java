package app.data;

/**
 * Start of an ECG measurement: the sample frequency (Hz) and the number of wave packets to come.
 */
public class EcgStartInfo {
    public int frequency;
    public int totalPacket;

    public EcgStartInfo() {
    }

    public EcgStartInfo(int frequency, int totalPacket) {
        this.frequency = frequency;
        this.totalPacket = totalPacket;
    }

    public int getFrequency() {
        return frequency;
    }

    @Override
    public String toString() {
        return "EcgStartInfo{" + "frequency=" + frequency + ", " + "totalPacket=" + totalPacket + '}';
    }
}
