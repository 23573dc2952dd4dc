/*
 * Holds static state shared across the SDK's decoding and UI code: the selected hand, collection
 * flags, LiveData channels and nested sample lists. YaDianDecode reads the hand and the collection
 * flag on each decoded frame and appends samples into pulses, indexed by hand, channel and step.
 * The static initializer calls QuameVanEngine.INSTANCE.getArrays(), so that engine must be
 * loadable the first time this class is touched. The step dimension of pulses is fixed at that
 * moment. Getters hand out the live arrays and lists themselves, so any caller can change what
 * every other reader sees.
 */
package com.quamevan.pulsetechsdk;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public final class CommonKt {
    public static final String TAG = "common";
    private static int hand = 0;
    private static int index = 0;
    private static boolean first = true;
    private static boolean testing = false;
    private static int count = 0;
    private static int positions = 0;
    private static int pulseType = 0;
    private static boolean collectionStart = false;
    private static final int[] data = new int[55];
    private static final MutableLiveData<int[]> liveData = new MutableLiveData<>();
    private static int isEnd = 0;
    private static boolean isCollection = false;
    /**
     * Six floats, zeroed in the static block. getProgressValue returns this same array, so writes
     * through it are visible to all callers.
     */
    private static final float[] progressValue;
    private static final MutableLiveData<float[]> progressValueLiveData;
    private static boolean press = false;
    /**
     * Shaped [hand 0..1][channel 0..2][step], with one list per step. setPulses replaces the whole
     * structure, and a replacement must keep that shape because YaDianDecode indexes it directly.
     */
    private static List<Float>[][][] pulses;
    /**
     * Three rows of eight lists, built in the static block and exposed through getDa and setDa.
     */
    private static List<Float>[][] sampleBuckets;
    private static List<Boolean> checkFlags;

    /**
     * Widens each signed byte to its unsigned value, so -86 becomes 170. Both a null input and an
     * empty input return null, never an empty array.
     */
    public final static int[] bytesToInt(byte[] bytes) {
        // The array is allocated before the emptiness check, so for a zero-length input it is
        // discarded and null is returned at the end.
        int[] ints = (bytes == null ? null : new int[bytes.length]);
        if (bytes != null && !(bytes.length == 0)) {
            for (int i = 0; i < bytes.length; i++) {
                int value = bytes[i] & 255;
                if (ints != null) {
                    ints[i] = value;
                }
            }
            return ints;
        }

        return null;
    }

    /**
     * Stores the raw value as hand, and sets index to 1 only for hand 1 and to 0 for any other
     * value, so 2 and -1 both give 0. YaDianDecode uses hand as the first index into pulses, which
     * has length 2, so only 0 or 1 keep that path in bounds. The hand is then posted with
     * MutableLiveData.setValue, which requires the main thread.
     */
    public final static void changeHand(int index) {
        hand = index;
        int index2;
        if (index == 1) {
            index2 = 1;
        } else {
            index2 = 0;
        }

        CommonKt.index = index2;
        QuameVanEngine.INSTANCE.getHandLiveData().setValue(hand);
    }


    public final static int[] getData() {
        return data;
    }

    public final static boolean getFirst() {
        return first;
    }

    public final static void setFirst(boolean first) {
        CommonKt.first = first;
    }

    public final static boolean getTesting() {
        return testing;
    }

    public final static void setTesting(boolean testing) {
        CommonKt.testing = testing;
    }

    public final static int getCount() {
        return count;
    }

    public final static void setCount(int count) {
        CommonKt.count = count;
    }

    public final static int getPositions() {
        return positions;
    }

    public final static void setPositions(int positions) {
        CommonKt.positions = positions;
    }

    public final static int getPulseType() {
        return pulseType;
    }

    public final static void setPulseType(int pulseType) {
        CommonKt.pulseType = pulseType;
    }

    public final static boolean getCollectionStart() {
        return collectionStart;
    }

    public final static void setCollectionStart(boolean collectionStart) {
        CommonKt.collectionStart = collectionStart;
    }


    public final static MutableLiveData<int[]> getLiveData() {
        return liveData;
    }

    public final static int isEnd() {
        return isEnd;
    }

    public final static void setEnd(int isEnd) {
        CommonKt.isEnd = isEnd;
    }

    public final static boolean isCollection() {
        return isCollection;
    }

    public final static void setCollection(boolean isCollection) {
        CommonKt.isCollection = isCollection;
    }

    public final static float[] getProgressValue() {
        return progressValue;
    }

    public final static MutableLiveData<float[]> getProgressValueLiveData() {
        return progressValueLiveData;
    }

    public final static boolean getPress() {
        return press;
    }

    public final static void setPress(boolean press) {
        CommonKt.press = press;
    }

    public final static int getIndex() {
        return index;
    }

    public final static void setIndex(int index) {
        CommonKt.index = index;
    }

    public final static int getHand() {
        return hand;
    }

    public final static void setHand(int hand) {
        CommonKt.hand = hand;
    }

    /**
     * YaDianDecode calls this on every sample it stores, so a replacement set through setPulses
     * takes effect from the next frame.
     */
    public final static List<Float>[][][] getPulses() {
        return pulses;
    }

    public final static void setPulses(List<Float>[][][] pulses) {
        CommonKt.pulses = pulses;
    }

    public final static List<Float>[][] getDa() {
        return sampleBuckets;
    }

    public final static void setDa(List<Float>[][] da) {
        sampleBuckets = da;
    }

    public final static List<Boolean> getCc() {
        return checkFlags;
    }

    public final static void setCc(List<Boolean> cc) {
        checkFlags = cc;
    }

    static {
        // The six progress slots start at zero before any frame is decoded.
        progressValue = new float[6];
        for (int i = 0; i < progressValue.length; i++) {
            progressValue[i] = 0.0F;
        }

        progressValueLiveData = new MutableLiveData<>();

        // pulses[hand][channel][step]
        List[][][] handLists = new List[2][][];
        for (int handIndex = 0; handIndex < 2; handIndex++) {
            List[][] channelLists = new List[3][];
            for (int channel = 0; channel < 3; channel++) {
                // The step count comes from the engine's arrays at class-initialization time. A
                // later change in that length is not reflected here, and a step index at or past
                // it would overflow these lists.
                int length = QuameVanEngine.INSTANCE.getArrays().length;
                List[] stepLists = new List[length];
                for (int step = 0; step < length; step++) {
                    stepLists[step] = new ArrayList<>();
                }
                channelLists[channel] = stepLists;
            }
            handLists[handIndex] = channelLists;
        }
        pulses = handLists;

        // Each inner array is filled with fresh ArrayLists below, so no slot starts out null.
        sampleBuckets = new List[][]{new List[8], new List[8], new List[8]};
        for (List<Float>[] row : sampleBuckets) {
            for (int i = 0; i < row.length; i++) {
                row[i] = new ArrayList<>();
            }
        }

        // Starts empty. setCc swaps in a different list rather than copying it.
        checkFlags = new ArrayList<>();
    }
}
