/*
 * Shows the membership center: a banner of level cards and a grid of benefits for the card on
 * screen. User info and the voucher data are requested together, and their callbacks may arrive in
 * either order. showUserInfo keeps the user and passes it to the banner adapter if one exists.
 * showVipDetail builds the adapter with whatever user is held at that moment. Selecting a banner
 * page redraws the benefits for that level. The banner's start, stop and destroy calls are tied to
 * onResume, onPause and onDestroy.
 */
package com.synedex.quanjiyang.ui.vip;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.adapters.vip.VipCenterBannerListAdapter;
import com.synedex.quanjiyang.adapters.vip.VipVoucherListAdapter;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;
import com.synedex.quanjiyang.databinding.ActivityVipCenterBinding;
import com.synedex.quanjiyang.enums.UserLevelEnum;
import com.youth.banner.Banner;

import contract.VipCenterView;

import ui.input.PageChangeAdapter;

import presenter.VipCenterPresenter;

/**
 * VIP会员中心
 */
public class VipCenterActivity extends BaseMvpActivity<ActivityVipCenterBinding, VipCenterPresenter> implements VipCenterView {
    public VipCenterBannerListAdapter bannerAdapter;
    public VipVoucherListAdapter voucherAdapter;   //VIP优惠券列表

    /**
     * Still null if showVipDetail runs before showUserInfo; the adapter then receives it later
     * through setUserInfo.
     */
    public UserInfoBean userInfo; //用户信息

    @Override
    public VipCenterPresenter getPresenter() {
        return new VipCenterPresenter();
    }

    @Override
    public ActivityVipCenterBinding getViewBinding() {
        return ActivityVipCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        presenter.loadUserInfo();   //加载用户信息
        presenter.loadVouchers();   //加载权益列表
    }

    @Override
    public void init() {
        super.init();
        //标题
        mViewBinding.titleBar.backButton.setOnClickListener(v -> finish());
        mViewBinding.titleBar.titleText.setText("会员中心");

        //VIP优惠券列表
        voucherAdapter = new VipVoucherListAdapter();
        mViewBinding.list.setAdapter(voucherAdapter);
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        this.userInfo = bean;
        // The adapter exists only after showVipDetail has run. Before that, the stored userInfo is
        // passed in when the adapter is built.
        if (bannerAdapter != null) {
            bannerAdapter.setUserInfo(bean);
        }
    }

    @Override
    public void showVipDetail(VipVoucherBean voucher) {
        //VIP信息轮播图
        bannerAdapter = new VipCenterBannerListAdapter(this, voucher, this.userInfo);
        mViewBinding.banner.isAutoLoop(false);
        mViewBinding.banner.setBannerRound(15);
        mViewBinding.banner.setBannerGalleryEffect(15, 15);
        mViewBinding.banner.addBannerLifecycleObserver(this);
        mViewBinding.banner.addOnPageChangeListener(new PageChangeAdapter() {
            @Override
            public void onPageSelected(int position) {
                //显示权益信息
                showRightsByLevel(position, voucher);
            }
        });
        mViewBinding.banner.setAdapter(bannerAdapter, false).setOrientation(Banner.HORIZONTAL);

        //根据等级显示轮播图的哪个
        int idx = 0;
        // The banner page is the member type's index in UserLevelEnum.values(), so enum order must
        // match page order: 0 for normal, 1 for black card. If no enum matches, the loop ends
        // without changing the page or drawing benefits until the user swipes.
        for (UserLevelEnum enumBean : UserLevelEnum.values()) {
            if (enumBean.getMemberType().equals(voucher.getMemberType())) {
                //显示轮播图
                mViewBinding.banner.setCurrentItem(idx);
                showRightsByLevel(idx, voucher);
                break;
            }
            ++idx;
        }
    }

    /**
     * 根据等级显示权益信息
     */
    public final void showRightsByLevel(int position, VipVoucherBean voucher) {
        // Only pages 0 and 1 are handled. Any other position leaves the previous heading, texts
        // and grid unchanged.
        switch (position) {
            case 0:     //普通会员
                mViewBinding.textFourth.setText("会员专属权益");
                // The span count is clamped to the range 1 to 4. Zero rights give 1, because
                // GridLayoutManager rejects a span below 1; three give 3, and seven give 4 columns
                // over two rows.
                mViewBinding.list.setLayoutManager(new GridLayoutManager(this, Math.max(1, Math.min(voucher.getNormalRightList().size(), 4))));
                voucherAdapter.setNewInstance(voucher.getNormalRightList());    //权益列表
                //显示信息
                mViewBinding.textFirst.setText(voucher.getNormalNiceGiftOneWords());
                mViewBinding.textSecond.setText(voucher.getNormalNiceGiftTwoWords());
                mViewBinding.textThird.setText(voucher.getNormalNiceGiftThreeWords());
                break;
            case 1:     //黑卡会员
                mViewBinding.textFourth.setText("黑卡专属权益");
                // Same clamp for the black-card list, for example 2 rights give a two-column grid.
                mViewBinding.list.setLayoutManager(new GridLayoutManager(this, Math.max(1, Math.min(voucher.getVipRightList().size(), 4))));
                voucherAdapter.setNewInstance(voucher.getVipRightList());    //权益列表
                //显示信息
                mViewBinding.textFirst.setText(voucher.getVipNiceGiftOneWords());
                mViewBinding.textSecond.setText(voucher.getVipNiceGiftTwoWords());
                mViewBinding.textThird.setText(voucher.getVipNiceGiftThreeWords());
                break;
        }
    }


    @Override
    public void onDestroy() {
        // The banner is destroyed before the base class tears the activity down.
        mViewBinding.banner.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner while the activity is paused; onResume starts it again.
        mViewBinding.banner.onStop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewBinding.banner.onStart(this);
    }
}
