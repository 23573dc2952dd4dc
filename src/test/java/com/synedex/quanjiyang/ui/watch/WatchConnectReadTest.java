package com.synedex.quanjiyang.ui.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.callback.DataSink;
import app.callback.MediaListener;
import app.data.HeartData;
import app.data.HrvAlarm;
import app.data.OriginData3;
import app.data.OriginHalfHourData;
import app.data.ScaledResult;
import app.data.SleepData;
import app.data.Spo2Item;

// J67: connect the watch and read heart rate, steps, SpO2 and sleep, with the calls
// MyHeathStatusActivity makes once the watch reports its reminder status.
// The plain Application stands in until QuanJiYangApplication joins the build (the start issue).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchConnectReadTest {
    private final WatchRig rig = new WatchRig();
    private final List<Integer> heartRates = new ArrayList<>();
    private final List<Spo2Item> spo2 = new ArrayList<>();
    private final List<SleepData> sleeps = new ArrayList<>();
    private ScaledResult sport;
    private boolean originFinished;
    private boolean sleepFinished;

    @After
    public void tearDown() {
        rig.release();
    }

    @Test
    public void connectsAndReadsHeartRateStepsSpo2AndSleep() {
        rig.connectAndVerify();
        assertEquals(0, rig.notifyCode);
        assertTrue("the watch's reminder status lets the screen read", rig.ready);

        rig.manager.readOriginalData(WatchRig.NO_OP, new DataSink() {
            @Override public void onFinish() { originFinished = true; }
            @Override public void onDayStart(int day, String date, int all, int current) { }
            @Override public void onProgress(float progress) { }
            @Override public void onOriginData(List<OriginData3> list) { }
            @Override public void onHalfHourData(OriginHalfHourData data) { }
            @Override public void onSpo2Items(List<Spo2Item> items) { spo2.addAll(items); }
            @Override public void onHrvAlarm(List<HrvAlarm> list) { }
        }, 3);
        rig.manager.startHeartRateTest(WatchRig.NO_OP, (HeartData data) -> {
            heartRates.add(data.getData());
            rig.manager.stopHeartRateTest(WatchRig.NO_OP);
        });
        rig.manager.readCurrentSport(WatchRig.NO_OP, data -> sport = data);
        rig.manager.readSleepData(WatchRig.NO_OP, new MediaListener() {
            @Override public void onProgress(float progress) { }
            @Override public void onStatus(String day, int seq) { }
            @Override public void onResult(String day, SleepData data) { sleeps.add(data); }
            @Override public void onComplete() { sleepFinished = true; }
        }, 3);
        WatchRig.idle(5);

        assertEquals(1, heartRates.size());
        assertEquals(rig.watch.getHeartRate(), (int) heartRates.get(0));
        assertNotNull(sport);
        assertTrue(sport.getStep() >= 3265 && sport.getStep() <= rig.watch.getSteps());
        assertTrue(originFinished);
        assertEquals("three days of three five-minute groups, five minutes each", 45, spo2.size());
        int value = spo2.get(0).getValue();
        assertTrue(value >= 95 && value <= 99);
        assertTrue(sleepFinished);
        assertEquals(1, sleeps.size());
        assertEquals(470, sleeps.get(0).getAllSleepTime());
    }
}
