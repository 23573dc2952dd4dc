// Stand-in for the body-fat scale "swan" (an AiCare broadcast scale, device type 1; the real one is
// not available here): a plain simulated scale behind the aicare SDK stand-in. A test switches it
// on, puts a person on it (stepOn) and takes them off (stepOff). It runs on the main thread's clock.
//
// It advertises every 500 ms (the aicare stand-in's scan hands each advertisement to the screen)
// with the manufacturer data of AicareBleConfig.getWeightData: [0] cmd type (1 changing,
// 2 stable), [1..2] weight in 0.01 kg, [3..4] impedance in ohm, [5] algorithm type; unsigned
// big-endian. Empty, it reports 0 kg, changing. A person's weight comes in over four changing
// readings, then once as stable; the scale then holds the reading (its advertisements carry no
// data) and waits for the user profile (WBYService's syncUser). One second after it arrives it
// reports a body-fat record computed from its own weight and impedance and that profile (total
// body water after Kushner and Schoeller, fat-free mass = water / 0.732, the rest from these).
package devices;

import aicare.net.cn.iweightlibrary.entity.BodyFatData;
import aicare.net.cn.iweightlibrary.entity.BroadData;
import aicare.net.cn.iweightlibrary.entity.DecimalInfo;
import aicare.net.cn.iweightlibrary.entity.User;

import android.os.Handler;
import android.os.Looper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimulatedScale {

    public static final String NAME = "swan";
    public static final String ADDRESS = "C8:47:8C:10:32:7A";
    public static final int DEVICE_TYPE = 1;
    public static final int ALGORITHM_TYPE = 1;
    public static final int ADVERTISE_MS = 500;
    public static final int RSSI = -58;

    /** What the scale hears from and says to the phone: its advertisements and its body-fat records. */
    public interface Receiver {
        void onAdvertisement(BroadData broadData);

        void onBodyFat(BodyFatData bodyFatData);
    }

    private static final List<Receiver> receivers = new CopyOnWriteArrayList<>();
    private static SimulatedScale inRange;

    private static final int WEIGHING = 1;
    private static final int HOLDING = 2;
    private static final int IDLE = 0;
    private static final double[] RAMP = {0.3, 0.6, 0.85, 0.97};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    private int rampStep;
    private double weightKg;
    private int impedance;
    private User lastUser;
    private BodyFatData lastResult;

    private final Runnable advertise = new Runnable() {
        @Override
        public void run() {
            BroadData broadData = new BroadData();
            broadData.setName(NAME);
            broadData.setAddress(ADDRESS);
            broadData.setRssi(RSSI);
            broadData.setDeviceType(DEVICE_TYPE);
            broadData.setSpecificData(nextReading());
            for (Receiver receiver : receivers) {
                receiver.onAdvertisement(broadData);
            }
            handler.postDelayed(this, ADVERTISE_MS);
        }
    };

    /** Switches the scale on: it is in range and advertises from now on. */
    public static SimulatedScale switchOn() {
        if (inRange == null) {
            inRange = new SimulatedScale();
            inRange.handler.post(inRange.advertise);
        }
        return inRange;
    }

    /** The scale switched on, or null. */
    public static SimulatedScale inRange() {
        return inRange;
    }

    public static void addReceiver(Receiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void removeReceiver(Receiver receiver) {
        receivers.remove(receiver);
    }

    public void switchOff() {
        handler.removeCallbacksAndMessages(null);
        if (inRange == this) {
            inRange = null;
        }
    }

    /** A person of weightKg whose body shows impedance ohms steps on. */
    public void stepOn(double weightKg, int impedance) {
        this.weightKg = weightKg;
        this.impedance = impedance;
        this.rampStep = 0;
        this.state = WEIGHING;
    }

    public void stepOff() {
        state = IDLE;
        weightKg = 0;
        impedance = 0;
    }

    /** The user profile sent by the phone; a held reading is then turned into a body-fat record. */
    public void receiveUser(final User user) {
        lastUser = user;
        if (state != HOLDING || user == null) {
            return;
        }
        final BodyFatData result = measure(weightKg, impedance, user);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lastResult = result;
                for (Receiver receiver : receivers) {
                    receiver.onBodyFat(result);
                }
            }
        }, 1000);
    }

    public User getLastUser() {
        return lastUser;
    }

    public BodyFatData getLastResult() {
        return lastResult;
    }

    private byte[] nextReading() {
        switch (state) {
            case WEIGHING:
                if (rampStep < RAMP.length) {
                    return reading(1, weightKg * RAMP[rampStep++], 0);
                }
                state = HOLDING;
                return reading(2, weightKg, impedance);
            case HOLDING:
                return null;
            default:
                return reading(1, 0, 0);
        }
    }

    private static byte[] reading(int cmdType, double kg, int ohms) {
        int raw = (int) Math.round(kg * 100);
        return new byte[]{(byte) cmdType, (byte) (raw >> 8), (byte) raw, (byte) (ohms >> 8), (byte) ohms,
                (byte) ALGORITHM_TYPE};
    }

    /**
     * The body-fat record of a person of weightKg and impedance ohms with the given profile
     * (sex 1 male, 2 female; age in years; height in cm). Weight is in 0.01 kg, as the scale
     * sends it.
     */
    public static BodyFatData measure(double weightKg, int ohms, User user) {
        boolean male = user.getSex() == 1;
        double height = user.getHeight();
        double index = height * height / ohms;
        double water = male ? 0.396 * index + 0.143 * weightKg + 8.399 : 0.382 * index + 0.105 * weightKg + 8.315;
        double fatFree = Math.min(weightKg * 0.95, water / 0.732);
        double bfr = (weightKg - fatFree) / weightKg * 100;
        double bone = fatFree * 0.045;
        double bmi = weightKg / (height / 100 * height / 100);
        int visceral = (int) Math.max(1, Math.min(30, Math.round(bfr / 2.5 - (male ? 3 : 6) + (user.getAge() - 20) * 0.1)));
        double bodyAge = user.getAge() + Math.round((bfr - (male ? 16 : 26)) / 2);
        return new BodyFatData(Math.round(weightKg * 100), round1(bmi), round1(bfr), visceral,
                round1(0.55 * fatFree / weightKg * 100), Math.round(370 + 21.6 * fatFree), round1(bone),
                round1(water / weightKg * 100), bodyAge, round1((fatFree - water - bone) / weightKg * 100),
                user.getSex(), user.getAge(), user.getHeight(), new DecimalInfo(2, 1, 1, 1, 1, 1));
    }

    private static double round1(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
}
