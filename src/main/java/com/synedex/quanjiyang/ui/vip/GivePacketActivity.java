/*
 * Runs the gift package screen: it sets up a tab indicator over a fragment pager, then on every
 * resume asks the server for the gift package price and rebuilds the action button from the
 * answer. A price of zero leads to a quota check, which either enables gifting, sends
 * non-black-VIP users to the VIP centre, or disables the button. Any other price turns the button
 * into a pay button. That button opens a pay dialog, then payOrder asks the server for pay data
 * and hands it to the WeChat or Alipay helper, whose results come back as messages. Both helpers
 * live in fields, are created lazily and are reused, and the WeChat helper is released in
 * onDestroy.
 */
package com.synedex.quanjiyang.ui.vip;

import android.view.View;

import app.ui.dialog.MessageDialogBuilder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.adapters.vip.GivePacketFragmentAdapter;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.beans.vip.GivePecketNumBean;
import com.synedex.quanjiyang.databinding.ActivityGivePacketBinding;
import com.synedex.quanjiyang.dialogs.GoodsOrderPayDialog;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.enums.PayType;
import com.synedex.quanjiyang.enums.UserLevelEnum;
import com.synedex.quanjiyang.utils.alipay.PayResultType;

import indicator.MagicTitleAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.api.ClientManager;

import app.net.ResponseObserver;

import app.util.FormatUtils;
import app.util.UserManager;

import app.alipay.AliPayHelper;

import app.route.RouteHelper;
import app.wxpay.WechatPayHelper;

public class GivePacketActivity extends BaseActivity<ActivityGivePacketBinding> {

    public WechatPayHelper wechatPayHelper;

    /**
     * Maps the WeChat result code to a message: 0 shows the purchase-succeeded text, -2 and -4
     * show the cancelled text, and any other code shows nothing.
     */
    private void onWechatPayResult(int errCode) {
        switch (errCode) {
            case 0:
                showMessage("购买成功");
                break;

            case -2:
            case -4:
                showMessage("购买取消");
                break;
        }
    }

    /**
     * 直接跳转界面
     */
    public static void startSelf() {
        // Starts with no extras, so the screen needs no arguments from the caller.
        ActivityUtils.startActivity(GivePacketActivity.class);
    }

    @Override
    public ActivityGivePacketBinding getViewBinding() {
        return ActivityGivePacketBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();

        mViewBinding.titleBar.titleText.setText("赠送礼包");
        mViewBinding.titleBar.backButton.setOnClickListener(view -> {
            finish();
        });

        // Keeps one page on each side of the current page alive in the pager.
        mViewBinding.viewPager.setOffscreenPageLimit(1);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode makes the tabs share the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        // The title adapter is given the pager, so the tabs are built from that pager.
        commonNavigator.setAdapter(new MagicTitleAdapter(mViewBinding.viewPager));
        mViewBinding.tabIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(mViewBinding.tabIndicator, mViewBinding.viewPager);
        mViewBinding.viewPager.setAdapter(new GivePacketFragmentAdapter(getSupportFragmentManager()));

    }

    //--------------------------------支付相关--------------------------------

