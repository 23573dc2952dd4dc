/*
 * Shows one scale's recent history: start passes the serial number as the "sn" extra, and init
 * reads it into sn and then calls loadResults. loadResults asks for results from the day 30 days
 * back and, bound to the activity's lifecycle, sends a non-empty reply list on to showResults or
 * else shows the no-data text. showResults plots each result's weight as a scatter point, labels
 * the date of the last result and hands that result's parsed JSON to showResult, which fills the
 * health state and body details layouts.
 */
package com.synedex.quanjiyang.ui.scale;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.beans.scale.CurrentBodyHistoryBean;
import com.synedex.quanjiyang.beans.scale.CustomizeBodyDataBean;
import com.synedex.quanjiyang.beans.scale.ScaleResultListBean;
import com.synedex.quanjiyang.databinding.ActivityBodyFatScaleHistoryBinding;
import com.synedex.quanjiyang.enums.DateFormatEnum;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.util.FormatUtils;
import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The scale's results of the last 30 days: their weights in the chart, and the latest one in
 * full below it.
 */
public class BodyFatScaleHistoryActivity extends BaseActivity<ActivityBodyFatScaleHistoryBinding> {

    /**
     * Kept long so the millisecond product stays long: 30 days is 2,592,000,000 ms, above
     * Integer.MAX_VALUE.
     */
    private static final long DAYS_SHOWN = 30;

    /**
     * Serial number of the scale whose results are shown.
     */
    public String sn;

