/*
 * Shows a return request's status, refund amount and goods info, with actions that depend on the
 * status. startAty passes an order term id and a refund serial. onPresenterReady copies them into
 * fields that getDetailRefundReason and getDetailReturnReason expose, and hands the order term id
 * to the fragment added in init. Each presenter resume requests both the refund info and the
 * return detail, which showRefundDetail and showDetailReturn render. In the awaiting-return state
 * a countdown runs, and when it ends the detail is reloaded two seconds later. onDestroy cancels
 * the timer and any pending handler posts.
 */
package com.synedex.quanjiyang.ui.order;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import app.util.FragmentUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;
import com.synedex.quanjiyang.beans.order.ReturnGoodsDetailBean;
import com.synedex.quanjiyang.databinding.ActivityReturnGoodsDetailBinding;
import com.synedex.quanjiyang.dialogs.CustomServiceBottomDialog;
import com.synedex.quanjiyang.enums.LocalOrderStatusEnum;
import com.synedex.quanjiyang.fragments.order.RefundGoodsInfoFragment;

import app.util.FormatUtils;

import app.presenter.order.ReturnGoodsPresenter;

import app.order.view.ReturnGoodsDetailView;

public class ReturnGoodsOrderOrderDetailActivity extends BaseMvpActivity<ActivityReturnGoodsDetailBinding, ReturnGoodsPresenter> implements ReturnGoodsDetailView{

    @Override
    public ReturnGoodsPresenter createPresenter() {
        return new ReturnGoodsPresenter();
    }

    /**
     * Created and attached in init; null before that.
     */
    public RefundGoodsInfoFragment refundFragment;
    @Override
    public ActivityReturnGoodsDetailBinding getViewBinding() {
        return ActivityReturnGoodsDetailBinding.inflate(getLayoutInflater());
    }
    /**
     * Kept in a field so that startCountdown and onDestroy can cancel the running timer.
     */
    public CountDownTimer countDownTimer;
    /**
     * Built with the no-argument constructor while the activity is created, so it posts to the
     * main looper; its only use is the delayed reload after the countdown.
     */
    public Handler handler = new Handler();

    public String orderTermId;
    public String refundSn;

