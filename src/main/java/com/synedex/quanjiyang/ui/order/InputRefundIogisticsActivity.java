/*
 * Collects shipping details for a return: the user picks a carrier in SelectLogisticsActivity and
 * types a waybill number, while the screen shows the return recipient and a fragment with the
 * refunded goods. onPresenterReady reads the order id and refund serial from the extras, starts
 * the fragment's fetch and asks ReturnLogisticsPresenter for the return details, which arrive in
 * showReturnDetail. The carrier, trimmed number and refund serial are exposed through the
 * ReturnGoodsView getters, and finishReturn closes the screen.
 */
package com.synedex.quanjiyang.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import app.util.FragmentUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.order.LogisticsBean;
import com.synedex.quanjiyang.beans.order.ReturnGoodsDetailBean;
import com.synedex.quanjiyang.databinding.ActivityInputRefundIogisticsBinding;
import com.synedex.quanjiyang.fragments.order.RefundGoodsInfoFragment;

import app.order.view.ReturnGoodsView;
import app.presenter.order.ReturnLogisticsPresenter;

public class InputRefundIogisticsActivity extends BaseMvpActivity<ActivityInputRefundIogisticsBinding, ReturnLogisticsPresenter>
        implements ReturnGoodsView {

    public String orderId;
    public String refundSn;
    public RefundGoodsInfoFragment goodsInfoFragment;
    /**
     * Null until a carrier comes back from the picker, so getLogistics returns null if confirm is
     * tapped first.
     */
    public LogisticsBean logistics;

    @Override
    public ReturnLogisticsPresenter createPresenter() {
        return new ReturnLogisticsPresenter();
    }

    @Override
    public ActivityInputRefundIogisticsBinding getViewBinding() {
        return ActivityInputRefundIogisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBinding.title.setText("发起退货");
        mViewBinding.titleBinding.back.setOnClickListener(v -> finish());
        goodsInfoFragment = RefundGoodsInfoFragment.newInstance();
        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.fl_container, goodsInfoFragment);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.firstText.setOnClickListener(this::onSelectLogisticsClick);
        mViewBinding.fourthText.setOnClickListener(this::onConfirmClick);
    }

    private void onSelectLogisticsClick(View v) {
        // Request code 100 is the one onActivityResult checks before reading the carrier.
        SelectLogisticsActivity.startForResult(this, 100);
    }

    private void onConfirmClick(View v) {
        presenter.submitLogistics();
    }

    public static void startAty(String refundId, String returnId) {
        Bundle bundle = new Bundle();
        // Both strings go in through putSerializable but are read back with getStringExtra, which
        // works because the values are Strings. The keys must match those in onPresenterReady.
        bundle.putSerializable("KEY_ORDER_GOODS_BENA", refundId);
        bundle.putSerializable("KEY_REFUND_SN", returnId);
        ActivityUtils.startActivity(bundle, InputRefundIogisticsActivity.class);
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        orderId = getIntent().getStringExtra("KEY_ORDER_GOODS_BENA");
        refundSn = getIntent().getStringExtra("KEY_REFUND_SN");
        goodsInfoFragment.fetchRefundInfo(orderId);
        presenter.loadReturnGoodsDetail();
    }

    @Override
    public void showReturnDetail(ReturnGoodsDetailBean bean) {
        // Shows the recipient name and phone on one line, separated by four spaces.
        mViewBinding.thirdText.setText(bean.getReceiveName() + "    " + bean.getReceivePhone());
        mViewBinding.secondText.setText(bean.getReceiveAddress());
    }

    @Override
    public LogisticsBean getLogistics() {
        return logistics;
    }

    @Override
    public String getOrderNo() {
        // Leading and trailing spaces are dropped, and an empty field yields an empty string.
        return mViewBinding.clearInput.getText().toString().trim();
    }

    @Override
    public String getReturnReason() {
        // Returns the refund serial from the launch extras, not a user-entered reason.
        return refundSn;
    }

    @Override
    public void finishReturn() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or missing data leaves the previously chosen
        // carrier unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            logistics = (LogisticsBean) data.getSerializableExtra("KEY_LOGISTICS_RESULT");
            mViewBinding.firstText.setText(logistics.getName());
        }
    }
}
