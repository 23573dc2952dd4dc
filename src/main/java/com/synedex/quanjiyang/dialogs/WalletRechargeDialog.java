/*
 * Centered popup that shows a wallet top-up amount and asks for WeChat or Alipay. The checked
 * radio button is stored in payType. The confirm text runs AreaInfoChecker.checkAreaInfo with
 * confirmRecharge as its callback, and confirmRecharge passes the choice to the
 * OnPaySelectListener, then closes. The width falls back to three quarters of the app width when
 * popupInfo sets none.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.ui.dialog.BaseMvpConterPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.mine.WalletRechargeBean;
import com.lxj.xpopup.XPopup;
import com.synedex.quanjiyang.databinding.DialogWalletRechargeBinding;
import com.synedex.quanjiyang.enums.PayType;

import com.lxj.xpopup.util.XPopupUtils;

import mvp.BasePresenter;

import app.util.AreaInfoChecker;
import app.util.FormatUtils;

public class WalletRechargeDialog extends BaseMvpConterPopup<DialogWalletRechargeBinding, BasePresenter> {
    /**
     * Must be non-null when the popup is created, since onCreate reads its top-up amount.
     */
    public WalletRechargeBean rechargeBean;
    /**
     * Null until a radio button is checked.
     */
    public PayType payType;
    public OnPaySelectListener payListener;

    public WalletRechargeDialog(@NonNull Context context, WalletRechargeBean rechargeBean) {
        super(context);
        this.rechargeBean = rechargeBean;
    }

    @Override
    public int getMaxWidth() {
        // A nonzero popupInfo.maxWidth is used as is. At zero the width falls back to 75% of the app
        // width, truncated, e.g. 1080 gives 810.
        int maxWidth = popupInfo.maxWidth;
        return maxWidth == 0 ? (int) ((XPopupUtils.getAppWidth(getContext())) * 0.75f) : maxWidth;
    }

    @Override
    public DialogWalletRechargeBinding getViewBinding() {
        return DialogWalletRechargeBinding.bind(getContentView());
    }

    @Override
    public BasePresenter getPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_wallet_recharge;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The top-up amount is shown in the bold text after formatLongPrice formats it.
        binding.boldNumberTextView.setText(FormatUtils.formatLongPrice(rechargeBean.getTopUpAmount()));
        binding.imageView.setOnClickListener(this::dismissOnClick);
        binding.radioGroup.setOnCheckedChangeListener(this::onPayTypeChecked);
        binding.textView.setOnClickListener(this::onConfirmClick);
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    private void onPayTypeChecked(RadioGroup radioGroup, int isChecked) {
        // The argument is the checked id. Unknown ids, and -1 for a cleared group, leave payType
        // as it was.
        switch (isChecked) {
            case R.id.rechargeWxRadioButton:
                payType = PayType.WX_PAY;
                break;
            case R.id.rechargeAliRadioButton:
                payType = PayType.ALI_PAY;
                break;
        }
    }

    private void onConfirmClick(View v) {
        // confirmRecharge runs only if checkAreaInfo calls it back; the popup's lifecycle binding
        // is passed along.
        AreaInfoChecker.checkAreaInfo(bindToLifecycle(), this, getContext(), this::confirmRecharge);
    }

    private void confirmRecharge() {
        // When ObjectUtils.isEmpty is true for payType, the user is prompted and the popup stays open. Otherwise
        // dismiss runs even with no listener set.
        if (ObjectUtils.isEmpty(payType)) {
            showMessage("请选择支付方式");
            return;
        }
        if (payListener != null) {
            payListener.onPaySelected(payType);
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

    public void setOnSelectPayListener(OnPaySelectListener payListener) {
        this.payListener = payListener;
    }

    /**
     * Called with the chosen type just before the popup dismisses.
     */
    public interface OnPaySelectListener {
        void onPaySelected(PayType payType);
    }
}
