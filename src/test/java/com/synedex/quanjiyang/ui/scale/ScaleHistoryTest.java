/*
 * Checks that the scale screen's history button leads to the history screen, and that this
 * screen's chart and latest-result panel reflect the results stored on the test server. ScaleBench
 * supplies the login, the profile and the stored results. The test follows each started intent by
 * hand and waits in real time for server replies.
 */
package com.synedex.quanjiyang.ui.scale;

import static org.junit.Assert.assertEquals;
import static server.ApiServerRule.nextStartedActivity;

import android.content.Intent;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.data.ScatterDataSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;
import server.ScaleRoutes;

@RunWith(RobolectricTestRunner.class)
public class ScaleHistoryTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    private final ScaleBench bench = new ScaleBench(server);

    @After
    public void tearDown() {
        // Destroys every screen the bench opened and switches off any simulated scale, so nothing
        // carries into the next test.
        bench.close();
    }

    // J75: 历史数据 opens the scale's history: the weights of the last 30 days in the chart, the
    // latest result in full.
    @Test
    public void historyShowsRecentWeightsAndLatestResult() {
        bench.user(true);
        // Forty days old, outside the chart's window, so only the two later results become chart
        // entries below.
        bench.storeResult(71.5, 19.0, 23.3, 40);
        bench.storeResult(69.3, 17.2, 22.6, 3);
        ScaleRoutes.Result latest = bench.storeResult(70.0, 16.7, 22.9, 1);
        BodyFatScaleActivity screen = bench.openScale();
        // A non-null sn shows the screen has had its server reply before the history tap.
        ScaleBench.awaitReply(() -> screen.sn != null);

        screen.binding.titleBar.rightText.performClick();
        // Robolectric does not launch the activity itself, so the history screen is built from the
        // captured intent, which keeps its extras.
        Intent toHistory = nextStartedActivity();
        assertEquals(BodyFatScaleHistoryActivity.class.getName(), toHistory.getComponent().getClassName());
        BodyFatScaleHistoryActivity history = Robolectric.buildActivity(BodyFatScaleHistoryActivity.class, toHistory)
                .setup().get();
        ScaleBench.awaitReply(() -> history.mViewBinding.scatterChart.getData() != null);

        // Entries run oldest first: 69.3 kg from 3 days ago, then 70.0 kg from 1 day ago.
        ScatterDataSet weights = history.mViewBinding.scatterChart.getData().getDataSetByIndex(0);
        assertEquals(2, weights.getEntryCount());
        assertEquals(69.3f, weights.getEntryForIndex(0).getY(), 1e-4);
        assertEquals(70.0f, weights.getEntryForIndex(1).getY(), 1e-4);
        // The expected date is formatted from the stored createTime, so the check holds in any
        // time zone.
        assertEquals(TimeUtils.millis2String(latest.createTime, "yyyy-MM-dd"),
                history.mViewBinding.dataText.getText().toString());
        assertEquals("22.9", history.mViewBinding.healthState.tvBmiValue.getText().toString());
        assertEquals("16.7%", history.mViewBinding.healthState.tvFatRateValue.getText().toString());
    }
}
