/*
 * Recharge screen for the user's wallet. init sets up a three-column grid of recharge amounts, and
 * initEvent wires the back, recharge, service and support taps. Once the presenter is ready, it
 * loads wallet info and the recharge list, which arrive through the view callbacks. Recharging
 * needs a selected amount. A dialog then reports the chosen pay type, and presenter.pay is called
 * with the amount's id. The presenter's answer arrives in showWechatPay or showAlipayPay, which
 * pass the PayBean to a lazily created pay helper. A success from either channel shows a message
 * and closes the screen.
 */
package com.synedex.quanjiyang.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.mine.RechargeAmountAdapter;
import com.synedex.quanjiyang.adapters.mine.WalletRechargeBannerAdapter;
import com.synedex.quanjiyang.beans.home.BannerBean;
import com.synedex.quanjiyang.beans.mine.WalletRechargeBean;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.databinding.ActivityRechargeBinding;
import com.synedex.quanjiyang.dialogs.CustomServiceBottomDialog;
import com.synedex.quanjiyang.dialogs.WalletRechargeDialog;
import com.synedex.quanjiyang.enums.PayType;
import com.synedex.quanjiyang.utils.alipay.PayResultType;
import com.synedex.quanjiyang.widgets.Divider;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import account.WalletPresenter;

import app.util.RedirectHelper;

import app.alipay.AliPayHelper;

import app.route.RouteHelper;
import app.wxpay.WechatPayHelper;

import views.WalletView;

/**
 * 钱包充值
 */
public class WalletRechargeActivity extends BaseMvpActivity<ActivityRechargeBinding, WalletPresenter> implements WalletView {
    /**
     * Both pay helpers are created on first use and reused for later payments on this screen.
     */
    public WechatPayHelper wechatPayer;
    public AliPayHelper alipayPayer;
    public RechargeAmountAdapter amountAdapter;

    /**
     * 返回
     *
     * @param view View
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 开始支付
     *
     * @param item WalletRechargeBean
     * @param type PayType
     */
    private void startPayment(WalletRechargeBean item, PayType type) {
        // Only the amount's id and the pay type's value are sent; the price itself is not passed
        // from here.
        presenter.pay(item.getId(), type.getValue());
    }

    /**
     * 打开支付选择对话框
     *
     * @param view View
     */
    private void onRechargeClick(View view) {
        // The selection is held by the adapter, so this reads whatever grid cell is currently
        // chosen.
        WalletRechargeBean rechargeBean = amountAdapter.getSelectedBean();
        if (ObjectUtils.isEmpty(rechargeBean)) {
            showMessage("请选择充值金额");
            return;
        }
        WalletRechargeDialog dialog = new WalletRechargeDialog(this, rechargeBean);
        dialog.showPopup();
        // The listener captures rechargeBean, so the payment uses the amount selected when the
        // dialog opened, even if the grid changes later.
        dialog.setOnSelectPayListener(type -> startPayment(rechargeBean, type));
    }

    /**
     * 打开在线客服
     *
     * @param view View
     */
    private void onCustomServiceClick(View view) {
        // The string is passed to the customer service dialog along with this activity.
        new CustomServiceBottomDialog(this, "充值页面").show();
    }

