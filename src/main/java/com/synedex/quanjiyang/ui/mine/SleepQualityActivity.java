/*
 * Shows one night of watch sleep data as a set of cards. init shows a loading indicator and asks
 * WatchManager for sleep data. The MediaListener's onResult puts the date in the title and then
 * runs the apply methods in a fixed order; each writes a value, a percentage of getAllSleepTime
 * and a status label into its views. Out-of-range values also call appendAdvice, which collects
 * text in adviceText for the health index dialog, and some cards get click listeners that open
 * HealthIndexDescDialog. Values taken from getSleepLine are read per character: '4' is worth one
 * minute for SleepRecordData and '2' is worth five minutes otherwise.
 */
package com.synedex.quanjiyang.ui.mine;

import android.view.View;

import app.protocol.ProtocolCallback;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.databinding.ActivitySleepQualityBinding;
import com.synedex.quanjiyang.dialogs.HealthIndexDescDialog;

import app.data.SleepRecordData;
import app.data.SleepData;
import app.callback.MediaListener;
import app.util.FormatUtils;
import app.base.WatchManager;

public class SleepQualityActivity extends BaseActivity<ActivitySleepQualityBinding> {
    /**
     * Callback whose onResult(int) is empty; an instance is passed as the first argument of
     * readSleepData, so whatever it receives is ignored.
     */
    public static class NoOpIntListener implements ProtocolCallback {
        @Override
        public void onResult(int i) {
        }
    }

    /**
     * Kept in a field and handed to readSleepData in init.
     */
    public NoOpIntListener listener = new NoOpIntListener();
    /**
     * This is shared by all the apply methods in onResult. The health index dialog reads it only
     * when clicked, so advice appended after applyHealthIndex still shows.
     */
    public StringBuilder adviceText = new StringBuilder();


    @Override
    public ActivitySleepQualityBinding getViewBinding() {
        return ActivitySleepQualityBinding.inflate(getLayoutInflater());
    }


