package com.synedex.quanjiyang.ui.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.inuker.bluetooth.library.SimulatedWatch;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.dialogs.HealthIndexDescDialog;
import com.synedex.quanjiyang.ui.mine.HeartRateDetaiActivity;
import com.synedex.quanjiyang.ui.mine.MineViews;
import com.synedex.quanjiyang.ui.mine.SleepQualityActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import app.base.WatchManager;
import app.data.SleepData;
import app.data.SleepRecordData;
import app.data.TimeData;
import app.settings.DeviceConfig;
import app.settings.SettingsWriter;

// J68 and J69: from the watch status screen (connected to the simulated watch) the sleep panel
// opens the sleep report and the heart-rate panel the half-hour list, both read from the watch;
// then the sleep scoring rules of the report.
@RunWith(RobolectricTestRunner.class)
public class WatchHealthDetailTest {
    private SimulatedWatch watch;

    @After
    public void tearDown() {
        SimulatedWatch.uninstall();
        WatchManager.instance = null;
    }

    /** The status screen for the stored watch, connected, verified and done with its first reads. */
    private MyHeathStatusActivity openStatusScreen() {
        // The framework clock (android.text.format.Time, which the half-hour cut-off reads) starts
        // near 1970 under Robolectric; set it to the wall clock the watch and Calendar use.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        WatchManager.instance = null;
        SettingsWriter.instance = null;
        DeviceConfig.instance = null;
        watch = SimulatedWatch.install();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SPUtils.getInstance().put("bluetoothMac", SimulatedWatch.ADDRESS);
        SPUtils.getInstance().put("bluetoothName", SimulatedWatch.NAME);
        MyHeathStatusActivity status = Robolectric.buildActivity(MyHeathStatusActivity.class).setup().visible().get();
        idle(5);
        return status;
    }