    public static void onSupportClick(View view) {
        RouteHelper.openSupport();
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // Two separate requests whose results come back through their own view callbacks.
        presenter.loadWalletInfo();
        presenter.loadRechargeList();
    }

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter();
    }

    @Override
    public ActivityRechargeBinding getViewBinding() {
        return ActivityRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showRechargeList(List<WalletRechargeBean> data) {
        // Depends on amountAdapter having been created in init.
        amountAdapter.setList(data);
    }

    @Override
    public void showWechatPay(PayBean data) {
        if (wechatPayer == null) {
            // The helper is built with this class's simple name.
            wechatPayer = new WechatPayHelper(getClass().getSimpleName());
        }
        wechatPayer.pay(data);
        // The result listener is set again after each pay call and points to onWechatPayResult.
        wechatPayer.setOnWechatPayResultListener(this::onWechatPayResult);
    }

    /**
     * 微信支付回调
     */
    private void onWechatPayResult(int errCode) {
        // 0 counts as success and closes the screen. -2 and -4 both show the cancel message and
        // keep the screen open. Any other code is ignored.
        switch (errCode) {
            case 0:
                //支付成功
                showMessage("充值成功");
                finish();
                break;
            case -2:
            case -4:
                //取消支付
                showMessage("取消支付");
                break;
            default:
                break;
        }
    }

    @Override
    public void showAlipayPay(PayBean data) {
        if (alipayPayer == null) {
            // Only PAY_SUCCESS acts; every other result type is ignored and the screen stays open.
            alipayPayer = new AliPayHelper(this) {
                @Override
                public void onPayResult(PayResultType type, String msg) {
                    switch (type) {
                        case PAY_SUCCESS:
                            WalletRechargeActivity.this.showMessage("充值成功");
                            WalletRechargeActivity.this.finish();
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        // Only the pay body string from the PayBean is passed to the Alipay helper.
        alipayPayer.pay(data.getPayBody());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.leftText.setText("充值");
        mViewBinding.titleBar.rightIcon.setImageResource(R.mipmap.ic_custom_service);
        mViewBinding.titleBar.rightIcon.setVisibility(View.VISIBLE);
        amountAdapter = new RechargeAmountAdapter();
        mViewBinding.recyclerView.setAdapter(amountAdapter);
        // Three columns, with 10dp gaps in both directions drawn in the base color.
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mViewBinding.recyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.base))
                .setHeight(SizeUtils.dp2px(10F))
                .setWidth(SizeUtils.dp2px(10F))
                .build());
    }


    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBar.leftIcon.setOnClickListener(this::onBackClick);
        mViewBinding.infoText.setOnClickListener(this::onRechargeClick);
        mViewBinding.layout.setOnClickListener(this::onCustomServiceClick);
        mViewBinding.titleBar.rightIcon.setOnClickListener(WalletRechargeActivity::onSupportClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wechatPayer != null) {
            // The WeChat helper is released so its result listener does not outlive the screen.
            wechatPayer.release();
        }
    }

    @Override
    public void showWalletIndex(List<BannerBean> data) {
        //轮播图
        mViewBinding.banner.setVisibility(View.VISIBLE);
        // The banner is made visible and given a new adapter over the received list each time this
        // callback runs.
        WalletRechargeBannerAdapter bannerAdapter = new WalletRechargeBannerAdapter(this, data);
        mViewBinding.banner
                .setAdapter(bannerAdapter)
                .setOrientation(Banner.HORIZONTAL);
        mViewBinding.banner.setIndicatorSelectedColorRes(R.color.lan_btn_normal);
        mViewBinding.banner.setIndicatorSelectedColorRes(R.color.lan_btn_normal);
        mViewBinding.banner.setIndicatorNormalColorRes(R.color.base_color70);
        mViewBinding.banner.setIndicatorWidth(SizeUtils.dp2px(13), SizeUtils.dp2px(6));
        mViewBinding.banner.setIndicatorHeight(SizeUtils.dp2px(3));
        mViewBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Only the bottom margin is raised, to 24dp, which lifts the centered indicator above the
        // banner's lower edge.
        mViewBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(24)));
        mViewBinding.banner.addBannerLifecycleObserver(this);
        // The banner is tied to this activity's lifecycle, and clicks go to the static
        // onBannerClick.
        mViewBinding.banner.setOnBannerListener(WalletRechargeActivity::onBannerClick);
    }

    /**
     * 轮播图点击跳转
     *
     * @param v  BannerBean
     * @param po 位置
     */
    public static void onBannerClick(Object v, int po) {
        // The cast relies on the banner adapter holding only BannerBean items, as given in
        // showWalletIndex.
        BannerBean bean = (BannerBean) v;
        RedirectHelper.handleBannerRedirect(bean);
    }
}