    public static void start(Context context, String sn) {
        Intent intent = new Intent(context, BodyFatScaleHistoryActivity.class);
        // init reads this same "sn" key, so both places must agree.
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    @Override
    public ActivityBodyFatScaleHistoryBinding getViewBinding() {
        return ActivityBodyFatScaleHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        // Null when the activity is started without the extra; the value then goes to the request
        // unchanged.
        sn = getIntent().getStringExtra("sn");
        mViewBinding.titleBar.tvTitle.setText("历史数据");
        mViewBinding.titleBar.ivBack.setOnClickListener(v -> finish());
        mViewBinding.tvWeightTitle.setText("体重(kg)");
        loadResults();
    }

    /**
     * Asks for the results created since the start of the day 30 days ago.
     */
    public final void loadResults() {
        // The yyyy-MM-dd pattern drops the time of day, so the cut-off is a date taken in the
        // device's default time zone, not an exact instant.
        String startTime = TimeUtils.millis2String(System.currentTimeMillis() - DAYS_SHOWN * 24 * 60 * 60 * 1000L,
                DateFormatEnum.YYYYMMDD.getValue());
        showLoading();
        // bindToLifecycle ties the request to this activity, so a reply arriving after it is gone
        // does not reach its views.
        ClientManager.getInstance().getConfig().getScaleResults(sn, startTime).compose(bindToLifecycle())
                .subscribe(new ResponseObserver<ScaleResultListBean>(this) {
                    @Override
                    public void onNext(ScaleResultListBean bean) {
                        // A missing data object and a null or empty list both end here; the chart
                        // and details are left unfilled.
                        if (bean.getData() == null || ObjectUtils.isEmpty(bean.getData().getList())) {
                            mViewBinding.dataText.setText("暂无数据");
                            return;
                        }
                        // Passed only non-empty, which showResults relies on when it reads the
                        // last element.
                        showResults(bean.getData().getList());
                    }
                });
    }

    /**
     * One point per result, x its place in time order, y its weight in kg.
     */
    public final void showResults(List<CurrentBodyHistoryBean> results) {
        List<Entry> entries = new ArrayList<>();
        CustomizeBodyDataBean latest = null;
        // Each pass overwrites latest, so after the loop it holds the last result in list order,
        // the one shown in full.
        for (int i = 0; i < results.size(); i++) {
            latest = JsonUtils.fromJson(results.get(i).getBfcResultJson(), CustomizeBodyDataBean.class);
            // x is the list index, so points are evenly spaced whatever the time between results;
            // the weight value is divided by 100.0, e.g. 6550 becomes 65.5 kg.
            entries.add(new Entry(i, (float) (latest.getWeight().getValue() / 100.0)));
        }
        // setData replaces any earlier data set, and invalidate makes the chart redraw with it.
        mViewBinding.scatterChart.setData(new ScatterData(new ScatterDataSet(entries, "体重")));
        mViewBinding.scatterChart.invalidate();
        // createTime is formatted as milliseconds with the same date pattern, naming the day of
        // the details below.
        mViewBinding.dataText.setText(TimeUtils.millis2String(results.get(results.size() - 1).getCreateTime(),
                DateFormatEnum.YYYYMMDD.getValue()));
        showResult(latest);
    }

    public final void showResult(CustomizeBodyDataBean body) {
        mViewBinding.healthState.tvBodyScore.setText(body.getBodyShape().getScore());
        mViewBinding.healthState.tvBmiValue.setText(body.getBmi().getContent());
        mViewBinding.healthState.tvBmiLevel.setText(body.getBmi().getResult());
        mViewBinding.healthState.tvVisceralFatValue.setText(body.getVisceralFat().getContent());
        mViewBinding.healthState.tvVisceralFatLevel.setText(body.getVisceralFat().getResult());
        mViewBinding.healthState.tvStandardWeight.setText(String.format("%skg",
                FormatUtils.formatWithPattern("0.0", body.getStandardWeight().getValue())));
        // %% in the format prints a literal percent sign after the value formatted with the 0.0
        // pattern.
        mViewBinding.healthState.tvFatRateValue.setText(String.format("%s%%",
                FormatUtils.formatWithPattern("0.0", body.getFatRate().getValue())));
        mViewBinding.healthState.tvFatRateLevel.setText(body.getFatRate().getResult());
        mViewBinding.healthState.tvMuscleValue.setText(String.format("%s%%",
                FormatUtils.formatWithPattern("0.0", body.getMuscle().getValue())));
        mViewBinding.healthState.tvMuscleLevel.setText(body.getMuscle().getResult());
        mViewBinding.healthState.tvMoistureValue.setText(String.format("%s%%",
                FormatUtils.formatWithPattern("0.0", body.getMoisture().getValue())));
        mViewBinding.healthState.tvMoistureLevel.setText(body.getMoisture().getResult());
        // The body details list shows each entry's content and level text as they come from the
        // parsed result.
        mViewBinding.bodyDetailsList.tvBoneMassValue.setText(body.getBoneMass().getContent());
        mViewBinding.bodyDetailsList.tvBoneMassLevel.setText(body.getBoneMass().getResult());
        mViewBinding.bodyDetailsList.tvBodyShape.setText(body.getBodyShape().getContent());
        mViewBinding.bodyDetailsList.tvProteinRateValue.setText(body.getProteinRate().getContent());
        mViewBinding.bodyDetailsList.tvProteinRateLevel.setText(body.getProteinRate().getResult());
        mViewBinding.bodyDetailsList.tvPhysicalAge.setText(body.getPhysicalAge().getContent());
        mViewBinding.bodyDetailsList.tvBmrValue.setText(body.getBmr().getContent());
        mViewBinding.bodyDetailsList.tvBmrLevel.setText(body.getBmr().getResult());
        mViewBinding.bodyDetailsList.tvFatFreeWeight.setText(body.getWeightWithoutFat().getContent());
        mViewBinding.bodyDetailsList.tvMuscleMassValue.setText(body.getMuscleMass().getContent());
        mViewBinding.bodyDetailsList.tvMuscleMassLevel.setText(body.getMuscleMass().getResult());
        mViewBinding.bodyDetailsList.tvProteinMass.setText(body.getProteinMass().getContent());
        mViewBinding.bodyDetailsList.tvFatLevel.setText(body.getFatlevel().getContent());
        mViewBinding.bodyDetailsList.tvWeightControl.setText(body.getWeightControl().getContent());
    }
}
