/*
 * Shows mall goods in a two-column grid with thin dividers. Tapping any cell opens
 * IntegralGoodsDetailActivity. It is paired with IntegralMallGoodsPresenter, but initData only
 * defers to the base class, so no loading starts here. onPreInit must create goodsAdapter before
 * initView attaches the click handler.
 */
package com.synedex.quanjiyang.fragments.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velradex.core.ui.fragment.BaseMvpFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.integral.IntegralMallGoodsAdapter;
import com.synedex.quanjiyang.databinding.FragmentIntegralMallGoodsBinding;
import com.synedex.quanjiyang.ui.integral.IntegralGoodsDetailActivity;
import com.synedex.quanjiyang.widgets.Divider;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import integralpresenter.IntegralMallGoodsPresenter;

public class IntegralMallGoodsFragment extends BaseMvpFragment<FragmentIntegralMallGoodsBinding, IntegralMallGoodsPresenter> {
    public IntegralMallGoodsAdapter goodsAdapter;

    public static IntegralMallGoodsFragment newGoodsInstance() {
        Bundle args = new Bundle();
        IntegralMallGoodsFragment fragment = new IntegralMallGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds nothing to the base class's data loading.
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Needs goodsAdapter from onPreInit; if initView ran first this line would throw a
        // NullPointerException.
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every cell opens the same detail screen, with no extras telling it which item
                // was tapped.
                ActivityUtils.startActivity(IntegralGoodsDetailActivity.class);
            }
        });
    }

    @Override
    public IntegralMallGoodsPresenter getPresenter() {
        // A new presenter is built on each call; BaseMvpFragment decides when it is called.
        return new IntegralMallGoodsPresenter();
    }

    @Override
    public FragmentIntegralMallGoodsBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentIntegralMallGoodsBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        goodsAdapter = new IntegralMallGoodsAdapter();
        binding.goodsList.setAdapter(goodsAdapter);
        // Two spans per row, so for example five items fill three rows, the last holding one cell.
        binding.goodsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Dividers are 1 wide and 1 high in the theme_gray_bg color, separating cells both across
        // and down the grid.
        binding.goodsList.addItemDecoration(Divider.newBuilder().setColor(getResources().getColor(R.color.theme_gray_bg)).setWidth(1).setHeight(1).build());
    }
}