    private static <T extends android.app.Activity> T open(Class<T> type) {
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, started).setup().get();
        idle(3);
        return screen;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A panel a finger can tap: shown, with a size on the laid-out screen. */
    private static View shown(View panel) {
        assertTrue(panel.isShown() && panel.getWidth() > 0 && panel.getHeight() > 0);
        return panel;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void sleepReportShowsTheWatchsNight() {
        shown(openStatusScreen().mViewBinding.detailPanel).performClick();
        SleepQualityActivity report = open(SleepQualityActivity.class);
        View v = report.mViewBinding.getRoot();

        // Last night on the watch: 23:10 to 07:00, 94 slots of five minutes, 30 deep and 60 light,
        // quality 4, one wake of two slots.
        Calendar night = Calendar.getInstance();
        night.add(Calendar.DAY_OF_MONTH, -1);
        assertTrue(report.mViewBinding.titleText.getText().toString().endsWith(String.format("-%02d-%02d", night.get(Calendar.MONTH) + 1, night.get(Calendar.DAY_OF_MONTH))));
        assertEquals("7h50min", text(v, R.id.value_number10));
        assertEquals("正常", text(v, R.id.action_button5));
        assertEquals("2h30min 32% 正常", text(v, R.id.value_number2) + " " + text(v, R.id.value_number1) + " " + text(v, R.id.action_button1));
        assertEquals("5h0min 64% 偏高", text(v, R.id.value_number5) + " " + text(v, R.id.value_number4) + " " + text(v, R.id.action_button2));
        assertEquals("10min 2% 正常", text(v, R.id.value_number12) + " " + text(v, R.id.value_number13) + " " + text(v, R.id.action_button6));
        assertEquals("1次", text(v, R.id.value_number11));

        report.mViewBinding.cardLayout1.performClick();
        HealthIndexDescDialog advice = MineViews.popup(HealthIndexDescDialog.class);
        assertEquals("您的睡眠质量很好", advice.binding.valueText.getText().toString());
        assertTrue(advice.binding.titleText.getText().toString().startsWith("快速眼动偏低"));
        assertTrue(advice.binding.titleText.getText().toString().contains("浅睡眠过长"));
    }

    @Test
    public void heartRateDetailListsTheHalfHours() {
        shown(openStatusScreen().mViewBinding.statusPanel).performClick();
        HeartRateDetaiActivity detail = open(HeartRateDetaiActivity.class);

        // Today the watch holds one five-minute record in each of the last three half hours
        // (those before midnight belong to yesterday); each row is its half hour's mean, newest first.
        Calendar today = Calendar.getInstance();
        List<SimulatedWatch.OriginRecord> records = watch.getOriginRecords(0);
        RecyclerView list = detail.mViewBinding.recordList;
        int row = 0;
        for (int i = records.size() - 1; i >= 0; i--) {
            Calendar t = records.get(i).time;
            if (t.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) {
                continue;
            }
            int sum = 0;
            for (int rate : records.get(i).heartRates) {
                sum += rate;
            }
            int minute = t.get(Calendar.MINUTE) / 30 * 30;
            View item = MineViews.row(list, row++);
            assertTrue(text(item, R.id.text_time).startsWith(String.format("%02d:%02d-", t.get(Calendar.HOUR_OF_DAY), minute)));
            assertEquals(String.valueOf(sum / 5), text(item, R.id.tv_value));
        }
        assertEquals(row, list.getAdapter().getItemCount());
    }

    @Test
    public void sleepScoring() {
        SleepQualityActivity report = Robolectric.buildActivity(SleepQualityActivity.class).setup().get();
        View v = report.mViewBinding.getRoot();

        // Whole hours decide the duration label: 6h59min is short, 10h is long.
        report.applySleepDuration(plain(419, "1"));
        assertEquals("6h59min 偏少", text(v, R.id.value_number10) + " " + text(v, R.id.action_button5));
        report.applySleepDuration(plain(600, "1"));
        assertEquals("偏多", text(v, R.id.action_button5));

        // A plain line counts in five-minute slots: "22" leading is 10 min of preparation, the
        // awake slots inside count, the first and last do not.
        SleepData line = plain(100, "2212112");
        report.applyPreparationDuration(line);
        assertEquals("10% 正常", text(v, R.id.value_number6) + " " + text(v, R.id.action_button3));
        report.applyArousalTime(line);
        assertEquals("10min", text(v, R.id.value_number12));

        // A detailed night counts in minutes: 20 minutes of '4' before sleep is too long a
        // preparation; REM is what is left after deep, light and REM states are taken out.
        SleepRecordData detailed = new SleepRecordData();
        detailed.setSleepTime(new TimeData(2024, 6, 10, 23, 0), new TimeData(2024, 6, 11, 6, 0));
        detailed.setSleepLatency(12);
        detailed.setSleepStates(repeat('4', 20) + repeat('0', 100) + repeat('3', 200) + repeat('1', 60) + repeat('2', 75) + "4");
        detailed.computeSleepStages();
        report.applyPreparationDuration(detailed);
        assertEquals("偏多", text(v, R.id.action_button3));
        report.applyAwakeDuration(detailed);
        assertEquals("1h36min 21% 正常", text(v, R.id.value_number9) + " " + text(v, R.id.value_number8) + " " + text(v, R.id.action_button4));
        report.applyFallAsleepLatency(detailed);
        report.applySleepEfficiency(detailed);
        assertEquals("12分钟 360分钟", text(v, R.id.value_number3) + " " + text(v, R.id.value_number7));
        assertTrue(report.adviceText.toString().contains("准备期偏多"));
    }

    private static SleepData plain(int minutes, String line) {
        return new SleepData(0, 3, 0, 0, 0, minutes, line, new TimeData(2024, 6, 10, 23, 0), new TimeData(2024, 6, 11, 7, 0));
    }

    private static String repeat(char c, int n) {
        return new String(new char[n]).replace('\0', c);
    }
}
