/*
 * Reads stored per-time health and sport data from the watch in rounds. start saves the
 * connection, resets progress, takes the mode flags from ReadRequest and DeviceConfig, arms a
 * 35-second timeout through restart and writes the read command. onNotify parses each reply in the
 * new or legacy layout, reports progress and data to the OriginSink, collects timed frames in
 * pendingFrames and checks for the round's last frame. advance is reached from that last frame or
 * from the timeout and ends the active round once. It reports half-hour aggregates, then sends the
 * next round or finishes. activeRound and pendingFrames are shared with the timer thread and
 * guarded by the instance lock.
 */
package app.response;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.base.BaseWatchOperation;
import app.callback.DataSessionSink;
import app.callback.OriginSink;
import com.inuker.bluetooth.library.BluetoothClient;
import app.data.AlarmSummary;
import app.data.HalfHourRateData;
import app.data.HalfHourSportData;
import app.data.OriginData;
import app.data.OriginHalfHourData;
import app.data.TimeData;
import app.health.ByteUtil;
import app.health.ChecksumUtil;
import app.health.HalfHourAggregator;
import app.health.LogUtil;
import app.health.MathUtil;
import app.protocol.ProtocolCallback;
import app.model.ReadRequest;
import app.settings.DeviceConfig;

public class MeasureSession extends BaseWatchOperation {
    public Timer timer;
    public BluetoothClient connection;
    public String address;

    //所有的origin的数据
    public List<OriginData> pendingFrames = new ArrayList<>();
    // 获取原始数据的监听器
    public OriginSink listener;
    public ProtocolCallback config;
    public boolean useNewFormat = false;
    //按照多少来算进度
    public float progress = 0;
    /**
     * Static, so every instance shares it, and each start overwrites it from the request.
     */
    public static int maxRound = 3;
    public boolean isPrivateMode = false;
    // The round that is waiting for its final frame or timeout, or -1 when none is.
    private int activeRound = -1;

    /**
     * Carries the round it was armed for, so a timeout that fires after that round has ended is
     * ignored by advance.
     */
    public class TimeoutTask extends TimerTask {
        public int round;
        public TimeoutTask(int round) {
            this.round = round;
        }
        @Override
        public void run() {
            retryFromTask(MeasureSession.this, this.round);
        }
    }

    public static void retryFromTask(MeasureSession enclosingInstance, int round) {
        enclosingInstance.advance(round);
    }
    /**
     * activeRound is set before the timeout is armed, and frames left from an earlier round are
     * dropped.
     */
    public final synchronized void restart(int round) {
        activeRound = round;
        scheduleTimeout(round);
        if (!pendingFrames.isEmpty()) {
            pendingFrames.clear();
        }
    }

    /**
     * Cancelling the old Timer discards its pending task, so only one timeout, due after 35000 ms,
     * is ever pending.
     */
    public final void scheduleTimeout(int round) {
        if (this.timer != null) {
            this.timer.cancel();
        }

        this.timer = new Timer();
        this.timer.schedule(new TimeoutTask(round), 35000L);
    }
    /**
     * Cancels whatever timer is current; the round argument does not select a timer.
     */
    public final void cancelTimeout(int round) {
        if (this.timer != null) {
            this.timer.cancel();
        }
    }
    /**
     * Called from both the final frame and the timeout. Only the active round is ended, so the
     * timer and the final frame cannot both end the same round.
     */
    public final synchronized void advance(int index) {
        // Rejects a round that has already ended or was replaced, so the final frame and the
        // timeout cannot both end it.
        if (index != activeRound) {
            return;
        }
        // Clearing activeRound before reporting makes a timeout that fires meanwhile return at the
        // check above.
        activeRound = -1;
        cancelTimeout(index);
        // Frames are reported before the next round starts, because starting a round clears
        // pendingFrames.
        reportFrames(pendingFrames, index);
        continueOrFinish(index + 1);
    }
    public final void continueOrFinish(int index) {
        // With maxRound 3, rounds 0, 1 and 2 are sent, and ending round 2 passes 3, which
        // finishes; private mode finishes after its first round.
        if (index <= maxRound - 1 && !isPrivateMode) {
            sendRound(index);
        } else {
            finish();
        }

    }
    public final void sendRound(int index) {
        start(connection, address, config, new ReadRequest(index, 1, isPrivateMode, maxRound));
    }
    /**
     * Rounds are packed 32 per group: round 70 is group 2, offset 6. parsePacket passes the
     * negated group to ChecksumUtil.dayFormat and uses the offset as the hour.
     */
    public final int toGroupIndex(int index) {
        return index / 32;
    }
    public final int toOffsetInGroup(int index) {
        return index % 32;
    }
    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        int byteLen = value.length;

        // Frames under 20 bytes are dropped without any progress, collection or end-of-round
        // check.
        if (byteLen < 20) {
            return;
        }

