/*
 * Drives the body-fat scale screen against the simulated scale and the test API server. One test
 * walks through discovery, weighing, sending the profile to the scale and uploading; the other
 * shows that an incomplete profile blocks weighing. A fresh ScaleBench is made before each test
 * and closed after it. The clock moves only through run, runUntil and awaitReply, so each step
 * must let time pass before its asserts.
 */
package com.synedex.quanjiyang.ui.scale;

import static com.synedex.quanjiyang.ui.scale.ScaleBench.inLatestDialog;
import static com.synedex.quanjiyang.ui.scale.ScaleBench.run;
import static com.synedex.quanjiyang.ui.scale.ScaleBench.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.ApiServerRule.nextStartedActivity;

import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.synedex.quanjiyang.beans.scale.CustomizeBodyDataBean;
import com.synedex.quanjiyang.ui.mine.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import aicare.net.cn.iweightlibrary.entity.BodyFatData;
import devices.SimulatedScale;
import server.ApiServerRule;
import server.ScaleRoutes;

@RunWith(RobolectricTestRunner.class)
public class ScaleMeasureTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    private ScaleBench bench;

    @Before
    public void setUp() {
        // Made in setUp so the rule field is already assigned when the bench stores it.
        bench = new ScaleBench(server);
    }

    @After
    public void tearDown() {
        bench.close();
    }

    // J74: find the scale in the scan dialog, stand on it; the weight comes in, the profile goes
    // to the scale, its body-fat record is shown and both results are uploaded.
    @Test
    public void measuresBodyFatAndUploadsTheResult() {
        bench.user(true);
        // Switched on before the screen opens, so the scan started by the connect button can find
        // it.
        SimulatedScale scale = SimulatedScale.switchOn();
        BodyFatScaleActivity screen = bench.openScale();
        // Both must be in place: sn identifies the scale's stored results, and userInfo is the
        // profile later sent to the scale.
        ScaleBench.awaitReply(() -> screen.sn != null && screen.userInfo != null);

        screen.binding.btnConnectDevice.performClick();
        // One second of clock lets the scan dialog fill its list, which should hold just the
        // simulated scale's row.
        run(1);
        ListView list = screen.blueDialog.binding.listView;
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(ScaleBench.findText(row, "swan") != null);
        list.performItemClick(row, 0, 0);

        scale.stepOn(70.0, 500);
        // The first reading, 21.0, arrives while the status still says 称重中…, so the screen shows
        // interim weights before the final one.
        assertTrue(runUntil(() -> "21.0".contentEquals(screen.binding.weightText.getText()), 1));
        assertEquals("称重中…", screen.binding.tvWeighStatus.getText().toString());
        assertTrue(runUntil(() -> "称重完成".contentEquals(screen.binding.tvWeighStatus.getText()), 3));
        assertEquals("70.0", screen.binding.weightText.getText().toString());
        // Height 175 and sex 1 come from the profile that user(true) filled in (男, 175 cm).
        assertEquals(175, scale.getLastUser().getHeight());
        assertEquals(1, scale.getLastUser().getSex());

        // One more second lets the body-fat record and both uploads go through.
        run(1);
        BodyFatData record = scale.getLastResult();
        ScaleBench.awaitReply(() -> server.api().area(ScaleRoutes.class).results(screen.sn).size() == 2);
        List<ScaleRoutes.Result> stored = server.api().area(ScaleRoutes.class).results(screen.sn);
        assertEquals(2, stored.size());
        CustomizeBodyDataBean uploaded = new Gson().fromJson(stored.get(1).bfcResultJson, CustomizeBodyDataBean.class);
        assertEquals(record.getBfr(), uploaded.getFatRate().getValue(), 1e-9);
        // Weight is uploaded in units of 0.01 kg, so 70.0 kg becomes 7000.
        assertEquals(7000, uploaded.getWeight().getValue(), 1e-9);
        // BMI is 70 / 1.75² ≈ 22.86, shown as 22.9 and inside the 标准 band.
        assertEquals("22.9", screen.binding.healthState.tvBmiValue.getText().toString());
        assertEquals("标准", screen.binding.healthState.tvBmiLevel.getText().toString());
        assertEquals(String.format("%.1f%%", record.getBfr()), screen.binding.healthState.tvFatRateValue.getText().toString());
    }

    // The profile gate: without gender, height and birthday the screen sends the user to the
    // profile screen.
    @Test
    public void incompleteProfileLeadsToTheProfileScreen() {
        bench.user(false);
        BodyFatScaleActivity screen = bench.openScale();
        ScaleBench.awaitReply(() -> inLatestDialog("完善信息后才能进行称重") != null);
        // The gate stops before the screen takes on a scale profile.
        assertEquals(null, screen.userInfo);

        // Tapping 前往 in the gate dialog starts the profile screen.
        inLatestDialog("前往").performClick();
        assertEquals(UserInfoActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