    /**
     * Both values are Strings, so onPresenterReady can read them back with getStringExtra under
     * the same keys.
     */
    public static void startAty(String orderTermId,String refundSn){
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_ORDER_TERM_ID",orderTermId);
        bundle.putSerializable("KEY_REFUND_SN",refundSn);
        ActivityUtils.startActivity(bundle, ReturnGoodsOrderOrderDetailActivity.class);
    }
    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        orderTermId = getIntent().getStringExtra("KEY_ORDER_TERM_ID");
        refundSn = getIntent().getStringExtra("KEY_REFUND_SN");
        // Requires refundFragment to have been created in init already; otherwise this call fails
        // on null.
        refundFragment.fetchRefundInfo(orderTermId);
    }

    @Override
    public void onPresenterResume() {
        super.onPresenterResume();
        // Runs on every resume, so the status and amount are fetched again each time the screen
        // comes back to the front.
        presenter.loadRefundInfo();
        presenter.loadReturnGoodsDetail();
    }


    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.backButton.setOnClickListener(v -> finish());
        mViewBinding.titleBar.titleText.setText("退货详情");
        refundFragment = RefundGoodsInfoFragment.newInstance();
        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.contentLayout, refundFragment);
    }
    @Override
    public String getDetailReturnReason() {
        return refundSn;
    }

    @Override
    public void showDetailReturn(ReturnGoodsDetailBean data) {
        mViewBinding.remarkText.setText(data.getTitle());
        // Every optional section is hidden first, and each status case turns back on only what it
        // needs, so a repeat call after a status change leaves no stale section showing.
        mViewBinding.statusText.setVisibility(View.GONE);
        mViewBinding.secondLayout.setVisibility(View.GONE);
        mViewBinding.priceText.setText("申请时间：" + TimeUtils.millis2String(data.getApplyTime()));

        mViewBinding.firstLayout.setVisibility(View.GONE);
        mViewBinding.timeText.setVisibility(View.GONE);
        mViewBinding.addressText.setVisibility(View.GONE);
        LocalOrderStatusEnum localOrderStatusEnum = LocalOrderStatusEnum.getLocalOrderStatusEnum(data.getRefundStatus());
        // Each case sets its own title in place of the one set in init; the default case leaves
        // all optional sections hidden.
        switch (localOrderStatusEnum){
            case REFUND_CANCEL:
                mViewBinding.titleBar.titleText.setText("已取消");
                break;
            case REFUND_COMPLETED:
                mViewBinding.titleBar.titleText.setText("已退货");
                break;
            case REFUND_WAITING_FOR_RECEIVING:
                mViewBinding.titleBar.titleText.setText("待平台收货");
                mViewBinding.firstLayout.setVisibility(View.VISIBLE);
                mViewBinding.button.setOnClickListener(this::openReturnLogistics);
                break;
            case REFUND_WAITING_FOR_REFUND:
                mViewBinding.titleBar.titleText.setText("待退货");
                mViewBinding.statusText.setText("逾期退货的商品将自动无法退款");
                mViewBinding.statusText.setTextColor(ContextCompat.getColor(this, R.color.red_main));
                mViewBinding.statusText.setVisibility(View.VISIBLE);
                mViewBinding.secondLayout.setVisibility(View.VISIBLE);
                mViewBinding.timeText.setVisibility(View.VISIBLE);
                // The server gives seconds and the timer needs milliseconds; 1000L makes the
                // product a long, so 3600 becomes 3,600,000 ms without int overflow.
                startCountdown(data.getAutoCloseSeconds() * 1000L);
                mViewBinding.timeText.setOnClickListener(this::openInputLogistics);
                break;
            case REFUND_WAITING_FOR_REVIEW:
                mViewBinding.titleBar.titleText.setText("退款审核中");
                mViewBinding.statusText.setText("预计在2个工作日内审核完成");
                mViewBinding.statusText.setTextColor(ContextCompat.getColor(this, R.color.red_main));
                mViewBinding.statusText.setVisibility(View.VISIBLE);
                break;
            case REFUND_REFUSED:
                mViewBinding.titleBar.titleText.setText("已拒绝");
                mViewBinding.statusText.setText("拒绝原因:" + data.getAuditComment());
                mViewBinding.statusText.setTextColor(ContextCompat.getColor(this, R.color.red_highlight));
                mViewBinding.statusText.setVisibility(View.VISIBLE);
                mViewBinding.addressText.setVisibility(View.VISIBLE);
                mViewBinding.addressText.setOnClickListener(this::contactCustomService);

                break;
            default:
                break;
        }
    }

    @Override
    public String getDetailRefundReason() {
        return orderTermId;
    }

    @Override
    public void showRefundDetail(RefundOrderInfoBean data) {
        mViewBinding.reasonText.setText("退款金额："+"¥"+FormatUtils.formatLongPrice(data.getRefundAmount()));
    }

    private void openReturnLogistics(View view) {
        ReturnLogisticsInfoActivity.startAty(orderTermId, refundSn);
    }

    private void openInputLogistics(View view){
        InputRefundIogisticsActivity.startAty(orderTermId, refundSn);
    }

    private void contactCustomService(View view){
        new CustomServiceBottomDialog(this, "商品退货").show();
    }

    /**
     * Cancels any earlier timer first, because each resume can call showDetailReturn again, and
     * two timers would both write to countText.
     */
    public final void startCountdown(long duration) {
        // 如果之前有计时器在运行，先取消它
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks about once a second; the remaining time is cut to whole seconds, so
                // 125,400 ms is shown as 125 seconds formatted by formatDuration.
                mViewBinding.countText.setText(FormatUtils.formatDuration(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Shows loading and reloads the detail two seconds later; the new status then
                // comes back through showDetailReturn, which rebuilds the screen.
                showLoading();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadReturnGoodsDetail();
                    }
                }, 2000);
            }
        };
        countDownTimer.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在 Activity 销毁时取消 CountDownTimer
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 清理 Handler 的所有回调和消息
        handler.removeCallbacksAndMessages(null);
    }
}