        //当前的轮次
        int currentIndex = ByteUtil.toIntArray(value)[5];

        if (useNewFormat) {
            currentIndex = toGroupIndex(currentIndex);
        }

        OriginData originData;
        if (useNewFormat) {
            originData = parsePacket(value);
        } else {
            originData = parseLegacyPacket(value);
        }
        int allPackage = originData.getAllPackage();
        int packageNumber = originData.getPackageNumber();

        this.progress = computeProgress(currentIndex, packageNumber, allPackage);

        listener.onDayStart(currentIndex, originData.getDate(), allPackage, packageNumber);

        // A progress of exactly 1 is not reported here; finish reports 1 once the last round is
        // done.
        if (progress != 1) {
            this.listener.onProgress(this.progress);
        }

        // Frames without a time, such as legacy frames from another day, are neither collected nor
        // passed to onOrigin, but they still count for progress and the end check.
        if (originData.getMTime() != null) {
            synchronized (this) {
                pendingFrames.add(originData);
            }
            listener.onOrigin(originData);
        }

        // The end check runs after the frame is collected, so the last frame is included in
        // reportFrames.
        checkEndOfFrame(value, currentIndex);

    }

    public final void finish() {
        listener.onProgress(1f);
        this.listener.onFinish();
    }



    /**
     * Outside private mode each round gets an equal slice of 1. With maxRound 3, round 1 and
     * packet 5 of 10, the result is 1/3 + 0.5 × 1/3 = 0.5. A zero count fills the whole slice. In
     * private mode progress is packet over total, or 1 when either is 0.
     */
    public final float computeProgress(int roundIndex, float number, int package_size) {
        float _progess = 1;
        if (isPrivateMode) {
            if (package_size == 0 || number == 0) {
                _progess = 1F;
            } else {
                _progess = (number / package_size);
            }
        } else {
            float plength = 1f / maxRound;
            _progess = (plength * roundIndex) + ((package_size == 0 || number == 0) ? plength : ((number / package_size) * plength));
        }
        return _progess;
    }

    /**
     * Only an OriginSink is accepted; any other listener is logged and the frame is dropped.
     */
    public void setListenerAndParse(byte[] value, DataSessionSink listener) {
        if (listener instanceof OriginSink) {
            this.listener = (OriginSink) listener;
            onNotify(value);
        } else {
            LogUtil.error("传入的接口有误，IOriginDataListener");
        }
    }

    public byte[] buildCommand(ReadRequest httpInfo) {
        byte[] value = ByteUtil.toBytes(httpInfo.getCommandType());
        // Builds a 4-byte command: a fixed first byte, bytes 3 and 2 of the command type from
        // ByteUtil.toBytes, and the low byte of the round.
        return new byte[]{-47, value[3], value[2], ByteUtil.lowByte((short) httpInfo.getRound())};
    }

    public final OriginData parseLegacyPacket(byte[] value) {
        int[] intValue = ByteUtil.toIntArray(value);
        String[] strValue = ByteUtil.toStringArray(value);

        // Packet number and total join bytes 2:1 and 4:3 higher byte first, while step and sport
        // time join bytes 10:11 and 12:13 in reading order.
        int number = Integer.valueOf(strValue[2] + strValue[1], 16);
        int allPackage = Integer.valueOf(strValue[4] + strValue[3], 16);
        int dataType = intValue[5];
        int originDay = intValue[7];
        int originHour = intValue[8];
        int originMinute = intValue[9];
        int heartValue = intValue[14];
        int bloodValue = intValue[15];
        int oxygenValue = intValue[16];
        int step = Integer.valueOf(strValue[10] + strValue[11], 16);
        int sportTime = Integer.valueOf(strValue[12] + strValue[13], 16);

        String dateString = ChecksumUtil.defaultFormat();
        // Byte 5 chooses the date format: 1 and 2 select their own formats; 0 and any other value
        // keep the default.
        switch (dataType) {
            case 0:
                dateString = ChecksumUtil.defaultFormat();
                break;
            case 1:
                dateString = ChecksumUtil.formatOne();
                break;
            case 2:
                dateString = ChecksumUtil.formatTwo();
                break;
            default:
                break;
        }

        TimeData mTime = ChecksumUtil.parseTime(dateString);

        // A frame for a day other than the parsed date's day returns only the package counts, so
        // it still drives progress and the end check.
        if (originDay != mTime.getDay()) {
            //不是当前天的话就忽略
            OriginData originData = new OriginData();
            originData.setAllPackage(allPackage);
            originData.setPackageNumber(number);
            return originData;
        }
        TimeData date = new TimeData(mTime.getYear(), mTime.getMonth(), originDay, originHour, originMinute);
        OriginData originData = new OriginData(dateString, allPackage, number, date, heartValue, sportTime, step, bloodValue, oxygenValue);
        int height = DeviceConfig.getInstance(context).getPersonHeight();
        boolean hasCalcStepNew = DeviceConfig.getInstance(context).hasCalcStepNew();
        // Calories and distance are derived from steps and the stored height; calcType records the
        // calorie method, 1 for the new one and 0 for the old.
        originData.setCalValue(MathUtil.calcCalorie(step, height, hasCalcStepNew));
        originData.setDisValue(MathUtil.calcDistance(step, height));
        //使用那种方法计算的bu
        if (hasCalcStepNew) {
            originData.setCalcType(1);
        } else {
            originData.setCalcType(0);
        }
        return originData;
    }

    public final OriginData parsePacket(byte[] value) {
        int[] intValue = ByteUtil.toIntArray(value);
        String[] strValue = ByteUtil.toStringArray(value);

        int round = intValue[5];
        int groupIndex = toGroupIndex(round);
        int offsetIndex = toOffsetInGroup(round) ;

        int step = Integer.valueOf(strValue[6] + strValue[7], 16);
        int calIntV = Integer.valueOf(strValue[8] + strValue[9], 16);
        // Calories arrive in thousandths (raw 12345 gives 12.345), and distance is steps over 10
        // (1234 steps gives 123.4).
        double calV = MathUtil.roundTo(calIntV / 1000.0d, 3);
        double disV = MathUtil.roundTo(step / 10.0d, 1);
        int heartValue = intValue[14];
        int bloodValue = intValue[15];
        int oxygenValue = intValue[16];
        int number = Integer.valueOf(strValue[2] + strValue[1], 16);
        int allPackage = Integer.valueOf(strValue[4] + strValue[3], 16);
        int pace = Integer.valueOf(strValue[10] + strValue[11], 16);
        int point = Integer.valueOf(strValue[12] + strValue[13], 16);


        int minute = 0;
        int heart2 = -1;
        int heart3 = -1;

        // Always true when called from onNotify, which drops shorter frames.
        if (value.length >= 20) {
            heart2 = intValue[17];
            heart3 = intValue[18];
            minute = intValue[19];
        }

        String dateString = ChecksumUtil.dayFormat(-groupIndex);

        TimeData mTime = ChecksumUtil.parseTime(dateString);
        mTime.setHour(offsetIndex);
        mTime.setMinute(minute);

        OriginData originData = new OriginData(mTime.formatFullDate(), allPackage, number, mTime, heartValue, point, pace, bloodValue, oxygenValue, heart2, heart3, -1, calV, disV);
        // calcType 2 marks values taken from this layout rather than computed here.
        originData.setCalcType(2);

        return originData;
    }

    public void start(BluetoothClient connection, String address, ProtocolCallback config, ReadRequest httpInfo) {
        this.connection = connection;
        this.address = address;
        // State is stored first, then restart arms the timeout and clears old frames before the
        // command is written, so a quick reply finds the round ready.
        this.progress = 0;
        this.config = config;
        int roundIndex = httpInfo.getRound();
        isPrivateMode = httpInfo.isPrivateMode();
        maxRound = httpInfo.getMaxRound();
        useNewFormat = DeviceConfig.getInstance(this.context).isSportModelOrOpen();
        this.restart(roundIndex);
        byte[] cmd = this.buildCommand(httpInfo);
        super.writeValue(cmd, connection, address, config);
    }

    /**
     * The round ends when the packet number bytes equal the total bytes, when the total is 0, or
     * when the packet number is 0. For example, packet 0x0005 of 0x0005 ends it.
     */
    public final void checkEndOfFrame(byte[] value, int currentIndex) {
        //校验是否最后一包
        //如果包的序号与具体的包数一样， 说明是最后一帧
        if ((value[1] == value[3] && value[2] == value[4]) ||
                (value[3] == value[4] && value[3] == 0) ||
                ((value[1] == value[2]) && value[1] == 0)) {
            advance(currentIndex);
        }
    }
    public final void reportFrames(List<OriginData> sortedMaterials, int currentIndex) {
        // A round with no timed frames produces no onOriginHalfHour call.
        if (sortedMaterials == null || sortedMaterials.isEmpty()) {
            return;
        }

        HalfHourAggregator computation = new HalfHourAggregator();
        //获取平均心跳数据
        List<HalfHourRateData> halfHourRateData = computation.averageHeartRateHalfHours(sortedMaterials, currentIndex);
        //获取整个的运动数据
        List<HalfHourSportData> sportHalfHourData = computation.aggregateHalfHourDoubles(sortedMaterials, currentIndex);
        //获取有效的有警告无警告的差查找
        List<AlarmSummary> valid = computation.filterValidRecords(sortedMaterials);
        //总步数
        int allSteps = computation.sumSteps(sortedMaterials);
        listener.onOriginHalfHour(new OriginHalfHourData(halfHourRateData, sportHalfHourData, valid, allSteps));
    }


}