    @Override
    public void init() {
        super.init();
        mViewBinding.iconImage.setOnClickListener(v -> finish());
        showLoading("读取数据...");
        // stopLoading is called from both onResult and onComplete, so the loading indicator ends
        // whichever of the two comes.
        WatchManager.getInstance(QuanJiYangApplication.getInstance()).readSleepData(listener, new MediaListener() {

            @Override
            public void onResult(String type, SleepData sleepData) {
                // Stops the indicator before the empty check, so loading also ends when no data
                // arrives.
                stopLoading();
                // ObjectUtils.isEmpty is true for null, so a null result leaves every card at its
                // layout text and adviceText unchanged.
                if (ObjectUtils.isEmpty(sleepData))
                    return;
                mViewBinding.titleText.setText(sleepData.getDate());
                // 健康指数
                applyHealthIndex(sleepData);
                // 睡眠时长
                applySleepDuration(sleepData);
                // 觉醒时长
                applyArousalTime(sleepData);
                // 准备期时长
                applyPreparationDuration(sleepData);
                // 快速眼动时长
                applyAwakeDuration(sleepData);
                // 浅睡眠时长
                applyLightSleep(sleepData);
                // 深睡眠时长
                applyTotalSleep(sleepData);
                // 苏醒次数
                applyWakeCount(sleepData);
                // 入睡效率
                applyFallAsleepLatency(sleepData);
                // 睡眠效率
                applySleepEfficiency(sleepData);
            }

            @Override
            public void onStatus(String type, int status) {

            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onComplete() {
                stopLoading();
            }


        }, 3);
    }

    @Override
    public void initStatusBar() {
        // fitsSystemWindows keeps the content below the status bar, which is tinted to the given
        // color.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#20357A").init();
    }

    public final void applyHealthIndex(SleepData value) {
        mViewBinding.healthIndexView.setHealthIndex(value.getSleepQuality());
        // The lambda captures this SleepData, so a later onResult replaces the listener with one
        // for the newer data.
        mViewBinding.cardLayout1.setOnClickListener(v -> onHealthIndexClick(value, v));
    }

    private void onHealthIndexClick(SleepData value, View v) {
        String text;
        // Maps sleep quality 0 to 4 onto a headline; any other value gives an empty headline, but
        // the dialog still opens.
        switch (value.getSleepQuality()) {
            case 0:
                text = "您的睡眠质量很糟糕";
                break;
            case 1:
                text = "您的睡眠质量很差";
                break;
            case 2:
                text = "您的睡眠质量有待提高";
                break;
            case 3:
                text = "您的睡眠质量不错";
                break;
            case 4:
                text = "您的睡眠质量很好";
                break;
            default:
                text = "";
                break;
        }
        // trim drops the newline that appendAdvice puts after the last entry, so "A\nB\n" shows as
        // "A\nB"; with no advice the body is empty.
        new HealthIndexDescDialog(this, text, "睡眠优化方向", adviceText.toString().trim()).showPopup();
    }

    public final void applySleepDuration(SleepData value) {
        // Whole hours come from integer division: 450 minutes gives 7 and shows "7h30min".
        int hours = value.getAllSleepTime() / 60;
        mViewBinding.valueNumber10.setText(String.format("%sh%smin", hours, value.getAllSleepTime() % 60));
        // Only whole hours are compared: 419 minutes gives 6 and 偏少, 599 gives 9 and 正常, and 600
        // gives 10 and 偏多.
        if (hours < 7) {
            mViewBinding.actionButton5.setText("偏少");
            appendAdvice("睡眠时长偏少：合理的安排作息时间，保证足够的睡眠时长。");
        } else if (hours > 9) {
            mViewBinding.actionButton5.setText("偏多");
            appendAdvice("睡眠时长偏多：合理的安排作息时间，不要赖床哦。");
        } else {
            mViewBinding.actionButton5.setText("正常");
        }
    }

    public final void applyWakeCount(SleepData value) {
        mViewBinding.valueNumber11.setText(value.getWakeCount() + "次");
        mViewBinding.cardLayout4.setOnClickListener(v -> onWakeCountClick(value, v));
    }

    private void onWakeCountClick(SleepData value, View v) {
        // The count comes from the captured SleepData, not from the view.
        new HealthIndexDescDialog(this, "苏醒次数：" + value.getWakeCount() + "次", "参考范围：0-1次", "睡眠中苏醒过多或者苏醒过长，导致睡眠质量下降，经常睡眠中断是失眠的常见症状。").showPopup();
    }


    /**
     * Counts the marker characters in getSleepLine, drops one when the line starts with the marker
     * and one when it ends with it, then converts the count to minutes. For example, a count of 5
     * on a line that starts and ends with '2' gives 3 times 5, so "15min".
     */
    public final void applyArousalTime(SleepData sleepData) {
        int arousalTimeMin;// 觉醒时间
        String sleepLine = sleepData.getSleepLine();
        if (sleepData instanceof SleepRecordData) {
            arousalTimeMin = FormatUtils.countOccurrences(sleepLine, "4");
            if (sleepLine.startsWith("4")) arousalTimeMin--;
            if (sleepLine.endsWith("4")) arousalTimeMin--;
            // One minute per character here, against five in the other branch.
            arousalTimeMin *= 1;
        } else {
            arousalTimeMin = FormatUtils.countOccurrences(sleepLine, "2");
            if (sleepLine.startsWith("2")) arousalTimeMin--;
            if (sleepLine.endsWith("2")) arousalTimeMin--;
            arousalTimeMin *= 5;
        }
        mViewBinding.valueNumber12.setText(String.format("%smin", arousalTimeMin));
        // Uses float division, then rounds: 15 of 450 minutes is 3.33, shown as 3%. With a total
        // of 0, the division gives NaN or infinity, which Math.round turns into 0 or
        // Integer.MAX_VALUE.
        int arousalTimePercentage = Math.round(1.0f * arousalTimeMin / sleepData.getAllSleepTime() * 100);
        mViewBinding.valueNumber13.setText(arousalTimePercentage + "%");
        // The label and advice depend on getWakeCount, not on the minutes computed above; at most
        // one wake counts as 正常.
        if (sleepData.getWakeCount() <= 1) {
            mViewBinding.actionButton6.setText("正常");
        } else {
            mViewBinding.actionButton6.setText("偏多");
            appendAdvice("苏醒偏多：减少良好的睡眠环境，减少睡眠苏醒，保值睡眠的质量。");
        }

    }

    /**
     * Measures only the leading run of marker characters, because the loop breaks at the first
     * other character: "2221..." gives 3 times 5, so 15 minutes.
     */
    public final void applyPreparationDuration(SleepData sleepData) {
        String sleepLine = sleepData.getSleepLine();
        int preparationTimeMin;
        if (sleepData instanceof SleepRecordData) {
            preparationTimeMin = 0;
            for (int i = 0; i < sleepLine.length(); i++) {
                if (sleepLine.charAt(i) == '4')
                    preparationTimeMin++;
                else
                    break;
            }
            preparationTimeMin *= 1;
        } else {
            preparationTimeMin = 0;
            for (int i = 0; i < sleepLine.length(); i++) {
                if (sleepLine.charAt(i) == '2')
                    preparationTimeMin++;
                else
                    break;
            }
            preparationTimeMin *= 5;
        }
        // Only this percentage is shown; the minute value is used just for the threshold below.
        int preparationTimePercentage = Math.round(1.0f * preparationTimeMin / sleepData.getAllSleepTime() * 100);
        mViewBinding.valueNumber6.setText(preparationTimePercentage + "%");
        // The threshold applies to minutes: 15 stays 正常, while a run of four '2' characters gives
        // 20 and 偏多.
        if (preparationTimeMin <= 15) {
            mViewBinding.actionButton3.setText("正常");
        } else {
            mViewBinding.actionButton3.setText("偏多");
            appendAdvice("准备期偏多：准备期时间过长，睡前可以放松自我，保持愉悦的心情，使得更加容易入睡。");
        }
    }


    public final void applyAwakeDuration(SleepData sleepData) {
        String sleepLine = sleepData.getSleepLine();
        int awakeTimeMin;
        if (sleepData instanceof SleepRecordData) {
            // For SleepRecordData this is what remains of getAllSleepTime after the light, deep
            // and getRemSleepTime values: 450 − 250 − 90 − 70 gives 40.
            awakeTimeMin = sleepData.getAllSleepTime()
                    - sleepData.getLowSleepTime() - sleepData.getDeepSleepTime()
                    - ((SleepRecordData) sleepData).getRemSleepTime();
        } else {
            // Any other data yields 0, which below shows "0min", 0% and the 偏低 label with its
            // advice.
            awakeTimeMin = 0;
        }
        // Exactly 60 still shows "60min"; 61 shows "1h1min".
        if (awakeTimeMin > 60) {
            mViewBinding.valueNumber9.setText(String.format("%sh%smin", awakeTimeMin / 60, awakeTimeMin % 60));
        } else {
            mViewBinding.valueNumber9.setText(String.format("%smin", awakeTimeMin));
        }
        // Uses floor rather than round, so 44 of 450 (9.78) gives 9 and falls under 10 as 偏低.
        int awakeTimePercentage = (int) Math.floor(1.0f * awakeTimeMin / sleepData.getAllSleepTime() * 100);
        mViewBinding.valueNumber8.setText(awakeTimePercentage + "%");

        if (awakeTimePercentage < 10) {
            mViewBinding.actionButton4.setText("偏低");
            appendAdvice("快速眼动偏低：保证足够的睡眠时长。");
        } else if (awakeTimePercentage > 30) {
            // 偏高 appends no advice.
            mViewBinding.actionButton4.setText("偏高");
        } else {
            mViewBinding.actionButton4.setText("正常");
        }
    }


    public final void applyLightSleep(SleepData sleepData) {
        mViewBinding.valueNumber5.setText(String.format("%sh%smin"
                , sleepData.getLowSleepTime() / 60, sleepData.getLowSleepTime() % 60));
        // 270 of 450 minutes is 60%, which is above 59 and so gives 偏高 with advice.
        int lowSleepTimePercent = Math.round(1.0f * sleepData.getLowSleepTime() / sleepData.getAllSleepTime() * 100);
        mViewBinding.valueNumber4.setText(lowSleepTimePercent + "%");
        if (lowSleepTimePercent <= 59) {
            mViewBinding.actionButton2.setText("正常");
        } else {
            mViewBinding.actionButton2.setText("偏高");
            appendAdvice("浅睡眠过长：睡前放松心情保持放松，尝试改善睡眠环境，如保持通风，及时更换床品，坚持规律的生活");
        }
    }

    /**
     * 睡眠效率
     */
    public final void applySleepEfficiency(SleepData sleepData) {
        // Only SleepRecordData carries this value. Otherwise the card keeps its layout text and
        // gets no click listener.
        if (sleepData instanceof SleepRecordData) {
            mViewBinding.valueNumber7.setText(((SleepRecordData) sleepData).getSleepEfficiencyMinutes() + "分钟");
            mViewBinding.cardLayout3.setOnClickListener(v -> showSleepEfficiencyDesc(v));
        }
    }

    /**
     * 睡眠效率弹窗
     */
    private void showSleepEfficiencyDesc(View v) {
        // Reads the minutes back from valueNumber7, so the dialog shows whatever text
        // applySleepEfficiency last set.
        new HealthIndexDescDialog(this, "睡眠效率：" + mViewBinding.valueNumber7.getText().toString(), "参考范围：0-4分钟", "睡眠效率指睡眠中断后再次进入睡眠的时间，过长会减少深睡的时长，导致睡眠质量下降。").showPopup();
    }

    /**
     * 入睡效率
     */
    public final void applyFallAsleepLatency(SleepData sleepData) {
        if (sleepData instanceof SleepRecordData) {
            mViewBinding.valueNumber3.setText(((SleepRecordData) sleepData).getFallAsleepMinutes() + "分钟");
            mViewBinding.cardLayout2.setOnClickListener(v -> showFallAsleepDesc(v));
        }
    }


    /**
     * 入睡效率弹窗
     */
    private void showFallAsleepDesc(View v) {
        // The value is read back from the view, so without SleepRecordData this dialog is never
        // reachable.
        new HealthIndexDescDialog(this, "入睡效率：" + mViewBinding.valueNumber3.getText().toString(), "参考范围：0-29分钟", "入睡效率指从入睡到首次深睡或者较长浅睡的时间，过长不利于进入深睡。").showPopup();
    }

    /**
     * 深睡眠时长
     */
    public final void applyTotalSleep(SleepData sleepData) {
        mViewBinding.valueNumber2.setText(String.format("%sh%smin"
                , sleepData.getDeepSleepTime() / 60, sleepData.getDeepSleepTime() % 60));
        // 90 of 450 is 20%, which is under 21 and so gives 偏低; this card never appends advice.
        int deepSleepTimePercent = Math.round(1.0f * sleepData.getDeepSleepTime() / sleepData.getAllSleepTime() * 100);
        mViewBinding.valueNumber1.setText(deepSleepTimePercent + "%");
        mViewBinding.actionButton1.setText(deepSleepTimePercent >= 21 ? "正常" : "偏低");
    }

    /**
     * Every entry ends with a newline, which separates the entries in the dialog body.
     */
    public final void appendAdvice(String advice) {
        // The containment check keeps each advice line only once, even if onResult runs again.
        if (!adviceText.toString().contains(advice)) {
            adviceText.append(advice).append("\n");
        }
    }

}
