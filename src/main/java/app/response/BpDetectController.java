/*
 * Handles blood-pressure measurement frames from the watch and turns them into progress reports
 * for a StatusListener. onResponse stores the listener and, while DeviceConfig says a measurement
 * is running, passes the frame to onNotify; otherwise it stops any running scheduler. onNotify
 * parses the frame with parseProgress. It then does one of three things: forward progress the
 * device reported itself, start a simulated progress run through startMeasure, or stop on a busy
 * status. The scheduler field and the stored detecting flag are shared by every path. Each path
 * clears the flag once progress reaches 100 or the device reports busy.
 */
package app.response;

import com.veepoo.protocol.model.enums.EBPDetectStatus;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.base.BaseWatchOperation;
import app.callback.StatusListener;
import app.data.BpData;
import app.listener.Frame;
import app.health.ByteUtil;
import app.settings.DeviceConfig;
import app.settings.SettingsWriter;

public class BpDetectController extends BaseWatchOperation {

    public StatusListener listener;
    public ScheduledExecutorService scheduler;

    @Override
    public void onResponse(byte[] value, Frame listener) {
        // The Frame is cast without a check, so it must implement StatusListener; onNotify and
        // startMeasure report through this field.
        this.listener = (StatusListener) listener;
        // Once the flag has been cleared, a late frame only stops the scheduler and cannot start a
        // new simulated run.
        if (DeviceConfig.getInstance(context).isDetectingBp()) {
            onNotify(value);
        } else {
            if (scheduler != null && !scheduler.isShutdown()) {
                scheduler.shutdown();
            }
        }
    }

    @Override
    public void onNotify(byte[] value) {
        BpData bpData = parseProgress(value);

        // Frames longer than 6 bytes with byte 5 equal to 1 carry the device's own progress, which
        // is forwarded as is; the flag stays set until that progress reaches 100.
        if (value.length > 6 && value[5] == 1) {
            listener.onBpProgress(bpData);
            //测量结束才能置为false
            if (bpData.getProgress() >= 100) {
                SettingsWriter.getInstance(context).saveDetectingBp(false);
            } else {
                SettingsWriter.getInstance(context).saveDetectingBp(true);
            }
        } else if (bpData.getStatus() != EBPDetectStatus.STATE_BP_BUSY) {
            startMeasure(bpData);
        } else {
            // A busy frame stops any simulated run before the busy result is reported.
            stopScheduler();
            listener.onBpProgress(bpData);
        }
        // Busy always ends the measurement, even on the device-progress branch: progress 40 with a
        // busy status first saves true above, then false here.
        if (bpData.getStatus() == EBPDetectStatus.STATE_BP_BUSY) {
            SettingsWriter.getInstance(context).saveDetectingBp(false);
        }

    }

    /**
     * Shuts down any previous scheduler first so two ProgressTasks never report at once. Zero high
     * and low pressure means no reading yet, so progress is simulated from the first tick. At 2
     * per tick every 1100 ms, the 50th tick reaches 100 about 54 seconds after the start. A frame
     * that already has pressures is final: progress is forced to 100 and reported once, and the
     * new scheduler is shut down unused.
     */
    public final void startMeasure(BpData bpData) {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        scheduler =
                Executors.newSingleThreadScheduledExecutor();

        if (bpData.getHighPressure() == 0 && bpData.getLowPressure() == 0) {

            scheduler.scheduleAtFixedRate(new ProgressTask(bpData, listener), 0, 1100L, TimeUnit.MILLISECONDS);
            SettingsWriter.getInstance(context).saveDetectingBp(true);
        } else {

            SettingsWriter.getInstance(context).saveDetectingBp(false);
            bpData.setProgress(100);
            listener.onBpProgress(bpData);
            if (scheduler != null && !scheduler.isShutdown()) {
                scheduler.shutdown();
            }
        }
    }

    /**
     * Frames shorter than 6 bytes give a default BpData. Otherwise bytes 1 to 4 give high
     * pressure, low pressure, progress and status code, and byte 5 sets the flag only when the
     * frame is longer than 6 bytes.
     */
    public final BpData parseProgress(byte[] value) {
        BpData bpData = new BpData();
        if (value.length < 6) {
            return bpData;
        }
        int[] intValue = ByteUtil.toIntArray(value);
        int priValue = intValue[1];
        int minPriValue = intValue[2];
        int progress = intValue[3];
        int statusCode = intValue[4];

        if (value.length > 6) {
            if (intValue[5] == 1) {
                bpData.setFlag(true);
            } else {
                bpData.setFlag(false);
            }
        }

        bpData.setHighPressure(priValue);
        bpData.setLowPressure(minPriValue);
        bpData.setProgress(progress);
        EBPDetectStatus status = EBPDetectStatus.STATE_BP_BUSY;
        // Codes 1, 2, 4 and 5 mean busy; 0, 3 and any other value mean normal, so code 7 gives
        // STATE_BP_NORMAL.
        switch (statusCode) {
            case 0:
            case 3:
            default:
                status = EBPDetectStatus.STATE_BP_NORMAL;
                break;
            case 1:
            case 2:
            case 4:
            case 5:
                status = EBPDetectStatus.STATE_BP_BUSY;
        }

        bpData.setStatus(status);


        return bpData;
    }


    /**
     * Counts its own progress from 0 regardless of what bpData held, and updates the shared bpData
     * on every tick before reporting it.
     */
    public class ProgressTask implements Runnable {

        public int progress = 0;
        public BpData bpData;
        public StatusListener listener;

        public ProgressTask(BpData _bpData, StatusListener _listener) {
            bpData = _bpData;
            listener = _listener;
        }


        @Override
        public void run() {
            progress = progress + 2;
            bpData.setProgress(progress);
            listener.onBpProgress(bpData);
            // At 100 the task clears the flag and shuts down the controller's current scheduler,
            // which ends the repeating schedule.
            if (progress >= 100 && scheduler != null) {
                SettingsWriter.getInstance(context).saveDetectingBp(false);
                stopScheduler();
            }
        }
    }

    /**
     * Does nothing when no scheduler exists or it is already shut down.
     */
    public final void stopScheduler() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
    }
}