    /**
     * 支付订单
     */
    public final void payOrder(PayType payType) {
        // The server is sent payType.getValue(), and the same payType then routes the returned
        // data. Types other than WX_PAY and ALI_PAY still make the request but start no payment.
        showLoading();
        ClientManager
                .getInstance()
                .getConfig()
                .payByType(payType.getValue())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<PayBean>(this) {
                    @Override
                    public void onNext(PayBean payBean) {
                        switch (payType) {
                            case WX_PAY:
                                startWechatPay(payBean.getData());
                                break;

                            case ALI_PAY:
                                startAliPay(payBean.getData());
                                break;

                            default:
                                break;
                        }
                    }
                });
    }

    public void startWechatPay(PayBean result) {
        // Built once per activity and reused for later payments. Its tag is the class's simple
        // name.
        if (wechatPayHelper == null) {
            wechatPayHelper = new WechatPayHelper(getClass().getSimpleName());
        }
        wechatPayHelper.pay(result);
        // Each call sets the result listener to onWechatPayResult again, replacing any listener
        // set before.
        wechatPayHelper.setOnWechatPayResultListener(this::onWechatPayResult);
    }


    public AliPayHelper aliPayHelper;

    public void startAliPay(PayBean result) {
        if (aliPayHelper == null) {
            // Anonymous subclass created on first use. PAY_SUCCESS shows the success text, and
            // every other result type, failures included, shows the cancelled text.
            aliPayHelper = new AliPayHelper(GivePacketActivity.this) {
                @Override
                public void onPayResult(PayResultType payResultType, String resultMemo) {
                    switch (payResultType) {
                        case PAY_SUCCESS:
                            GivePacketActivity.this.showMessage("购买成功");
                            break;
                        default:
                            GivePacketActivity.this.showMessage("购买取消");
                            break;
                    }
                }
            };
        }
        // Alipay is given only the pay body string from the bean, while the WeChat helper is given
        // the whole bean.
        aliPayHelper.pay(result.getPayBody());
    }

    //--------------------------------支付相关--------------------------------

    @Override
    public void onResume() {
        // Placed in onResume rather than init, so the button state is fetched again whenever the
        // user comes back, for example after paying or gifting on another screen.
        super.onResume();

        //检查用户是否可以赠送礼包，如果可以就促使用户赠送，如果不可以就用户弹出支付弹窗
        ClientManager
                .getInstance()
                .getConfig()
                .getGiftPackagePrice()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<Integer>>(GivePacketActivity.this) {

                    // Opens the order pay dialog with the price from this response and the
                    // GIFT_PACKAGE order type. Only the chosen pay type reaches payOrder, and
                    // payId is dropped.
                    private void showPayDialog(BaseDataBean<Integer> dataBean, View v) {
                        GoodsOrderPayDialog goodsOrderPayDialog = new GoodsOrderPayDialog(GivePacketActivity.this, dataBean.getData(), OrderType.GIFT_PACKAGE);
                        goodsOrderPayDialog.showPopup();
                        goodsOrderPayDialog.setOnSelectPayTypeListener((payType, payId) -> {
                            payOrder(payType);
                        });
                    }

                    @Override
                    public void onNext(BaseDataBean<Integer> dataBean) {
                        // The price decides the branch: 0 means gifting is paid for and only the
                        // remaining quota matters, while any other value makes the button a pay
                        // button for that amount.
                        if (dataBean.getData() == 0) {
                            ClientManager
                                    .getInstance()
                                    .getConfig()
                                    .getGivePacketNum()
                                    .compose(GivePacketActivity.this.bindToLifecycle())
                                    .subscribe(new ResponseObserver<GivePecketNumBean>(GivePacketActivity.this) {

                                        @Override
                                        public void onNext(GivePecketNumBean givePecketNumBean) {
                                            // With an empty response or empty data, the method
                                            // returns without touching the button, so the button
                                            // keeps whatever state it already had.
                                            if (ObjectUtils.isEmpty(givePecketNumBean) || ObjectUtils.isEmpty(givePecketNumBean.getData())) {
                                                return;
                                            }

                                            GivePecketNumBean data = givePecketNumBean.getData();

                                            //先从名额赠送
                                            if (data.getUsedNumber() < data.getTotalNumber()) {
                                                mViewBinding.actionButton.setEnabled(true);
                                                mViewBinding.actionButton.setText(String.format("赠送礼包（剩余%s次）", data.getTotalNumber() - data.getUsedNumber()));
                                                mViewBinding.actionButton.setOnClickListener(this::onGiftClick);
                                            } else {
                                                UserLevelEnum userLevelEnum = UserManager.getUserLevel();
                                                // Once the quota is used up, users below black VIP
                                                // get an enabled button that opens the upgrade
                                                // prompt, and black VIP users get a disabled button
                                                // saying their chances are gone.
                                                if (userLevelEnum != UserLevelEnum.USER_LEVEL_BLACK_VIP) {
                                                    mViewBinding.actionButton.setEnabled(true);
                                                    mViewBinding.actionButton.setText("支付两元");
                                                    mViewBinding.actionButton.setOnClickListener(this::showNotBlackVipDialog);
                                                } else {
                                                    mViewBinding.actionButton.setEnabled(false);
                                                    mViewBinding.actionButton.setText("您的机会已用完");
                                                }
                                            }

                                        }

                                        // User info is fetched fresh on each click, and the user's
                                        // id and invitation code are passed to the gift route.
                                        // Empty data does nothing beyond the loading that was
                                        // shown.
                                        private void onGiftClick(View view) {

                                            GivePacketActivity.this.showLoading();
                                            //获取用户的邀请码和ID
                                            ClientManager
                                                    .getInstance()
                                                    .getConfig()
                                                    .getUserInfo()
                                                    .compose(GivePacketActivity.this.bindToLifecycle())
                                                    .subscribe(new ResponseObserver<UserInfoBean>(GivePacketActivity.this) {

                                                        @Override
                                                        public void onNext(UserInfoBean userInfoBean) {
                                                            if (ObjectUtils.isEmpty(userInfoBean.getData())) {
                                                                return;
                                                            }
                                                            RouteHelper.startGivePacket(userInfoBean.getData().getId(), userInfoBean.getData().getInvitationCode());
                                                        }
                                                    });

                                        }

                                        private void showNotBlackVipDialog(View view) {
                                            // The negative button goes to dismissDialog, whose
                                            // body is empty. The positive button opens
                                            // VipCenterActivity.
                                            new MessageDialogBuilder(GivePacketActivity.this.mContext)
                                                    .builder()
                                                    .setTitle("提示信息")
                                                    .setMessage("您还不是黑卡会员，请开通\n黑卡会员后再赠送礼包")
                                                    .setNegativeButton("考虑一下", 0, "", "", this::dismissDialog)
                                                    .setPositiveButton("去开通", 0, "", "", this::openVipCenter)
                                                    .show();
                                        }

                                        public void dismissDialog(View view) {

                                        }

                                        public void openVipCenter(View view) {

                                            ActivityUtils.startActivity(VipCenterActivity.class);
                                        }
                                    });
                        } else {
                            mViewBinding.actionButton.setEnabled(true);
                            // The lambda captures this response's dataBean, so the pay dialog uses
                            // the price fetched on this resume.
                            mViewBinding.actionButton.setText("支付" + FormatUtils.formatLongPrice(dataBean.getData()) + "元");
                            mViewBinding.actionButton.setOnClickListener(v -> {
                                showPayDialog(dataBean, v);
                            });
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null unless a WeChat payment was started, because the helper is only created in
        // startWechatPay.
        if (this.wechatPayHelper != null) {
            this.wechatPayHelper.release();
        }
    }
}
