/*
 * Shows the coupons the user currently holds and opens the usage strategy for one of them.
 * onPreInit sets up the list and shows the loading state, but the fetch itself runs in onResume.
 * So the first load happens on the first resume, and the list is fetched again each time the
 * fragment returns to the foreground, for example after coming back from the strategy screen.
 * initView depends on the adapter that onPreInit creates.
 */
package com.synedex.quanjiyang.fragments.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.fragment.BaseFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.coupon.WelfareCenterCouponAdapter;
import com.synedex.quanjiyang.beans.coupon.CouponBean;
import com.synedex.quanjiyang.beans.coupon.CouponListBean;
import com.synedex.quanjiyang.databinding.FragmentWelfareCenterMyCouponBinding;
import com.synedex.quanjiyang.ui.coupon.CouponStrategyActivity;
import com.synedex.quanjiyang.widgets.Divider;

import app.api.ClientManager;
import app.net.ResponseObserver;

public class WelfareCenterMyCouponFragment extends BaseFragment<FragmentWelfareCenterMyCouponBinding> {
    private WelfareCenterCouponAdapter couponAdapter;

    public static WelfareCenterMyCouponFragment newInstance() {
        Bundle args = new Bundle();
        WelfareCenterMyCouponFragment fragment = new WelfareCenterMyCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Only textView2 is registered, so taps elsewhere in a row reach no handler here.
        couponAdapter.addChildClickViewIds(R.id.textView2);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.textView2) {
                CouponBean couponBean = (CouponBean) adapter.getItem(position);
                // The coupon's comment text is passed through as the strategy content.
                CouponStrategyActivity.startWithStrategy(couponBean.getComment());
            }
        });
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        // Built with 1, where the claimable-coupon list uses 0, so one adapter class serves both
        // screens.
        couponAdapter = new WelfareCenterCouponAdapter(1);
        binding.recyclerView.setAdapter(couponAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(Divider.newBuilder()
                .setHeight(SizeUtils.dp2px(12.0F))
                .setColor(0)
                .build());
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCoupons();
    }

    /**
     * Each response hands the whole list to the adapter through setNewInstance.
     */
    public final void loadCoupons() {
        // Unlike the claimable list, this asks getCouponsAvailable. The lifecycle binding disposes
        // the request if the fragment's lifecycle ends before the response arrives.
        ClientManager.getInstance().getConfig().getCouponsAvailable()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<CouponListBean>(this)
                {
                    @Override
                    public void onNext(CouponListBean listBaseDataBean)
                    {
                        couponAdapter.setNewInstance(listBaseDataBean.getData());
                    }
                });
    }

    @Override
    public FragmentWelfareCenterMyCouponBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWelfareCenterMyCouponBinding.inflate(inflater, container, false);
    }
}
