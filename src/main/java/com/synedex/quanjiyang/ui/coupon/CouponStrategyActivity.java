/*
 * Shows a coupon-usage rule text under a fixed title. startWithStrategy stores the text in the
 * extras under the key strategy, and init reads it back by the same key into strategyText.
 */
package com.synedex.quanjiyang.ui.coupon;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.databinding.ActivityCouponStrategyBinding;

public class CouponStrategyActivity extends BaseActivity<ActivityCouponStrategyBinding> {

    /**
     * This method and init both use the literal key strategy, so a change to one must be made in
     * the other.
     */
    public static void startWithStrategy(String strategy){
        Bundle bundle = new Bundle();
        bundle.putString("strategy",strategy);
        ActivityUtils.startActivity(bundle,CouponStrategyActivity.class);
    }
    @Override
    public ActivityCouponStrategyBinding getViewBinding() {
        return ActivityCouponStrategyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("优惠券使用规则");
        mViewBinding.titleBar.backButton.setOnClickListener(v -> finish());
        String strategy = getIntent().getStringExtra("strategy");
        // If the extra is missing this is null, and the TextView then shows no text.
        mViewBinding.strategyText.setText(strategy);

    }
}
