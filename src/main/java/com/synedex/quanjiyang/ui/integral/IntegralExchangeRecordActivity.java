/*
 * Shows exchange records as pages in a ViewPager under the title 兑换记录, with a back button that
 * closes the screen. The pages come from IntegralExchangeRecordFragmentAdapter, which is built
 * with this activity's support fragment manager.
 */
package com.synedex.quanjiyang.ui.integral;

import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.adapters.integral.IntegralExchangeRecordFragmentAdapter;
import com.synedex.quanjiyang.databinding.ActivityIntegralExchangeRecordBinding;

/**
 * 兑换记录界面
 */
public class IntegralExchangeRecordActivity extends BaseActivity<ActivityIntegralExchangeRecordBinding> {

    @Override
    public ActivityIntegralExchangeRecordBinding getViewBinding() {
        return ActivityIntegralExchangeRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBinding.titleText.setText("兑换记录");
        //点击回退
        mViewBinding.titleBinding.backButton.setOnClickListener(v -> finish());
        //viewpage适配
        IntegralExchangeRecordFragmentAdapter adapter = new IntegralExchangeRecordFragmentAdapter(getSupportFragmentManager());
        // The pager gets its adapter inside init, once the title and back button are set.
        mViewBinding.viewPager.setAdapter(adapter);
    }
}
