/*
 * Shows an order's amount in a centered popup and lets the user pay with wallet balance, WeChat or
 * Alipay, reporting the choice through PayTypeSelectListener. onCreate fills the views and starts
 * a user-info request. The wallet button gets its state and its click handler only when that
 * response arrives, because both depend on the balance. Each choice goes through
 * AreaInfoChecker.checkAreaInfo, and only that callback notifies the listener and dismisses.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ui.dialog.MessageDialogBuilder;
import app.api.ClientManager;
import app.util.AreaInfoChecker;
import app.util.FormatUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.velradex.core.ui.dialog.BaseMvpConterPopup;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.databinding.DialogGoodsOrderPayBinding;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.enums.PayType;
import com.synedex.quanjiyang.ui.mine.WalletRechargeActivity;
import com.synedex.quanjiyang.ui.setting.EditPwdRelySmsCodeActivity;

import com.lxj.xpopup.util.XPopupUtils;

import app.net.ResponseObserver;

import com.lxj.xpopup.XPopup;

import mvp.BasePresenter;

/**
 * 订单支付
 */
public class GoodsOrderPayDialog extends BaseMvpConterPopup<DialogGoodsOrderPayBinding, BasePresenter> {

    /** 回调 */
    public PayTypeSelectListener payTypeListener;

    /** 支付类型选择 */
    public PayType selectedPayType;

    /** 订单金额 */
    public double amount;

    /** 订单类型 */
    public OrderType orderType = OrderType.NORMAL;

    public GoodsOrderPayDialog(@NonNull Context context, double amount, OrderType orderType) {
        super(context);
        this.amount = amount;
        this.orderType = orderType;
    }

    @Override
    public DialogGoodsOrderPayBinding getViewBinding() {
        return DialogGoodsOrderPayBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_goods_order_pay;
    }

    /**
     * Back press cannot close the popup but a touch outside can, and it is destroyed on dismiss,
     * so create a new instance for each showing.
     */
    public void showPopup() {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // logoImage, not closeImage, is the close control; closeImage is only shown or hidden by
        // the balance check in getUserInfo.
        binding.logoImage.setOnClickListener(this::onCloseClick);

        //订单金额
        binding.amountText.setText(FormatUtils.formatPriceValue(this.amount));

        // Only NORMAL orders show contentLayout and priceText; other types hide both, so the
        // wallet-recharge click on priceText cannot be reached.
        if (orderType == OrderType.NORMAL) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
        }

        //获取用户余额
        getUserInfo();

