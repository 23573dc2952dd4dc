/*
 * Shows a vertical list of exchangeable coupons, set up entirely in onPreInit, with no presenter
 * and no loading state. It adds its rows itself instead of getting them from a data source.
 */
package com.synedex.quanjiyang.fragments.integral;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velradex.core.ui.fragment.BaseFragment;
import com.synedex.quanjiyang.adapters.integral.IntegralExchangeCouponAdapter;
import com.synedex.quanjiyang.databinding.FragmentIntegralExchangeCouponBinding;

public class IntegralExchangeCouponFragment extends BaseFragment<FragmentIntegralExchangeCouponBinding> {

    public IntegralExchangeCouponAdapter couponAdapter;

    @Override
    public FragmentIntegralExchangeCouponBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentIntegralExchangeCouponBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        // The adapter is created and attached before the items are added, so every addData call
        // updates the attached list.
        couponAdapter = new IntegralExchangeCouponAdapter();
        binding.rv.setAdapter(couponAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds twenty-three empty-string items one at a time, so the list shows twenty-three rows
        // with no text from any data.
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
        couponAdapter.addData("");
    }
}
