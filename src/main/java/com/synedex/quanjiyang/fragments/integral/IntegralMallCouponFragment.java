/*
 * Shows a vertical list of mall coupons, with gray dividers and an empty-state layout. onPreInit
 * creates the adapter and initView attaches the click handler, so onPreInit must run first.
 * Nothing in this class adds items, so the empty layout shows until the adapter gets data from
 * elsewhere.
 */
package com.synedex.quanjiyang.fragments.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velradex.core.ui.fragment.BaseFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.integral.IntegralMallCouponAdapter;
import com.synedex.quanjiyang.databinding.FragmentIntegralMallCouponBinding;
import com.synedex.quanjiyang.ui.integral.CouponDetailActivity;
import com.synedex.quanjiyang.widgets.Divider;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class IntegralMallCouponFragment extends BaseFragment<FragmentIntegralMallCouponBinding> {
    public IntegralMallCouponAdapter couponAdapter;

    /**
     * The arguments Bundle is empty and nothing in this class reads it.
     */
    public static IntegralMallCouponFragment newCouponInstance() {
        Bundle args = new Bundle();
        IntegralMallCouponFragment fragment = new IntegralMallCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Needs couponAdapter to exist already, which onPreInit provides; if initView ran first
        // this line would throw a NullPointerException.
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is ignored, so every row opens the same CouponDetailActivity with
                // no extras naming the coupon.
                ActivityUtils.startActivity(CouponDetailActivity.class);
            }
        });
    }

    @Override
    public FragmentIntegralMallCouponBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentIntegralMallCouponBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        couponAdapter = new IntegralMallCouponAdapter();
        binding.couponList.setAdapter(couponAdapter);
        binding.couponList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each divider uses the integral_gray_bg color with a width of 10.
        binding.couponList.addItemDecoration(Divider.newBuilder().setColor(getResources().getColor(R.color.integral_gray_bg)).setWidth(10).build());

        // The adapter shows the empty_coupon layout while it holds no items.
        couponAdapter.setEmptyView(R.layout.empty_coupon);
    }
}
