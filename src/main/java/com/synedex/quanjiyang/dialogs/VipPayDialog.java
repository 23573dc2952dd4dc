/*
 * Bottom popup for buying a VIP year from a VipVoucherBean. It shows the first-year or renewal
 * fee, that fee per day and the voucher's reminder text, and asks for WeChat or Alipay. Each radio
 * change stores the choice in selectedPayType. Tapping confirm runs AreaInfoChecker.checkAreaInfo
 * with confirmPay as its callback, and confirmPay passes the choice to the
 * OnPayTypeSelectListener, then closes. If the WeChat app is missing, the WeChat option is
 * disabled and labelled as not installed.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.velradex.core.ui.dialog.BaseMvpBottomPopup;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;
import com.lxj.xpopup.XPopup;
import com.synedex.quanjiyang.databinding.DialogVipPayBinding;
import com.synedex.quanjiyang.enums.PayType;

import mvp.BasePresenter;

import app.util.AreaInfoChecker;
import app.util.FormatUtils;

public class VipPayDialog extends BaseMvpBottomPopup<DialogVipPayBinding, BasePresenter> {
    /**
     * Read in onCreate, so it must be non-null when the popup is created.
     */
    public VipVoucherBean voucher;
    /**
     * Null until a radio button is checked; confirmPay will not proceed while it is null.
     */
    public PayType selectedPayType;
    public OnPayTypeSelectListener payTypeListener;

    public VipPayDialog(@NonNull Context context, VipVoucherBean voucher) {
        super(context);
        this.voucher = voucher;
    }

    @Override
    public BasePresenter getPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public DialogVipPayBinding getViewBinding() {
        return DialogVipPayBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_vip_pay;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding.imageView.setOnClickListener(this::dismissOnClick);

        // isFirstPurchase picks one fee for all three labels. The button reads 首年 for a first
        // purchase and 包年 otherwise.
        if (voucher.isFirstPurchase()) {
            // The per-day price is the yearly fee divided by 365.0. For example, a fee of 365
            // gives 1.0 before formatting.
            binding.numberTextView.setText(String.format("%s元/日", FormatUtils.formatPriceValue(voucher.getFirstYearVipFee() / 365.0)));
            binding.button.setText(String.format("首年%s元", FormatUtils.formatPriceValue(voucher.getFirstYearVipFee())));
            binding.textView.setText(String.format("确认支付  %s元", FormatUtils.formatPriceValue(voucher.getFirstYearVipFee())));
        } else {
            binding.numberTextView.setText(String.format("%s元/日", FormatUtils.formatPriceValue(voucher.getNotFirstYearVipFee() / 365.0)));
            binding.button.setText(String.format("包年%s元", FormatUtils.formatPriceValue(voucher.getNotFirstYearVipFee())));
            binding.textView.setText(String.format("确认支付  %s元", FormatUtils.formatPriceValue(voucher.getNotFirstYearVipFee())));
        }
        binding.labelTextView.setText(voucher.getVipPayRemindWords());
        binding.radioGroup.setOnCheckedChangeListener(this::onPayTypeChecked);
        binding.textView.setOnClickListener(this::onConfirmClick);

        // When WeChat is absent, its option is disabled, so the user can only check Alipay.
        if (!QuanJiYangApplication.mWxApi.isWXAppInstalled()) {
            binding.firstRadioButton.setEnabled(false);
            // Rewrites the button label as two lines. The second line is 12dp, with true meaning
            // dp, and uses the warning color.
            SpanUtils.with(binding.firstRadioButton)
                    .append("微信支付").append("\n")
                    .append("当前未安装微信").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_f55c4a))
                    .create();
        }
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    private void onPayTypeChecked(RadioGroup radioGroup, int isChecked) {
        // Despite its name, the int is the checked button's id. Any other id, including -1 when
        // the group is cleared, leaves selectedPayType unchanged.
        switch (isChecked) {
            case R.id.firstRadioButton:
                selectedPayType = PayType.WX_PAY;
                break;
            case R.id.secondRadioButton:
                selectedPayType = PayType.ALI_PAY;
                break;
        }
    }

    private void onConfirmClick(View v) {
        // Payment goes ahead only if checkAreaInfo calls confirmPay. The popup's lifecycle binding
        // is passed along with it.
        AreaInfoChecker.checkAreaInfo(bindToLifecycle(), this, getContext(), this::confirmPay);
    }

    private void confirmPay() {
        // The popup stays open until a pay type is chosen. After that, dismiss runs whether or not a
        // listener is set.
        if (selectedPayType == null) {
            showMessage("请选择支付方式");
            return;
        }
        if (payTypeListener != null) {
            payTypeListener.onPayTypeSelected(selectedPayType);
        }
        dismiss();
    }

    public void showPopup() {
        // Back does not close this popup; a tap outside does, and it is destroyed after dismissal.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
    }

    public void setOnSelectPayTypeListener(OnPayTypeSelectListener payTypeListener) {
        this.payTypeListener = payTypeListener;
    }

    /**
     * Always receives WX_PAY or ALI_PAY, because confirmPay rejects a null choice first.
     */
    public interface OnPayTypeSelectListener {
        void onPayTypeSelected(PayType payType);
    }
}
