/*
 * Shows a horizontal strip of gift packets and a rules text for giving packets away. Setup in
 * onPreInit creates the list and its adapter. initData then asks the presenter for the give count
 * and the packet list, and results come back through the view callbacks showRules and
 * showGiftPackets. Because those callbacks write into the adapter and the binding, they need
 * onPreInit to have run first.
 */
package com.synedex.quanjiyang.fragments.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.fragment.BaseMvpFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.vip.GivePacketAdapter;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.databinding.FragmentGivePacketBinding;
import com.synedex.quanjiyang.widgets.Divider;

import java.util.List;

import app.home.presenter.GivePacketPresenter;
import views.GivePacketView;

public class GivePacketFragment extends BaseMvpFragment<FragmentGivePacketBinding, GivePacketPresenter> implements GivePacketView {
    /**
     * Created in onPreInit; showGiftPackets uses it without a null check.
     */
    public GivePacketAdapter adapter;

    public static GivePacketFragment newInstance(){
        Bundle args = new Bundle();
        GivePacketFragment fragment = new GivePacketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts two independent loads, so showRules and showGiftPackets may arrive in either
        // order.
        presenter.loadGiveCount();
        presenter.loadGiftPackets();
    }

    @NonNull
    @Override
    public GivePacketPresenter getPresenter() {
        return new GivePacketPresenter();
    }

    @NonNull
    @Override
    public FragmentGivePacketBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentGivePacketBinding.inflate(inflater, container, false);
    }

    @Override
    public void showGiftPackets(List<VipGiftOneItem> data) {
        // Replaces the whole list rather than appending; a null or empty list clears the strip.
        adapter.setNewInstance(data);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        // Horizontal list spaced by a 12dp divider; dp2px scales by screen density, e.g. 36px at
        // density 3.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rv.setLayoutManager(layoutManager2);
        adapter = new GivePacketAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.addItemDecoration(Divider
                .newBuilder()
                .setColor(getResources().getColor(R.color.spacing_line))
                .setWidth(SizeUtils.dp2px(12.0F))
                .build());
    }

    @Override
    public void showRules(int size) {

        // The count is spliced into the first sentence, so a size of 3 reads "...获得3个赠送礼包机会".
        String str = "每位黑卡会员在会员有效期内可支付2元获得"+size+"个赠送礼包机会\n" +
                "\n" +
                "赠送对象：\n" +
                "未开通过会员的用户\n" +
                "\n" +
                "礼包内容：\n" +
                "不同时期可赠送的礼包商品可能不同请关注本页\n" +
                "\n" +
                "关于退款货：\n" +
                "亲友领取并核销后，不支持退换货，请知悉。\n" +
                "\n" +
                "*活动最终解释权归示例优选所有";
        binding.textView.setText(str);
    }
}
