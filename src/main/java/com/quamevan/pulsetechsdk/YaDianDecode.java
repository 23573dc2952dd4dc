/*
 * Decodes a byte stream into three accumulated channels plus one 16-bit value, publishing results
 * through QuameVanEngine LiveData and CommonKt's shared lists. parseData waits for two consecutive
 * 0xAA bytes, then packs bytes into 13-byte frames in res. For each completed frame, bytes 5–7 are
 * added as deltas into three 4-slot windows. Once those windows have filled, each frame also
 * writes one averaged sample per channel into 1000-slot ring buffers. All state is static and
 * survives between calls, so one stream can be split across any number of byte arrays.
 */
package com.quamevan.pulsetechsdk;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class YaDianDecode {
    /**
     * parseData only ever sets this to true. It goes false again only through setC.
     */
    private static boolean synced;
    private static final int count;
    private static final int counts = 1000;
    /**
     * Next slot to write in each datas row. It wraps back to 0 when it reaches counts.
     */
    private static int counter;
    /**
     * Number of bytes already stored in res for the current frame. A frame is processed only when
     * this equals count.
     */
    private static int index1;
    /**
     * Current slot in the 4-slot windows. It reaches maxd only between frames and is reset before
     * the next write.
     */
    private static int index;
    private static final int maxd;
    /**
     * The same Float array object is reused and posted to resData on every frame, so observers
     * always receive one shared instance.
     */
    private static Float[] datess;
    /**
     * Becomes true once every window slot has been written at least once, and stays true. Averages
     * are produced only after that.
     */
    private static boolean flag;
    /**
     * One entry per datas row, set to +1 or -1 by the 200-sample check.
     */
    private static int[] signs = new int[]{1, 1, 1, 1};
    private static final int[] res;
    private static float[][] data;
    private static float[][] datas;
    public static final YaDianDecode INSTANCE;

    private YaDianDecode() {
    }

    public final boolean isC() {
        return synced;
    }

    public final void setC(boolean isC) {
        synced = isC;
    }

    public final int getCount() {
        return count;
    }

    public final int getCounts() {
        return counts;
    }

    public final int getCounter() {
        return counter;
    }

    public final void setCounter(int counter) {
        YaDianDecode.counter = counter;
    }

    public final int getIndex1() {
        return index1;
    }

    public final void setIndex1(int index1) {
        YaDianDecode.index1 = index1;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        YaDianDecode.index = index;
    }

    public final int getMaxd() {
        return maxd;
    }

    public final Float[] getDatess() {
        return datess;
    }

    public final void setDatess(Float[] datess) {
        YaDianDecode.datess = datess;
    }

    public final boolean getFlag() {
        return flag;
    }

    public final void setFlag(boolean flag) {
        YaDianDecode.flag = flag;
    }

    public final int[] getI() {
        return signs;
    }

    public final void setI(int[] i) {
        signs = i;
    }

    public final int[] getRes() {
        return res;
    }

    public final float[][] getData() {
        return data;
    }

    public final void setData(float[][] data) {
        YaDianDecode.data = data;
    }

    public final float[][] getDatas() {
        return datas;
    }

    public final void setDatas(float[][] datas) {
        YaDianDecode.datas = datas;
    }

    /**
     * A null list throws on list.length, and an empty list does nothing. A frame is processed only
     * when the first byte of the next frame arrives, so the last frame in a stream waits for more
     * input.
     */
    public final void parseData(byte[] list) {
        int length = list.length;

        for (int position = 0; position < length; position++) {
            // The lookahead stops at the array's end, so an 0xAA pair split across two calls is
            // not recognized as the sync mark.
            byte value = list[position];

            // two consecutive 0xAA bytes mark the start of the frame stream
            if (!INSTANCE.isC() && value == -86 && position != list.length - 1 && list[position + 1] == -86) {
                // Once synced, the first 0xAA byte itself falls through and is stored as res[0] of
                // the first frame.
                INSTANCE.setC(true);
            }

            if (INSTANCE.isC()) {
                // The full-frame check runs before the current byte is stored. The byte that
                // triggers processing becomes res[0] of the next frame.
                if (INSTANCE.getIndex1() == INSTANCE.getCount()) {
                    INSTANCE.setIndex1(0);
                    if (INSTANCE.getIndex() == INSTANCE.getMaxd()) {
                        INSTANCE.setIndex(0);
                        INSTANCE.setFlag(true);
                    }

                    if (INSTANCE.getFlag()) {
                        if (INSTANCE.getCounter() == INSTANCE.getCounts()) {
                            INSTANCE.setCounter(0);
                        }

                        // Each channel's sample is the sum of its four window slots divided by
                        // maxd. For example, 100, 98, 97 and 99 sum to 394, giving 98.5, which is
                        // stored at datas[0][counter].
                        float[] target = INSTANCE.getDatas()[0];
                        int slot = INSTANCE.getCounter();
                        float[] samples = INSTANCE.getData()[0];
                        if (samples.length == 0) {
                            throw new UnsupportedOperationException("Empty array can't be reduced.");
                        }

                        float sum = samples[0];
                        int lastIndex = ArraysKt.getLastIndex(samples);
                        if (1 <= lastIndex) {
                            int i = 1;

                            while (true) {
                                sum += samples[i];
                                if (i == lastIndex) {
                                    break;
                                }

                                ++i;
                            }
                        }

                        target[slot] = sum / INSTANCE.getMaxd();

                        target = INSTANCE.getDatas()[1];
                        slot = INSTANCE.getCounter();
                        samples = INSTANCE.getData()[1];
                        if (samples.length == 0) {
                            throw new UnsupportedOperationException("Empty array can't be reduced.");
                        }

                        sum = samples[0];
                        lastIndex = ArraysKt.getLastIndex(samples);
                        if (1 <= lastIndex) {
                            int i = 1;

                            while (true) {
                                sum += samples[i];
                                if (i == lastIndex) {
                                    break;
                                }

                                ++i;
                            }
                        }

                        target[slot] = sum / INSTANCE.getMaxd();

                        target = INSTANCE.getDatas()[2];
                        slot = INSTANCE.getCounter();
                        samples = INSTANCE.getData()[2];
                        if (samples.length == 0) {
                            throw new UnsupportedOperationException("Empty array can't be reduced.");
                        }

                        sum = samples[0];
                        lastIndex = ArraysKt.getLastIndex(samples);
                        if (1 <= lastIndex) {
                            int i = 1;

                            while (true) {
                                sum += samples[i];
                                if (i == lastIndex) {
                                    break;
                                }

                                ++i;
                            }
                        }

                        target[slot] = sum / INSTANCE.getMaxd();
                        // The output is scaled by 0.005, so 98.5 becomes 0.4925. For any hand
                        // other than 0, channels 0 and 2 swap places in datess, while channel 1
                        // stays in the middle.
                        if (CommonKt.getHand() == 0) {
                            INSTANCE.getDatess()[0] = INSTANCE.getDatas()[0][INSTANCE.getCounter()] * 0.005F;
                            INSTANCE.getDatess()[1] = INSTANCE.getDatas()[1][INSTANCE.getCounter()] * 0.005F;
                            INSTANCE.getDatess()[2] = INSTANCE.getDatas()[2][INSTANCE.getCounter()] * 0.005F;
                        } else {
                            INSTANCE.getDatess()[2] = INSTANCE.getDatas()[0][INSTANCE.getCounter()] * 0.005F;
                            INSTANCE.getDatess()[1] = INSTANCE.getDatas()[1][INSTANCE.getCounter()] * 0.005F;
                            INSTANCE.getDatess()[0] = INSTANCE.getDatas()[2][INSTANCE.getCounter()] * 0.005F;
                        }

                        // every 200 samples, decide per series whether the signal is inverted
                        if ((INSTANCE.getCounter() != 0) & INSTANCE.getCounter() % 200 == 0 & (!QuameVanEngine.INSTANCE.isInflating())) {
                            // The non-short-circuit & evaluates all three tests. The check fires
                            // at counters 200, 400, 600 and 800, never at 0. The inclusive slice
                            // covers 201 values, counter-200 through counter. It runs over all
                            // four datas rows. For row 3, the slot at counter still holds the
                            // value from the previous pass through the ring, because that row is
                            // written only after this block.
                            float[][] rows = INSTANCE.getDatas();
                            int row = 0;

                            for (int rowCount = rows.length; row < rowCount; ++row) {
                                float[] series = rows[row];
                                List<Float> recent = ArraysKt.slice(series, new IntRange(INSTANCE.getCounter() - 200, INSTANCE.getCounter()));
                                Float max = Collections.max(recent);
                                Float min = Collections.min(recent);
                                float span = max - min;
                                int lower = 0;
                                int upper = 0;

                                for (Iterator iterator = recent.iterator(); iterator.hasNext(); ) {
                                    float sample = ((Number) iterator.next()).floatValue();
                                    // A sample counts as lower when it sits at or below the
                                    // midpoint. With max 10 and min 2, the span is 8. A sample of
                                    // 5 gives 10-5 = 5 >= 4, so it counts as lower, while 7 gives
                                    // 3, so it counts as upper.
                                    if (max - sample >= span / 2.0F) {
                                        ++lower;
                                    } else {
                                        ++upper;
                                    }
                                }

                                if (lower < upper) {
                                    // parseData only records the sign. Nothing in this method
                                    // multiplies any data by it.
                                    INSTANCE.getI()[row] = -1;
                                } else {
                                    INSTANCE.getI()[row] = 1;
                                }
                            }
                        }

                        // Bytes 8 and 9 are read as one big-endian unsigned 16-bit value and
                        // divided by 6. For example, res[8]=1 and res[9]=44 give 256+44 = 300,
                        // which becomes 50.0.
                        INSTANCE.getDatas()[3][INSTANCE.getCounter()] = ((INSTANCE.getRes()[8] & 255) * 256 + (INSTANCE.getRes()[9] & 255)) / 6.0F;
                        INSTANCE.getDatess()[3] = INSTANCE.getDatas()[3][INSTANCE.getCounter()];
                        if (CommonKt.getCollectionStart()) {
                            // Only while collection is on, the three scaled channel values are
                            // appended to the list for the current hand and engine step. The step
                            // must be below the length pulses was built with.
                            CommonKt.getPulses()[CommonKt.getHand()][0][QuameVanEngine.INSTANCE.getSteps()].add(INSTANCE.getDatess()[0]);
                            CommonKt.getPulses()[CommonKt.getHand()][1][QuameVanEngine.INSTANCE.getSteps()].add(INSTANCE.getDatess()[1]);
                            CommonKt.getPulses()[CommonKt.getHand()][2][QuameVanEngine.INSTANCE.getSteps()].add(INSTANCE.getDatess()[2]);
                        }

                        if (QuameVanEngine.INSTANCE.getSaveG()) {
                            // One-shot: one value is appended for the current hand, then the flag
                            // is cleared, so the engine must set it again to record another.
                            QuameVanEngine.INSTANCE.getG()[CommonKt.getHand()].add(Float.valueOf(((INSTANCE.getRes()[8] & 255) * 256 + (INSTANCE.getRes()[9] & 255)) / 6.0F));
                            QuameVanEngine.INSTANCE.setSaveG(false);
                        }

                        // All three rows carry the same 16-bit value computed from bytes 8 and 9.
                        QuameVanEngine.INSTANCE.getRetimeData().setValue(new float[][]{{((INSTANCE.getRes()[8] & 255) * 256 + (INSTANCE.getRes()[9] & 255)) / 6.0F}, {((INSTANCE.getRes()[8] & 255) * 256 + (INSTANCE.getRes()[9] & 255)) / 6.0F}, {((INSTANCE.getRes()[8] & 255) * 256 + (INSTANCE.getRes()[9] & 255)) / 6.0F}});
                        // The counter can reach 1000 here. It is reset at the top of the next
                        // frame's processing, before any write, so every datas index stays within
                        // 0..999.
                        INSTANCE.setCounter(INSTANCE.getCounter() + 1);
                    }

                    // Bytes 5–7 stay signed (-128 to 127) in res. Each is added to the previous
                    // slot of its channel's window.
                    INSTANCE.getData()[0][INSTANCE.getIndex()] = INSTANCE.getData()[0][(INSTANCE.getIndex() + INSTANCE.getMaxd() - 1) % INSTANCE.getMaxd()] + INSTANCE.getRes()[5];
                    // (index+3)%4 wraps slot 0 back to slot 3, so each window carries a running
                    // sum. For example, a previous 100 plus res[6] = -2 gives 98.
                    INSTANCE.getData()[1][INSTANCE.getIndex()] = INSTANCE.getData()[1][(INSTANCE.getIndex() + INSTANCE.getMaxd() - 1) % INSTANCE.getMaxd()] + INSTANCE.getRes()[6];
                    INSTANCE.getData()[2][INSTANCE.getIndex()] = INSTANCE.getData()[2][(INSTANCE.getIndex() + INSTANCE.getMaxd() - 1) % INSTANCE.getMaxd()] + INSTANCE.getRes()[7];
                    // After slot 3 is written, index becomes 4, and the next frame's check resets
                    // it to 0 and sets flag.
                    INSTANCE.setIndex(INSTANCE.getIndex() + 1);
                    // This posts on every frame, even before flag is set, so early observers
                    // receive the initial zeros. setValue requires the main thread, so parseData
                    // must run on it.
                    QuameVanEngine.INSTANCE.getResData().setValue(INSTANCE.getDatess());
                }

                // The byte is stored with its sign, so 0xAA is held as -86. That is why bytes 8
                // and 9 are masked with 255 before use.
                int[] frame = INSTANCE.getRes();
                int frameIndex = INSTANCE.getIndex1();
                INSTANCE.setIndex1(frameIndex + 1);
                frame[frameIndex] = value;
            }
        }

    }

    static {
        // count and maxd are assigned before res, data and datas are sized from them. The windows
        // are 3 by 4 and the ring buffers are 4 by 1000.
        INSTANCE = new YaDianDecode();
        count = 13;
        maxd = 4;
        datess = new Float[]{0.0F, 0.0F, 0.0F, 0.0F};
        res = new int[count];
        data = new float[][]{new float[maxd], new float[maxd], new float[maxd]};
        datas = new float[][]{new float[counts], new float[counts], new float[counts], new float[counts]};
    }
}
