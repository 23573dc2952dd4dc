package com.synedex.quanjiyang.ui.scale;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import aicare.net.cn.iweightlibrary.entity.BodyFatData;
import aicare.net.cn.iweightlibrary.entity.DecimalInfo;
import aicare.net.cn.iweightlibrary.entity.User;
import aicare.net.cn.iweightlibrary.entity.WeightData;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class ScaleRulesTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    private final ScaleBench bench = new ScaleBench(server);

    @After
    public void tearDown() {
        bench.close();
    }

    private BodyFatScaleActivity openScreen() {
        BodyFatScaleActivity screen = bench.openScale();
        ScaleBench.awaitReply(() -> screen.sn != null && screen.userInfo != null);
        return screen;
    }

    private static BodyFatData record(double kg, double bmi, double bfr) {
        return new BodyFatData(Math.round(kg * 100), bmi, bfr, 5, 45, 1600, 2.6, 60, 33, 18, 1, 35, 175,
                new DecimalInfo(2, 1, 1, 1, 1, 1));
    }

    // BMI bands are half-open (18.5 is 标准, 25.0 偏胖, 30.0 肥胖); the body-shape score peaks at
    // 100 for a BMI of 21.6 and falls off on both sides; the standard weight follows height and
    // sex; the BMI of a weighing uses the profile's height.
    @Test
    public void bmiLevelScoreAndStandardWeight() {
        bench.user(true);
        BodyFatScaleActivity screen = openScreen();

        assertEquals("偏瘦", screen.getBmiLevel(18.4));
        assertEquals("标准", screen.getBmiLevel(18.5));
        assertEquals("标准", screen.getBmiLevel(24.9));
        assertEquals("偏胖", screen.getBmiLevel(25.0));
        assertEquals("肥胖", screen.getBmiLevel(30.0));

        assertEquals(100.0, screen.getBmiScore(21.6), 1e-9);
        assertEquals(83.3, screen.getBmiScore(18.0), 0.05);
        assertEquals(80.0, screen.getBmiScore(27.0), 1e-9);
        assertEquals(80.0, screen.getBodyShapeScore(record(82.7, 27.0, 20)), 1e-9);

        assertEquals((175 - 80) * 0.7, screen.getStandardWeight(), 1e-9);
        WeightData weighing = new WeightData();
        weighing.setWeight(7000);
        assertEquals(70.0 / (1.75 * 1.75), screen.computeBmi(weighing), 1e-9);
        screen.userInfo = new User(1, 2, 30, 170, 768, 551);
        assertEquals((170 - 70) * 0.6, screen.getStandardWeight(), 1e-9);
    }

    // The comparison with the latest stored result: the sign says up (+) or down or equal (-),
    // then the size of the change in weight (kg), body fat rate and BMI.
    @Test
    public void comparesWithTheLatestStoredResult() {
        bench.user(true);
        bench.storeResult(69.3, 17.2, 22.6, 2);
        BodyFatScaleActivity screen = openScreen();
        ScaleBench.awaitReply(() -> screen.history != null);

        screen.showHistoryComparison(record(70.0, 22.9, 16.7));
        assertEquals(View.VISIBLE, screen.binding.weightHistory.llCompare.getVisibility());
        assertEquals("+0.7", screen.binding.weightHistory.tvWeightChange.getText().toString());
        assertEquals("-0.5%", screen.binding.weightHistory.tvFatRateChange.getText().toString());
        assertEquals("+0.3", screen.binding.weightHistory.tvBmiChange.getText().toString());
        assertEquals("70.0", screen.binding.weightText.getText().toString());

        screen.showHistoryComparison(record(69.3, 22.6, 17.2));
        assertEquals("-0.0", screen.binding.weightHistory.tvWeightChange.getText().toString());
    }
}
