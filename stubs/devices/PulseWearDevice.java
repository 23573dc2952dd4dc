// Stand-in for the pulse-diagnosis device "PulseWear" (a cuff with three pulse sensors for the
// cun, guan and chi positions, linked to the phone over classic Bluetooth serial, SPP, PIN 1234):
// a plain simulated device. It is switched on by a test, which wires the phone's serial link to
// it (linkUp) the way the Bluetooth stack would. It runs on the main thread's clock.
//
// Commands in (two bytes each, command then argument):
//   0x04 d  pump duty d (0x00 = off, 0xFF = full: 40 pressure units a second)
//   0x03 t  the pump runs for t x 10 ms from now, then stops and the valve holds the pressure
//   others  ignored (and nothing at all arrives for the app's empty command arrays)
// Stream out: 200 frames a second, sent in chunks of 10 every 50 ms; 13 bytes a frame:
//   [0..1] 0xAA 0xAA  [2] sequence  [3..4] 0  [5..7] signed change of the cun, guan and chi
//   samples against the decoder's held value  [8..9] pressure x 6, unsigned big-endian
//   [10..11] 0  [12] sum of bytes 2..11
// The samples are a pulse wave at 72 beats a minute on a level that follows the pressure; each
// position's pulse is strongest at its own pressure (cun 60, guan 120, chi 180) and fades away
// from it. The change in bytes 5..7 is taken against the value the decoder (YaDianDecode) holds
// in its fourth window slot, which it renews every fourth frame, starting from a fresh decoder.
package devices;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PulseWearDevice {

    public static final String NAME = "PulseWear";
    public static final String ADDRESS = "00:1B:10:60:22:51";
    public static final String PIN = "1234";

    public static final int SAMPLE_RATE = 200;
    public static final double MAX_PRESSURE = 300;
    private static final int TICK_MS = 50;
    private static final int FRAMES_PER_TICK = SAMPLE_RATE * TICK_MS / 1000;
    private static final double PUMP_RATE = 40;
    private static final double BEATS_PER_SECOND = 72 / 60.0;
    /** Pressure at which each position's pulse is strongest. */
    private static final double[] BEST_PRESSURE = {60, 120, 180};
    private static final double[] PULSE_HEIGHT = {260, 300, 220};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<byte[]> commands = Collections.synchronizedList(new ArrayList<byte[]>());

    private boolean on;
    private InputStream fromPhone;
    private OutputStream toPhone;
    private long frame;
    private double pressure;
    private int pumpDuty;
    private long pumpUntilFrame;
    /** Mirror of the decoder's window: its slot and each channel's held value. */
    private int slot;
    private final int[] held = new int[3];

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!on || toPhone == null) {
                return;
            }
            readCommands();
            byte[] chunk = new byte[FRAMES_PER_TICK * 13];
            for (int i = 0; i < FRAMES_PER_TICK; i++) {
                System.arraycopy(nextFrame(), 0, chunk, i * 13, 13);
            }
            try {
                toPhone.write(chunk);
                toPhone.flush();
            } catch (IOException e) {
                // the phone closed the link
                linkDown();
                return;
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public void switchOn() {
        on = true;
    }

    public void switchOff() {
        linkDown();
        on = false;
    }

    public boolean isOn() {
        return on;
    }

    /** The phone opened the serial link: commands arrive on fromPhone, the stream goes to toPhone. */
    public void linkUp(InputStream fromPhone, OutputStream toPhone) {
        if (!on) {
            return;
        }
        this.fromPhone = fromPhone;
        this.toPhone = toPhone;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void linkDown() {
        handler.removeCallbacks(tick);
        fromPhone = null;
        toPhone = null;
    }

    public boolean isLinked() {
        return toPhone != null;
    }

    public double getPressure() {
        return pressure;
    }

    /** Every command received so far, in order. */
    public List<byte[]> getCommands() {
        synchronized (commands) {
            return new ArrayList<>(commands);
        }
    }

    private void readCommands() {
        if (fromPhone == null) {
            return;
        }
        try {
            while (fromPhone.available() >= 2) {
                byte[] command = new byte[2];
                if (fromPhone.read(command) < 2) {
                    break;
                }
                commands.add(command);
                handle(command[0], command[1] & 0xFF);
            }
        } catch (IOException e) {
            // nothing more to read
        }
    }

    private void handle(byte command, int argument) {
        switch (command) {
            case 0x04:
                pumpDuty = argument;
                break;
            case 0x03:
                pumpUntilFrame = frame + (long) argument * SAMPLE_RATE / 100;
                break;
            default:
                break;
        }
    }

    private byte[] nextFrame() {
        if (pumpDuty > 0 && frame < pumpUntilFrame) {
            pressure = Math.min(MAX_PRESSURE, pressure + PUMP_RATE * pumpDuty / 255.0 / SAMPLE_RATE);
        }
        byte[] out = new byte[13];
        out[0] = (byte) 0xAA;
        out[1] = (byte) 0xAA;
        out[2] = (byte) frame;
        double seconds = (double) frame / SAMPLE_RATE;
        for (int channel = 0; channel < 3; channel++) {
            int target = (int) Math.round(sample(channel, seconds));
            int change = Math.max(-128, Math.min(127, target - held[channel]));
            out[5 + channel] = (byte) change;
            if (slot == 3) {
                held[channel] += change;
            }
        }
        slot = (slot + 1) % 4;
        int raw = (int) Math.round(pressure * 6);
        out[8] = (byte) (raw >> 8);
        out[9] = (byte) raw;
        int sum = 0;
        for (int i = 2; i < 12; i++) {
            sum += out[i] & 0xFF;
        }
        out[12] = (byte) sum;
        frame++;
        return out;
    }

    /** The sample a position's sensor reads at a time, on the current pressure. */
    double sample(int channel, double seconds) {
        double phase = (seconds * BEATS_PER_SECOND) % 1.0;
        double wave = Math.exp(-Math.pow((phase - 0.15) / 0.06, 2))
                + 0.35 * Math.exp(-Math.pow((phase - 0.45) / 0.08, 2));
        double distance = (pressure - BEST_PRESSURE[channel]) / 150.0;
        double height = pressure <= 0 ? 0 : PULSE_HEIGHT[channel] * Math.exp(-distance * distance);
        return 2 * pressure + height * wave;
    }
}
