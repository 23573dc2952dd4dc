/*
 * Drives a multi-step timed measurement: each step writes a short command, then collects reply
 * frames until an end condition in a frame or a 35-second timer closes the step. Either path goes
 * through advanceTo, which cancels the timer, clears the collected samples and then sends the next
 * step or reports completion. Frame handling and the timer task synchronize on the instance, and
 * pendingTimeout marks the one open step, so a stale timer or a late frame ends nothing.
 * totalCount is static, so all instances share the step count set by the latest request.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.HrvListener;
import app.data.HrvAlarm;
import app.data.TimeData;
import app.health.ByteUtil;
import app.health.ChecksumUtil;
import app.health.SampleStats;
import com.inuker.bluetooth.library.BluetoothClient;
import app.listener.Frame;
import app.protocol.ProtocolCallback;
import app.model.ReadRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class EcgTimedMeasure extends BaseWatchOperation {
    public HrvListener callback;
    /**
     * Static and overwritten by every startMeasure, so it is shared by all instances; it is 3
     * until a request sets it.
     */
    public static int totalCount = 3;
    public Timer timer;
    public BluetoothClient connection;
    public String address;
    public ProtocolCallback transport;
    /**
     * Reset to 0 at each step start and recomputed from every frame by computeProgress.
     */
    public float progress = 0;
    /**
     * When true, continueOrFinish finishes after any step, and progress is the step's own
     * fraction.
     */
    public boolean fixedRate = false;
    public List<HrvAlarm> samples = new ArrayList<>();
    /**
     * Timeout task of the step that is currently open; null once that step is closed, which makes
     * later frames and the old task ignore it.
     */
    private MeasureTimeoutTask pendingTimeout;

    public final void startTimer(int current) {
        scheduleTimeout(current);
    }

    /**
     * Clearing pendingTimeout before cancelling means a task whose run has already begun will find
     * that it is not current and will return.
     */
    public final synchronized void cancelTimer(int current) {
        pendingTimeout = null;
        if (this.timer != null) {
            this.timer.cancel();
        }
    }


    /**
     * Closes step delta and moves on; it is reached both from a frame's end condition and from the
     * timeout, and on the frame path reportSample has already copied samples before they are
     * cleared.
     */
    public final synchronized void advanceTo(int delta) {
        cancelTimer(delta);
        samples.clear();
        int next = delta + 1;
        continueOrFinish(next);
    }

    public final void continueOrFinish(int next) {
        // With three steps, closing step 2 gives next 3 > 2 and finishes, while closing step 0
        // sends step 1.
        if (next > totalCount - 1 || fixedRate) {
            finishMeasure();
        } else {
            sendStep(next);
        }
    }

    public final void sendStep(int stepIndex) {
        startMeasure(this.connection, address, this.transport, new ReadRequest(stepIndex, 1, fixedRate, totalCount));
    }

    @Override
    public void onResponse(byte[] value, Frame frame) {
        // The frame is cast to HrvListener, so a frame of any other type throws ClassCastException
        // here.
        callback = (HrvListener) frame;
        onNotify(value);
    }

    @Override
    public synchronized void onNotify(byte[] value) {
        super.onNotify(value);
        // Frames shorter than 20 bytes are dropped, since parseSample reads up to index 19.
        if (value.length < 20) {
            return;
        }
        final int[] ints = ByteUtil.toIntArray(value);
        // Byte 5 is the step this frame belongs to; it drives progress and is matched against the
        // open step in maybeFinish.
        final int current = ints[5];
        final HrvAlarm data = parseSample(value);
        final int step = data.getTotal();

        final int count = data.getProgress();
        progress = computeProgress(current, count, step);
        callback.onData(current, data.getDate(), step, count);
        // A progress of exactly 1 is not reported here; finishMeasure reports it.
        if (this.progress != 1) {
            callback.onScaleChanged(this.progress);
        }
        if (data.getValues() != null) {
            callback.onHrvAlarm(data);
            samples.add(data);
        }
        maybeFinish(value, current, data);
    }

    /**
     * delta is the step index, value the step's done count and current its total. Example with
     * three steps and no fixed rate: step 1 at 5 of 10 gives 1/3 + 0.5/3 = 0.5, and a zero count
     * or total counts the step as done, giving 2/3. At a fixed rate the result is count / total,
     * or 1 if either is zero.
     */
    public final float computeProgress(int delta, float value, int current) {
        float result = 1;
        if (!fixedRate) {
            final float r = (1.0f / totalCount);
            result = r * delta;
            if (current != 0 && value != 0) {
                result += value / current * r;
            } else {
                result += r;
            }
        } else if (value != 0 && current != 0) {
            result = value / current;
        }
        return result;
    }

    /**
     * 判定结束与推进到下一步：满足该条件时，上报总结，并推进到下一步或结束。
     */
    public final void maybeFinish(byte[] value, int delta, HrvAlarm data) {
        // A frame of a step that has already ended (by its timeout) ends nothing.
        if (pendingTimeout == null || pendingTimeout.i != delta) {
            return;
        }
        // The step is complete when bytes 1-2 equal bytes 3-4, when bytes 3 and 4 are both zero,
        // or when bytes 1 and 2 are both zero.
        if ((value[1] == value[3] && value[2] == value[4]) || (value[3] == value[4] && value[3] == 0) || (value[1] == value[2] && value[1] == 0)) {
            reportSample(delta, data);
            advanceTo(delta);
        }
    }

    public final void finishMeasure() {
        if (this.callback != null) {
            this.callback.onScaleChanged(1);
            this.callback.onFinish();
        }
    }

    /**
     * 解析定时测量的单条数据。
     */
    public final HrvAlarm parseSample(byte[] value) {
        final int[] ints = ByteUtil.toIntArray(value);
        final String[] hexStr = ByteUtil.toHexStrings(value);
        // Bytes 2,1 and 4,3 are joined as hex text, so each word is read little-endian: bytes
        // 0x34, 0x12 give 0x1234.
        int firstWord = Integer.valueOf(hexStr[2]+hexStr[1],16).intValue();
        int secondWord = Integer.valueOf(hexStr[4]+hexStr[3], 16).intValue();
        int offset = ints[5];
        int hour = ints[6];
        int minute = ints[7];
        int status = ints[8];
        // Bytes 9 to 18 are the ten sample values.
        int[] values = new int[10];
        for(int i=0;i<values.length;i++){
            values[i] = ints[i+9];
        }
        String valueStr = ByteUtil.toIntString(values);
        int code = ints[19];

        // 时间戳处理
        String timeStr = ChecksumUtil.toTimeString(-offset);
        TimeData time = ChecksumUtil.parseTime(timeStr);
        time.setHour(hour);
        time.setMinute(minute);
        return new HrvAlarm(timeStr, time, secondWord, firstWord, valueStr, status, code);
    }

    /**
     * 单次上报的总结：基于本次停止前收集的样本列表计算结果并回传给上层。
     *
     */
    public final void reportSample(int currentIndex, HrvAlarm data) {
        new SampleStats();
        // The total is computed over a copy of the samples gathered since the step began;
        // advanceTo clears the live list right after.
        final List<HrvAlarm> datas = new ArrayList<>();
        datas.addAll(this.samples);
        final int count = SampleStats.calcTotal(datas);
        callback.onResult(currentIndex, data.getDate(), count);
    }

    /**
     * 开始定时测量：保存参数，启动超时定时器并发送命令。
     */
    public void startMeasure(final BluetoothClient client, final String address, final ProtocolCallback callback, ReadRequest request) {
        this.connection = client;
        this.address = address;
        this.progress = 0;
        this.transport = callback;
        // The timer is armed before the command is written, so a reply handled in maybeFinish
        // already finds the step's pendingTimeout.
        int current = request.getIndex();
        fixedRate = request.isFixedRate();
        totalCount = request.getTotalCount();
        startTimer(current);
        super.writeValue(buildCommand(request), client, address, callback);
    }

    /**
     * Four bytes: an opcode, the request type as a little-endian 16-bit value and the low byte of
     * the step index, so indexes above 255 wrap.
     */
    public byte[] buildCommand(final ReadRequest wrapper) {
        final byte[] setting = new byte[4];
        setting[0] = (byte) 0xd9;
        setting[1] = ByteUtil.lowByte((short) wrapper.getType());
        setting[2] = ByteUtil.highByte((short) wrapper.getType());
        setting[3] = ByteUtil.lowByte((short) wrapper.getIndex());
        return setting;
    }

    public class MeasureTimeoutTask extends TimerTask {
        /**
         * Step index this timeout was scheduled for; maybeFinish compares it with the frame's
         * step.
         */
        public int i;

        public MeasureTimeoutTask(int i) {
            this.i = i;
        }

        @Override
        public void run() {
            synchronized (EcgTimedMeasure.this) {
                // A task that has been replaced or cleared by cancelTimer returns without closing
                // any step.
                if (pendingTimeout != this) {
                    return;
                }
                onTimeout(EcgTimedMeasure.this, i);
            }
        }
    }

    /**
     * Each step gets a new Timer because a cancelled Timer cannot schedule again; with no end
     * frame, the step closes itself after 35000 ms.
     */
    public final synchronized void scheduleTimeout(int delta) {
        int stepIndex = delta;
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer();
        pendingTimeout = new MeasureTimeoutTask(stepIndex);
        this.timer.schedule(pendingTimeout, 35000);
    }

    /**
     * Runs under the instance lock taken in the task, so the step close cannot interleave with
     * onNotify.
     */
    public static void onTimeout(EcgTimedMeasure outer, int delta) {
        outer.advanceTo(delta);
    }
}
