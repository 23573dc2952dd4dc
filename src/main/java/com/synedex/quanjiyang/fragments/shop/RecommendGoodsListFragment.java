/*
 * Shows a horizontal strip of recommended goods fetched from the config API and opens a goods
 * detail screen when one is tapped. onPreInit builds the adapter, sets up the list with a
 * horizontal layout and a 10dp divider in the background color, registers the click handler and
 * then calls initData. initData requests page 1 with 20 items, bound to the fragment lifecycle,
 * and replaces the adapter contents with the returned list. The adapter field has to exist before
 * initData runs, because the response handler writes into it. A host screen can call initData
 * again to reload.
 */
package com.synedex.quanjiyang.fragments.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ClientManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velradex.core.ui.fragment.BaseFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.shop.RecommendGoodsListAdapter;
import com.synedex.quanjiyang.beans.GoodsInfoBean;
import com.synedex.quanjiyang.beans.category.CategoryGoodsListBean;
import com.synedex.quanjiyang.databinding.FragmentRecommendGoodsBinding;
import com.synedex.quanjiyang.ui.shop.NewGoodsDetailActivity;
import com.synedex.quanjiyang.widgets.Divider;

import app.net.ResponseObserver;

public class RecommendGoodsListFragment extends BaseFragment<FragmentRecommendGoodsBinding> {

    public RecommendGoodsListAdapter adapter;

    @Override
    public void initData() {
        ClientManager.getInstance()
                .getConfig()
                .getGoodsList(1, 20)
                .compose(bindToLifecycle())
                .safeSubscribe(new ResponseObserver<CategoryGoodsListBean>(this) {
                    @Override
                    public void onNext(CategoryGoodsListBean data) {
                        // An empty or null payload returns early, so the list already shown stays
                        // as it is rather than being cleared.
                        if (ObjectUtils.isEmpty(data.getData())) {
                            return;
                        }
                        // setNewInstance replaces the whole list, so a repeated initData call
                        // shows the new page instead of appending to the old one.
                        RecommendGoodsListFragment.this.adapter.setNewInstance(data.getData().getList());
                    }
                });
    }

    @Override
    public FragmentRecommendGoodsBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentRecommendGoodsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        // Created before initData is called at the end of this method, because the network
        // callback fills this adapter.
        adapter = new RecommendGoodsListAdapter();
        binding.goodsList.setAdapter(adapter);
        binding.goodsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.goodsList.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.bgColor))
                .setWidth(SizeUtils.dp2px(10))
                .build());
        adapter.setOnItemClickListener((adapter, view, position) -> openGoodsDetail(adapter, view, position));
        initData();
    }

    /**
     * Casts the tapped item to GoodsInfoBean, so the adapter passed in has to hold that type; any
     * other item type throws a ClassCastException.
     */
    public static void openGoodsDetail(BaseQuickAdapter adapter, View view, int position) {
        GoodsInfoBean item = (GoodsInfoBean) adapter.getItem(position);
        NewGoodsDetailActivity.start(item.getId());
    }
}
