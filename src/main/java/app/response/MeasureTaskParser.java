/*
 * Runs a chain of measurement requests against the watch and turns each notification of 20 or more
 * bytes into an Spo2Item, a progress value and listener callbacks. startMeasure sends a request
 * for one measure id and arms a 35-second timeout. Either a closing frame found by checkFinished
 * or the timeout calls advanceRetry, which sends the next id or finishes. currentMeasureId, shared
 * by the notify path and the timer thread, lets each id advance only once.
 */
package app.response;

import java.util.Timer;
import java.util.TimerTask;

import com.inuker.bluetooth.library.BluetoothClient;
import app.protocol.ProtocolCallback;
import app.data.Spo2Item;
import app.data.TimeData;
import app.listener.Frame;
import app.health.ByteUtil;
import app.health.ChecksumUtil;
import app.callback.Spo2ItemListener;
import app.model.ReadRequest;
import app.base.BaseWatchOperation;

public class MeasureTaskParser extends BaseWatchOperation {
    public BluetoothClient device;
    public String address;
    public ProtocolCallback sender;
    public Spo2ItemListener listener;
    public Timer timer;
    public boolean singleMode = false;
    public boolean extendedMode = false;
    public float progress = 0;
    /**
     * Id of the running request, or -1 once it has advanced; volatile because advanceRetry also
     * runs on the Timer thread.
     */
    private volatile int currentMeasureId = -1;

    /**
     * Static, so the count set by startMeasure is shared by every instance; it bounds the last id
     * sent and sets each id's share of the progress.
     */
    public static int maxRetries = 3;

    @Override
    public void onResponse(byte[] value, final Frame frame) {
        listener = (Spo2ItemListener) frame;
        onNotify(value);
    }

    @Override
    public void onNotify(final byte[] value) {
        super.onNotify(value);

        // Shorter frames are dropped, since parseExtended reads up to byte 19.
        if (value.length < 20) {return;}

        int measureID = ByteUtil.toIntArray(value)[5];

        Spo2Item item;

        if (extendedMode) {
            item = parseExtended(value);
        } else {
            item = parseNormal(value);
        }

        int count = item.getCount();
        int rate = item.getRate();

        progress = calcProgress(measureID, rate, count);

        listener.onDataUpdate(measureID, item.getValue(), count, rate);

        // A progress of exactly 1 is not sent here; finishMeasure reports it.
        if (progress != 1) {
            listener.onProgress(progress);
        }

        if (item.getExtra() != null) {
            listener.onSpo2Item(item);
        }

        checkFinished(value, measureID);
    }

    public final void finishMeasure() {
        if (listener != null) {
            listener.onProgress(1);
            listener.onFinish();
        }
    }

    /**
     * rate / count is float division because rate is a float. In chained mode each id owns
     * 1/maxRetries of the bar: with maxRetries 3, id 1, rate 2 and count 4 give 1/3 + 0.5 * 1/3 =
     * 0.5. A zero count or rate counts the id's whole share as done.
     */
    public final float calcProgress(int measureID, float rate, int count) {
        float progress = 1.0f;
        if (singleMode) {
            if (count == 0 || rate == 0) {
                progress = 1.0f;
            } else {
                progress = rate / count;
            }
        } else {
            float ratePage = 1.0f / maxRetries;
            progress = measureID * ratePage + (count == 0 || rate == 0 ? ratePage : rate / count * ratePage);
        }
        return progress;
    }

    /**
     * 开始测量
     */
    public void startMeasure(BluetoothClient device, String address, ProtocolCallback sender, final ReadRequest request, boolean extMode) {

        this.device = device;
        this.address = address;
        this.progress = 0;
        this.sender = sender;

        int measureID = request.getMeasureId();
        this.currentMeasureId = measureID;
        this.singleMode = request.isSingle();
        this.extendedMode = extMode;

        this.maxRetries = request.getMaxRetries();

        // A timeout is armed for every request, so one that never gets a closing frame still
        // advances after 35 seconds.
        startTimeout(measureID);

        super.writeValue(buildRequest(request), device, address, sender);
    }

    /**
     * Four bytes: command byte 0xd2, bytes 3 and 2 of the type as converted by ByteUtil.toBytes,
     * then the measure id as one byte.
     */
    public byte[] buildRequest(final ReadRequest readRequest) {
        byte[] UTC = ByteUtil.toBytes(readRequest.getType());
        byte[] buffer = new byte[4];
        buffer[0] = (byte) 0xd2;
        buffer[1] = UTC[3];
        buffer[2] = UTC[2];
        buffer[3] = ByteUtil.toByte((short) readRequest.getMeasureId());
        return buffer;
    }