        // Without WeChat installed the button is disabled, so onWxPayClick never fires, and its
        // label gets a small second line saying why.
        if (!QuanJiYangApplication.mWxApi.isWXAppInstalled()) {
            binding.secondButton.setEnabled(false);
            SpanUtils.with(binding.secondButton)
                    .append("微信支付")
                    .append("\n")
                    .append("当前未安装微信")
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.mainTextColor))
                    .create();
        }

        binding.thirdButton.setOnClickListener(this::onAliPayClick);
        binding.secondButton.setOnClickListener(this::onWxPayClick);
        binding.priceText.setOnClickListener(GoodsOrderPayDialog::onWalletRechargeClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 支付宝支付
     */
    private void onAliPayClick(View v) {
        this.selectedPayType = PayType.ALI_PAY;

        // The listener and dismiss run only inside the check's callback; if checkAreaInfo never
        // calls it, the popup stays open and nothing is reported.
        AreaInfoChecker.checkAreaInfo(bindToLifecycle(), this, getContext(), () -> {

            if (payTypeListener != null) {
                // Non-wallet payments pass an empty string as the password.
                payTypeListener.onPayTypeSelected(selectedPayType, "");
            }

            dismiss();
        });
    }

    /**
     * 微信支付
     */
    private void onWxPayClick(View v) {
        this.selectedPayType = PayType.WX_PAY;

        AreaInfoChecker.checkAreaInfo(bindToLifecycle(), this, getContext(), () -> {

            if (payTypeListener != null) {
                payTypeListener.onPayTypeSelected(selectedPayType, "");
            }

            dismiss();
        });
    }

    /**
     * 钱包充值
     */
    public static void onWalletRechargeClick(View v) {
        // Static and uses no dialog state; this popup stays open while the recharge screen starts.
        ActivityUtils.startActivity(WalletRechargeActivity.class);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // compose(bindToLifecycle()) ties the request to this popup's lifecycle.
        showLoading();
        ClientManager.getInstance().getConfig()
                .getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(this) {
                    @Override
                    public void onNext(@NonNull UserInfoBean response) {
                        // Both values are captured here, and walletPasswordStatus is read later by
                        // the click lambda, so the password decision uses this response, not the
                        // state at click time.
                        double balance = response.getData().getBalance();

                        boolean walletPasswordStatus = response.getData().isWalletPasswordStatus();

                        // Equality counts as enough. With amount 99.50, a balance of 99.50 enables
                        // the button, while 99.49 disables it and shows the shortfall text.
                        if (balance >= amount) {
                            binding.firstButton.setEnabled(true);
                            binding.closeImage.setVisibility(View.VISIBLE);
                            SpanUtils.with(binding.firstButton)
                                    .append("余额支付")
                                    .append("\n")
                                    .append(String.format("可用:¥%s", FormatUtils.formatPriceValue(balance)))
                                    .setFontSize(12, true)
                                    .setForegroundColor(ContextCompat.getColor(GoodsOrderPayDialog.this.getContext(), R.color.mainTextColor))
                                    .create();
                        } else {
                            binding.firstButton.setEnabled(false);
                            binding.closeImage.setVisibility(View.INVISIBLE);
                            SpanUtils.with(binding.firstButton)
                                    .append("余额支付")
                                    .append("\n")
                                    .append(String.format("余额不足，可用:¥%s", FormatUtils.formatPriceValue(balance)))
                                    .setFontSize(12, true)
                                    .setForegroundColor(ContextCompat.getColor(GoodsOrderPayDialog.this.getContext(), R.color.mainTextColor))
                                    .create();
                        }

                        // The handler is attached in both branches, but a disabled button delivers
                        // no clicks. Wallet payment is therefore reachable only when the balance
                        // covers the amount, and never before this response arrives.
                        binding.firstButton.setOnClickListener(v -> {
                            AreaInfoChecker.checkAreaInfo(GoodsOrderPayDialog.this.bindToLifecycle(), GoodsOrderPayDialog.this, GoodsOrderPayDialog.this.getContext(), () -> {
                                // Unlike the other buttons, the pay type is set only after the
                                // area check passes.
                                selectedPayType = PayType.WALLET_PAY;
                                if (walletPasswordStatus) {
                                    VerifyPayPwdDialog d = new VerifyPayPwdDialog(GoodsOrderPayDialog.this.getContext(), amount);
                                    d.showPopup();
                                    // The password dialog is shown before its listener is set, and
                                    // the entered password reaches payTypeListener after this
                                    // popup has already closed.
                                    d.setInputPasswordCompletedListener(password -> {

                                        if (payTypeListener != null) {
                                            payTypeListener.onPayTypeSelected(selectedPayType, password);
                                        }

                                    });
                                } else {
                                    // Without a payment password, the user is offered the setup
                                    // screen and the payment listener is not called for this
                                    // attempt.
                                    new MessageDialogBuilder(GoodsOrderPayDialog.this.getContext())
                                            .builder()
                                            .setTitle("提示信息")
                                            .setMessage("请先设置支付密码")
                                            .setNegativeButton("取消", 0, "", "", view -> {
                                            })
                                            .setPositiveButton("去设置", 0, "", "", view -> EditPwdRelySmsCodeActivity.launchPage())
                                            .show();
                                }
                                // Runs in both branches right after the follow-up dialog is shown,
                                // so only that dialog stays on screen.
                                GoodsOrderPayDialog.this.dismiss();
                            });
                        });
                    }
                });
    }

    @Override
    public BasePresenter getPresenter() {
        return new BasePresenter();
    }

    public void setOnSelectPayTypeListener(PayTypeSelectListener listener) {
        this.payTypeListener = listener;
    }

    public interface PayTypeSelectListener {
        /**
         * 选择支付方式
         */
        void onPayTypeSelected(PayType payType, String password);
    }

    /**
     * 未设置最大宽度时取屏幕宽度的 75%
     */
    @Override
    public int getMaxWidth() {
        // A popupInfo.maxWidth of 0 means no width was set. With an app width of 1080 px the popup
        // then gets (int)(1080 × 0.75) = 810 px, and any non-zero value is used unchanged.
        int popupWidth = popupInfo.maxWidth;
        return popupWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.75f) : popupWidth;
    }
}
