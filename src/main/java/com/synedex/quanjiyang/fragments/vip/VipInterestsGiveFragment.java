/*
 * Member-benefits screen with two horizontal product lists and three optional text sections.
 * onPreInit builds both lists and their adapters, and initView attaches click handlers to them.
 * Once the presenter is ready, three loads begin; their results return through showVipVouchers,
 * showGiftOneList and showGiftTwoList. showVipVouchers decides from the voucher texts which
 * sections stay visible. Tapping an item in the first list opens a give-goods preview, while
 * tapping one in the second opens the regular goods detail.
 */
package com.synedex.quanjiyang.fragments.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velradex.core.ui.fragment.BaseMvpFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.vip.VipGiftOneListAdapter;
import com.synedex.quanjiyang.adapters.vip.VipGiftTwoListAdapter;
import com.synedex.quanjiyang.beans.GoodsInfoBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;
import com.synedex.quanjiyang.databinding.FragmentVipInterestsGiveBinding;
import com.synedex.quanjiyang.ui.shop.NewGoodsDetailActivity;
import com.synedex.quanjiyang.ui.vip.GiveGoodsDetailActivity;
import com.synedex.quanjiyang.widgets.Divider;

import app.home.presenter.HomeVipPresenter;
import app.vip.VipInterestsView;

import java.util.List;

/**
 * 会员权益/礼包
 */
public class VipInterestsGiveFragment extends BaseMvpFragment<FragmentVipInterestsGiveBinding, HomeVipPresenter> implements VipInterestsView {

    /**
     * Backs firstList and holds VipGiftOneItem rows; the click handler relies on that type when it
     * casts.
     */
    public VipGiftOneListAdapter giftOneAdapter;
    /**
     * Backs secondList and holds GoodsInfoBean rows, which the second click handler casts to.
     */
    public VipGiftTwoListAdapter giftTwoAdapter;

    @Override
    public void showVipVouchers(VipVoucherBean data) {
        // Each section title gets a leading "·", so words "ABC" show as "·ABC".
        binding.titleText.setText(String.format("·%s",data.getVipNiceGiftOneWords()));

        // An empty first text hides both its header and the first list.
        if(ObjectUtils.isNotEmpty(data.getVipNiceGiftOneWords())){
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.firstList.setVisibility(View.VISIBLE);
        }else {
            binding.firstLayout.setVisibility(View.GONE);
            binding.firstList.setVisibility(View.GONE);
        }

        // The second text's visibility controls thirdLayout together with secondList, not
        // secondLayout.
        binding.tipText.setText(String.format("·%s",data.getVipNiceGiftTwoWords()));

        if(ObjectUtils.isNotEmpty(data.getVipNiceGiftTwoWords())){
            binding.thirdLayout.setVisibility(View.VISIBLE);
            binding.secondList.setVisibility(View.VISIBLE);
        }else {
            binding.thirdLayout.setVisibility(View.GONE);
            binding.secondList.setVisibility(View.GONE);
        }

        // The third text is only set when present; when absent, secondLayout and the divider are
        // hidden, leaving the old text untouched.
        if(ObjectUtils.isNotEmpty(data.getVipNiceGiftThreeWords())){
            binding.contentText.setText(String.format("·%s",data.getVipNiceGiftThreeWords()));
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }else {
            binding.secondLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Needs the adapters built in onPreInit to exist before this runs.
        giftOneAdapter.setOnItemClickListener(VipInterestsGiveFragment::onGiftOneItemClick);
        giftTwoAdapter.setOnItemClickListener(VipInterestsGiveFragment::onGiftTwoItemClick);
    }

    /**
     * Static, so it reaches nothing in the fragment; all it needs comes from the tapped row.
     */
    public static void onGiftOneItemClick(BaseQuickAdapter<?, ?> a, View v, int position){
        VipGiftOneItem goodsInfoBean = (VipGiftOneItem) a.getItem(position);
        // Passes the item together with its own skuId, plus two fixed flags.
        GiveGoodsDetailActivity.startGiveGoodsDetailPreview(goodsInfoBean,goodsInfoBean.getSkuId(),false,true);
    }

    public static void onGiftTwoItemClick(BaseQuickAdapter<?, ?> a,View v,int position){
        GoodsInfoBean goodsInfoBean = (GoodsInfoBean) a.getItem(position);
        // Opens the regular product page using only the goods id.
        NewGoodsDetailActivity.start(goodsInfoBean.getId());
    }



    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // Three independent loads whose results can arrive in any order, since each fills its own
        // part of the screen.
        presenter.loadVipVouchers();
        presenter.loadVipGifts();
        presenter.loadHomeGoods();
    }

    @NonNull
    @Override
    public HomeVipPresenter getPresenter() {
        return new HomeVipPresenter();
    }

    @NonNull
    @Override
    public FragmentVipInterestsGiveBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentVipInterestsGiveBinding.inflate(inflater, container, false);
    }

    @Override
    public void showGiftTwoList(List<GoodsInfoBean> data) {
        giftTwoAdapter.setNewInstance(data);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();

        // The first list is set horizontal through setOrientation and the second through the
        // constructor; both give the same non-reversed layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.firstList.setLayoutManager(layoutManager);
        binding.firstList.addItemDecoration(Divider
                .newBuilder()
                .setColor(getResources().getColor(R.color.spacing_line))
                .setWidth(SizeUtils.dp2px(12.0F))
                .build());
        giftOneAdapter = new VipGiftOneListAdapter(getContext());
        binding.firstList.setAdapter(giftOneAdapter);


        giftTwoAdapter = new VipGiftTwoListAdapter();
        binding.secondList.setAdapter(giftTwoAdapter);
        binding.secondList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        // Same 12dp divider as the first list, so the two lists have matching spacing.
        binding.secondList.addItemDecoration(Divider
                .newBuilder()
                .setColor(getResources().getColor(R.color.spacing_line))
                .setWidth(SizeUtils.dp2px(12.0F))
                .build());
    }

    @Override
    public void showGiftOneList(List<VipGiftOneItem> data) {
        // Replaces the first list's rows wholesale; the section's visibility is still governed by
        // showVipVouchers.
        giftOneAdapter.setNewInstance(data);
    }
}
