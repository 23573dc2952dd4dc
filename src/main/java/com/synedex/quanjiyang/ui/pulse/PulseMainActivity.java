/*
 * A start screen that calls PopupUtils.onPulseEntered on init, sets up the title bar, and opens
 * PluseCheckActivity from its button.
 */
package com.synedex.quanjiyang.ui.pulse;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.databinding.ActivityPulseMainBinding;

import app.util.PopupUtils;

public class PulseMainActivity extends BaseActivity<ActivityPulseMainBinding> {
    @Override
    public ActivityPulseMainBinding getViewBinding() {
        return ActivityPulseMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        // Called on every init; ConnectPulseActivity calls PopupUtils.onPulseFinished when the
        // user opens a report.
        PopupUtils.onPulseEntered();

        mViewBinding.titleBar.tvTitle.setText("健康测试");
        mViewBinding.titleBar.ivBack.setOnClickListener(v -> finish());
        mViewBinding.button.setOnClickListener(PulseMainActivity::onStartCheckClicked);
    }

    /** 进入检测页面 */
    private static void onStartCheckClicked(View view) {
        ActivityUtils.startActivity(PluseCheckActivity.class);
    }
}
