package com.synedex.quanjiyang.ui.pulse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;


import com.quamevan.pulsetechsdk.CommonKt;
import com.quamevan.pulsetechsdk.PulseDatas;
import com.quamevan.pulsetechsdk.QuameVanEngine;
import com.quamevan.pulsetechsdk.YaDianDecode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PulseDecodeTest {

    private static final YaDianDecode DECODE = YaDianDecode.INSTANCE;
    private static final QuameVanEngine ENGINE = QuameVanEngine.INSTANCE;

    @Before
    public void freshDecoder() {
        DECODE.setC(false);
        DECODE.setIndex1(0);
        DECODE.setIndex(0);
        DECODE.setFlag(false);
        DECODE.setCounter(0);
        DECODE.setData(new float[3][4]);
        DECODE.setDatas(new float[4][1000]);
        DECODE.setDatess(new Float[]{0f, 0f, 0f, 0f});
        ENGINE.getResData().setValue(null);
        CommonKt.setHand(0);
        CommonKt.setCollectionStart(false);
        ENGINE.setSteps(0);
        clearPulses();
    }

    @After
    public void clearPulses() {
        for (List<Float>[][] hand : CommonKt.getPulses()) {
            for (List<Float>[] channel : hand) {
                for (List<Float> step : channel) {
                    step.clear();
                }
            }
        }
        ENGINE.getG()[0].clear();
        ENGINE.getG()[1].clear();
    }

    private static byte[] frame(int cun, int guan, int chi, int pressureX6) {
        return new byte[]{(byte) 0xAA, (byte) 0xAA, 0, 0, 0, (byte) cun, (byte) guan, (byte) chi,
                (byte) (pressureX6 >> 8), (byte) pressureX6, 0, 0, 0};
    }

    /** Noise, five frames and the first byte of a sixth, which completes the fifth. */
    private static byte[] stream() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x01);
        out.write(0xAA);
        out.write(0x05);
        int[][] changes = {{10, 1, -2}, {12, 2, -4}, {14, 3, -6}, {16, 4, -8}, {20, 5, -10}};
        for (int[] c : changes) {
            out.write(frame(c[0], c[1], c[2], 300), 0, 13);
        }
        out.write(0xAA);
        return out.toByteArray();
    }

    // Frames start at the first 0xAA 0xAA; each frame's byte is added to its position's running
    // value, and the position's sample is the mean of the last four running values, scaled by 0.005; bytes 8-9 are the pressure x 6. Hand 1 swaps cun and chi; while
    // collecting, the samples go to the current step of the current hand. A frame may come in
    // two pieces.
    @Test
    public void decodesFramesIntoWindowMeansAndPressure() {
        byte[] bytes = stream();
        DECODE.parseData(Arrays.copyOfRange(bytes, 0, 30));
        assertEquals(0f, ENGINE.getResData().getValue()[0], 0);
        CommonKt.setCollectionStart(true);
        DECODE.parseData(Arrays.copyOfRange(bytes, 30, bytes.length));

        Float[] samples = ENGINE.getResData().getValue();
        assertEquals(30 * 0.005f, samples[0], 1e-6);
        assertEquals(5 * 0.005f, samples[1], 1e-6);
        assertEquals(-10 * 0.005f, samples[2], 1e-6);
        assertEquals(50f, samples[3], 1e-6);
        assertArrayEquals(new float[]{50f}, ENGINE.getRetimeData().getValue()[0], 1e-6f);
        assertEquals(Arrays.asList(30 * 0.005f), CommonKt.getPulses()[0][0][0]);
        assertEquals(Arrays.asList(-10 * 0.005f), CommonKt.getPulses()[0][2][0]);

        freshDecoder();
        CommonKt.setHand(1);
        DECODE.parseData(stream());
        samples = ENGINE.getResData().getValue();
        assertEquals(-10 * 0.005f, samples[0], 1e-6);
        assertEquals(30 * 0.005f, samples[2], 1e-6);
    }

    /**
     * 1210 samples: a beat of height `height` every 60 samples (upward peaks, or downward dips),
     * on a level that names the list (100 x hand + 10 x position + step).
     */
    private static void fill(List<Float> list, int hand, int position, int step, float height, boolean dips) {
        float level = 100 * hand + 10 * position + step;
        for (int i = 0; i < 1210; i++) {
            float beat = i % 60 < 6 ? height : 0;
            list.add(level + (dips ? -beat : beat));
        }
    }

    // For each hand and position the engine keeps the step whose beats are highest on average
    // over 240-sample windows, skipping a step where one window is more than twice that average
    // (a jolt); a wave lying mostly at its top is turned over. The six kept waves are written
    // side by side, as long as the shortest.
    @Test
    public void keepsHighestCleanWavePerPositionAndWritesThem() {
        List<Float>[][][] pulses = CommonKt.getPulses();
        for (int hand = 0; hand < 2; hand++) {
            ENGINE.getG()[hand].clear();
            for (int position = 0; position < 3; position++) {
                int best = position + 2 * hand;
                for (int step = 0; step < 8; step++) {
                    List<Float> list = pulses[hand][position][step];
                    boolean dips = hand == 1 && position == 2;
                    fill(list, hand, position, step, step == best ? 3 : 1, dips);
                    if (step == 7) {
                        // the highest average of all, from one jolt
                        list.set(30, list.get(30) + 20);
                    }
                }
                ENGINE.getG()[hand].add(1000f * hand + 30f * (position + 1));
            }
            for (int step = 3; step < 8; step++) {
                ENGINE.getG()[hand].add(1000f * hand + 30f * (step + 1));
            }
        }

        PulseDatas data = ENGINE.analyze("r1");

        assertEquals("r1", data.get_id());
        assertEquals(200, data.getSampleRate());
        String[] lines = data.getNiu().split("\n");
        assertEquals(3 + 1210, lines.length);
        assertEquals("%#用户名：家庭版", lines[0]);
        // each hand's first pressure three times, then the pressure of each kept wave
        String[] header = lines[2].split("\t");
        assertEquals(12, header.length);
        assertEquals("1030.0 1030.0 30.0 60.0 90.0 1090.0 1120.0 1150.0", String.join(" ", Arrays.copyOfRange(header, 4, 12)));
        // left cun step 0, guan step 1, chi step 2; right cun step 2, guan step 3, chi step 4
        // (its dips turned over); on a beat, then between beats
        assertRow(lines[3], 3, 14, 25, 105, 116, -121);
        assertRow(lines[3 + 10], 0, 11, 22, 102, 113, -124);
    }

    // Whether a wave is turned over rests on its own samples, each counted once against its own
    // 240-sample window.
    @Test
    public void eachWaveIsTurnedOverOnItsOwnSamples() {
        List<Float>[][][] pulses = CommonKt.getPulses();
        for (int hand = 0; hand < 2; hand++) {
            for (int position = 0; position < 3; position++) {
                for (int step = 0; step < 8; step++) {
                    fill(pulses[hand][position][step], hand, position, step, 1, hand == 0 && position == 0 && step < 3);
                    ENGINE.getG()[hand].add(30f);
                }
            }
        }
        // a window of low peaks, then one high above it of wide dips
        List<Float> wave = pulses[0][1][0];
        wave.clear();
        for (int i = 0; i < 480; i++) {
            wave.add(i < 240 ? (i % 60 < 6 ? 1f : 0f) : (i % 60 < 12 ? 9f : 10f));
        }

        ENGINE.analyze("r1");

        assertEquals(1f, pulses[0][0][0].get(0), 0);
        assertEquals(4f, pulses[0][0][3].get(0), 0);
        assertEquals(1f, wave.get(0), 0);
    }

    private static void assertRow(String line, float... expected) {
        String[] cells = line.split("\t");
        assertEquals(6, cells.length);
        for (int i = 0; i < 6; i++) {
            assertEquals(expected[i], Float.parseFloat(cells[i]), 1e-4);
        }
    }
}
