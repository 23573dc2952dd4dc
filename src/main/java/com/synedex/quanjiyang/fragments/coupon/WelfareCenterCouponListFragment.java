/*
 * Shows the coupons that can be claimed and lets the user claim one. onPreInit builds the adapter
 * and RecyclerView, shows the loading state and fetches the list once. initView then wires each
 * row's claim button to a receive request, so it relies on that adapter already existing. Both
 * network calls are bound to the fragment's lifecycle.
 */
package com.synedex.quanjiyang.fragments.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.velradex.core.ui.fragment.BaseFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.coupon.WelfareCenterCouponAdapter;
import com.synedex.quanjiyang.beans.coupon.CouponBean;
import com.synedex.quanjiyang.beans.coupon.CouponListBean;
import com.synedex.quanjiyang.databinding.FragmentWelfareCenterCouponListBinding;
import com.synedex.quanjiyang.widgets.Divider;

import app.api.ClientManager;
import app.net.ResponseObserver;

public class WelfareCenterCouponListFragment extends BaseFragment<FragmentWelfareCenterCouponListBinding> {
    private WelfareCenterCouponAdapter couponAdapter;

    /**
     * The Bundle stays empty and nothing in this fragment reads arguments, so the factory only
     * builds a fresh instance.
     */
    public static WelfareCenterCouponListFragment newInstance() {
        Bundle args = new Bundle();
        WelfareCenterCouponListFragment fragment = new WelfareCenterCouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Child clicks fire only for view IDs registered here, so the row's textView has to be
        // added before the listener can see it. couponAdapter comes from onPreInit and is null if
        // initView runs first.
        couponAdapter.addChildClickViewIds(R.id.textView);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.textView) {
                // The rows are the coupons that loadCoupons handed to the adapter, which is why
                // the item can be cast to CouponBean.
                CouponBean couponBean = (CouponBean) adapter.getItem(position);

                // Sends the claim for this coupon's id and shows the data string of the response
                // as a message. The list is not reloaded here, so rows keep their old state until
                // loadCoupons runs again.
                ClientManager.getInstance()
                        .getConfig()
                        .receiveCoupon(couponBean.getId())
                        .compose(bindToLifecycle())
                        .subscribe(new ResponseObserver<BaseDataBean<String>>(this)
                        {
                            @Override
                            public void onNext(BaseDataBean<String> stringBaseDataBean)
                            {
                                WelfareCenterCouponListFragment.this.showMessage(stringBaseDataBean.getData());
                            }
                        });
            }
        });
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        // Built with 0, where the owned-coupon fragment builds the same adapter class with 1.
        couponAdapter = new WelfareCenterCouponAdapter(0);
        binding.recyclerView.setAdapter(couponAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(Divider.newBuilder()
                .setHeight(SizeUtils.dp2px(12.0F))
                .setColor(0)
                .build());
        showLoading();
        loadCoupons();
    }

    /**
     * Each response hands the whole list to the adapter through setNewInstance, not just new rows.
     */
    public final void loadCoupons() {
        ClientManager.getInstance().getConfig().getCouponList()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<CouponListBean>(this){
                    @Override
                    public void onNext(CouponListBean listBaseDataBean) {
                        couponAdapter.setNewInstance(listBaseDataBean.getData());
                    }
                });
    }

    @Override
    public FragmentWelfareCenterCouponListBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWelfareCenterCouponListBinding.inflate(inflater, container, false);
    }
}