    /**
     * 基础测量数据
     */
    public final Spo2Item parseNormal(byte[] value) {
        int[] state = ByteUtil.toIntArray(value);
        String[] hex = ByteUtil.toHexArray(value);

        // The hex text of byte 2 is placed before that of byte 1, so byte 2 is the high part;
        // bytes 4 and 3 are paired the same way.
        int sbp = Integer.valueOf(hex[2] + hex[1], 16);
        int dbp = Integer.valueOf(hex[4] + hex[3], 16);
        int rate = state[8];

        int month = ChecksumUtil.encodeValue(-state[5]);
        TimeData simpleDateTime = ChecksumUtil.decodeTime(month);
        simpleDateTime.setHour(state[6]);
        simpleDateTime.setMinute(state[7]);

        // An hour of 24 or more, a minute of 60 or more, or a zero dbp yields an empty Spo2Item in
        // place of a reading.
        if (state[6] >= 24 || state[7] >= 60 || dbp == 0) {
            return new Spo2Item();
        } else {
            return new Spo2Item(simpleDateTime.formatFullDate(), simpleDateTime, rate, dbp, sbp);
        }
    }

    /**
     * 扩展测量数据
     */
    public final Spo2Item parseExtended(byte[] value) {
        int[] state = ByteUtil.toIntArray(value);
        String[] hex = ByteUtil.toHexArray(value);

        int sbp = Integer.valueOf(hex[2] + hex[1], 16); // 1, 2
        int dbp = Integer.valueOf(hex[4] + hex[3], 16); // 3, 4

        int month = ChecksumUtil.encodeValue(-state[5]); // 5
        TimeData simpleDateTime = ChecksumUtil.decodeTime(month);
        simpleDateTime.setHour(state[6]); // 6
        simpleDateTime.setMinute(state[7]); // 7

        int bp = state[8]; // 8
        int rate = state[9]; // 9
        int plainBlood = state[10];
        int spo2h = state[11];
        int hb = state[12];
        int tsk = state[13];
        int glu = state[14];
        int p = state[15]; // 15
        int ot = state[16]; // 16
        int age = state[17]; // 17
        int sex = state[18]; // 18
        int st = state[19]; // 19

        if (state[6] >= 24 || state[7] >= 60 || dbp == 0) {
            return new Spo2Item();
        } else {
            return new Spo2Item(simpleDateTime.formatFullDate(), simpleDateTime, ot, p, bp, rate, plainBlood, spo2h, hb, tsk, glu, age, sex, st, dbp, sbp);
        }
    }

    /**
     * A frame closes the current id when bytes 1-2 equal bytes 3-4, when bytes 3 and 4 are both
     * zero, or when bytes 1 and 2 are both zero.
     */
    public final void checkFinished(byte[] value, int measurID) {
        if (
            // 最后一个
                (value[1] == value[3] && value[2] == value[4]) ||
                        (value[3] == value[4] && value[3] == 0) ||
                        (value[1] == value[2] && value[1] == 0)
        ) {
            advanceRetry(measurID);
        }
    }

    /**
     * The closing frame and the timeout can both arrive for one id; the first caller clears
     * currentMeasureId to -1, so later calls for that id return here.
     */
    public final synchronized void advanceRetry(int measurID) {
        if (measurID != currentMeasureId) {
            return;
        }
        currentMeasureId = -1;
        cancelTimer(measurID);
        checkRetry(measurID + 1);
    }

    /**
     * With maxRetries 3, ids 0, 1 and 2 are sent and a request for id 3 finishes instead;
     * singleMode finishes after the first id.
     */
    public final void checkRetry(int measurID) {
        if (measurID > maxRetries - 1 || singleMode) {
            finishMeasure();
        } else {
            sendRequest(measurID);
        }
    }

    public final void startTimeout(final int measurID) {
        scheduleTimeout(measurID);
    }

    public final void cancelTimer(int measurID) {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so a new one is made; cancelling the old one first
     * leaves only one timeout pending.
     */
    public final void scheduleTimeout(final int measurID) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimeoutTask task = new TimeoutTask(measurID);
        timer.schedule(task, 35 * 1000);
    }

    public class TimeoutTask extends TimerTask {

        public int measurID;

        public TimeoutTask(int measurID) {
            this.measurID = measurID;
        }

        /**
         * Runs on the Timer thread; if the id already advanced, advanceRetry ignores it.
         */
        @Override
        public void run() {
            advanceRetry(measurID);
        }
    }

    /**
     * Reuses the device, address and sender stored by the previous startMeasure, so that call must
     * have run first.
     */
    public final void sendRequest(int measurID) {
        ReadRequest readRequest = new ReadRequest(measurID, 1, singleMode, maxRetries);
        startMeasure(device, address, sender, readRequest, extendedMode);
    }

}
