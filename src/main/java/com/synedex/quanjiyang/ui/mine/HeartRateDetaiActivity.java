/*
 * Reads half-hour heart-rate records from the watch and lists them newest first. init sets up the
 * list, starts the watch read with a data sink, and shows a loading indicator. The sink's
 * onHalfHourData sorts and displays the records, and onFinish ends loading. The progress callback
 * and every other sink callback ignore their input.
 */
package com.synedex.quanjiyang.ui.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.adapters.mine.HeartRateAdapter;
import com.synedex.quanjiyang.databinding.ActivityHeartRateDetailBinding;
import com.synedex.quanjiyang.widgets.Divider;

import app.protocol.ProtocolCallback;

import app.callback.DataSink;

import app.data.HalfHourRateData;
import app.data.HrvAlarm;
import app.data.OriginData3;
import app.data.OriginHalfHourData;
import app.data.Spo2Item;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base.WatchManager;

public class HeartRateDetaiActivity extends BaseActivity<ActivityHeartRateDetailBinding> {

    /**
     * Progress callback handed to the watch read; it discards every progress value.
     */
    public EmptyRateCallback rateCallback = new EmptyRateCallback();
    public HeartRateAdapter adapter;

    public static class EmptyRateCallback implements ProtocolCallback {
        @Override
        public void onResult(int progress) {

        }
    }

    @Override
    public ActivityHeartRateDetailBinding getViewBinding() {
        return ActivityHeartRateDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();

        mViewBinding.backIcon.setOnClickListener(v -> finish());

        adapter = new HeartRateAdapter();
        mViewBinding.recordList.setAdapter(adapter);
        mViewBinding.recordList.setLayoutManager(new LinearLayoutManager(this));
        // Colour 0 is fully transparent, so the divider is just a 10 dp gap between rows.
        mViewBinding.recordList.addItemDecoration(Divider.newBuilder().setColor(0).setHeight(SizeUtils.dp2px(10)).build());

        DataSink dataSink = new DataSink() {
            @Override
            public void onProgress(float v) {

            }

            @Override
            public void onHalfHourData(OriginHalfHourData originHalfHourData) {
                try {
                    // A null or empty record list leaves the list and title untouched. Any
                    // exception during sorting or display is printed and swallowed.
                    if (ObjectUtils.isNotEmpty(originHalfHourData.getHalfHourRateDatas())) {
                        Collections.sort(originHalfHourData.getHalfHourRateDatas(), new Comparator<HalfHourRateData>() {
                            @Override
                            public int compare(HalfHourRateData o1, HalfHourRateData o2) {
                                if (o2.getTime().getHour() == o1.getTime().getHour()) {
                                    return o2.getTime().getMinute() - o1.getTime().getMinute();
                                } else {
                                    return o2.getTime().getHour() - o1.getTime().getHour();
                                }
                            }
                        });
                        adapter.setList(originHalfHourData.getHalfHourRateDatas());
                        // After sorting, index 0 is the latest record, and its date heads the
                        // title.
                        mViewBinding.titleText.setText(originHalfHourData.getHalfHourRateDatas().get(0).getDate() + " 今天");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onDayStart(int i, String s, int i1, int i2) {

            }

            @Override
            public void onHrvAlarm(List<HrvAlarm> list) {

            }

            @Override
            public void onSpo2Items(List<Spo2Item> list) {

            }

            @Override
            public void onOriginData(List<OriginData3> list) {

            }

            @Override
            public void onFinish() {
                stopLoading();
            }
        };

        // 开始读取
        WatchManager watchManager = WatchManager.getInstance(QuanJiYangApplication.getInstance());
        watchManager.readOriginalData(rateCallback, dataSink, 1);
        showLoading("读取数据...");
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#FF2365").init();
    }
}
