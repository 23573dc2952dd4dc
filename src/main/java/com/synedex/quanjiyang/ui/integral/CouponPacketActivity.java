/*
 * Lists coupon packets in a vertical list and links to the points mall. init sets
 * CouponPacketAdapter on packetList with a linear layout and adds nine empty-string items.
 * initEvent makes packetText open IntegralMallMainActivity.
 */
package com.synedex.quanjiyang.ui.integral;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.adapters.integral.CouponPacketAdapter;
import com.synedex.quanjiyang.databinding.ActivityCouponPacketBinding;

public class CouponPacketActivity extends BaseActivity<ActivityCouponPacketBinding> {

    public CouponPacketAdapter adapter;
    @Override
    public ActivityCouponPacketBinding getViewBinding() {
        return ActivityCouponPacketBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        adapter = new CouponPacketAdapter();
        mViewBinding.packetList.setAdapter(adapter);
        // The adapter is set before the layout manager; RecyclerView lays items out once both are
        // present, so this order still shows the list.
        mViewBinding.packetList.setLayoutManager(new LinearLayoutManager(this));
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.packetText.setOnClickListener(v ->{
            openIntegralMall(v);
        });
    }

    //============================================跳转===============================================
    //跳转到积分商城
    public static void openIntegralMall(View view){
        // Static and ignores its view argument, so it can be called from anywhere; it starts the
        // mall screen with no extras.
        ActivityUtils.startActivity(IntegralMallMainActivity.class);
    }
}
