/*
 * Shows coupon details as a three-column grid of goods items from CouponDetailGoodsAdapter, with a
 * tap target that opens the points payment popup. init sets the title, the back button and the
 * grid. initEvent makes emptyText open the payment dialog.
 */
package com.synedex.quanjiyang.ui.integral;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.adapters.integral.CouponDetailGoodsAdapter;
import com.synedex.quanjiyang.databinding.ActivityCouponDetailBinding;
import com.synedex.quanjiyang.dialogs.IntegralPayDialog;

/**
 * 优惠券详情
 */
public class CouponDetailActivity extends BaseActivity<ActivityCouponDetailBinding> {


    /**
     * Public and set only in init; it is null until init runs.
     */
    public CouponDetailGoodsAdapter adapter;

    @Override
    public ActivityCouponDetailBinding getViewBinding() {
        return ActivityCouponDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("优惠券详情");
        mViewBinding.titleBar.backButton.setOnClickListener(v -> finish());
        //设计list样式
        mViewBinding.couponList.setLayoutManager(new GridLayoutManager(this,3));
        //设计适配器
        adapter = new CouponDetailGoodsAdapter();
        mViewBinding.couponList.setAdapter(adapter);
        // Adds 24 empty-string items one at a time; with three columns the grid shows eight full
        // rows.
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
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
        mViewBinding.emptyText.setOnClickListener(v -> {
            // The tap only opens the dialog; no coupon or amount is passed to it.
            showPayDialog(v);
        });
    }
    //===========================================对话框==================================
    //打开支付窗口
    private void showPayDialog(View view){
        // Builds a new dialog on every tap; the view argument is not used.
        IntegralPayDialog dialog  = new IntegralPayDialog(this);
        dialog.showPopup();
    }
}
