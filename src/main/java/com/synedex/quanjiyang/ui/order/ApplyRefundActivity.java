/*
 * Shows the refund form for one order item: the item arrives as an OrderGoodsBean in the launch
 * extras and fills the image, name, SKU, quantity and price fields. Tapping the reason field asks
 * CancelReasonPresenter for reasons, which come back through showCancelReasons as a picker dialog.
 * The picked reason and the item's order term id are exposed through the CancelReasonView getters,
 * and onCancelSuccess closes the screen.
 */
package com.synedex.quanjiyang.ui.order;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;
import com.synedex.quanjiyang.beans.order.OrderGoodsBean;
import com.synedex.quanjiyang.databinding.ActivityApplyRefundBinding;
import com.synedex.quanjiyang.dialogs.OrderCancelCauseDialog;

import app.order.view.CancelReasonView;
import app.presenter.order.CancelReasonPresenter;
import app.util.FormatUtils;
import app.util.ImageLoader;

import java.util.List;

public class ApplyRefundActivity extends BaseMvpActivity<ActivityApplyRefundBinding, CancelReasonPresenter> implements CancelReasonView {
    /**
     * Stays null until a reason is picked, so getCancelReason returns null if submit is tapped
     * first.
     */
    public OrderCanceldictBean cancelCause;
    public OrderGoodsBean goods;

    @Override
    public CancelReasonPresenter createPresenter() {
        return new CancelReasonPresenter();
    }

    @Override
    public ActivityApplyRefundBinding getViewBinding() {
        return ActivityApplyRefundBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.back.setOnClickListener(v -> finish());
        mViewBinding.titleBar.title.setText("申请退款");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.remarkText.setOnClickListener(this::onCauseClick);
        mViewBinding.statusText.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // startWithGoods stores the item under this key. If the extra is missing, goods is null
        // and the next line throws a NullPointerException.
        goods = (OrderGoodsBean) getIntent().getSerializableExtra("KEY_DATA_GOODS");
        ImageLoader.load(this, mViewBinding.photosLayout.goodsImage, goods.getAvatar());
        mViewBinding.photosLayout.goodsName.setText(goods.getName());
        mViewBinding.photosLayout.goodsSku.setText(goods.getSkuValues());
        mViewBinding.photosLayout.goodsPrice.setText(FormatUtils.formatPriceValue(goods.getBuyPrice()));
        // Quantity is shown as "x " plus the purchase count, e.g. 2 gives "x 2".
        mViewBinding.reasonText.setText(String.format("x %s", goods.getPurchases()));
        mViewBinding.totalAmountText.setText(FormatUtils.formatPriceValue(goods.getPrice()));
        // Both the refund and price amount fields show the buy price, while the total field above
        // shows getPrice.
        mViewBinding.refundAmountText.setText(FormatUtils.formatPriceValue(goods.getBuyPrice()));
        mViewBinding.priceAmountText.setText(FormatUtils.formatPriceValue(goods.getBuyPrice()));
    }

    private void onCauseClick(View v) {
        presenter.loadCancelReasons();
    }

    @Override
    public void showCancelReasons(List<OrderCanceldictBean> list) {
        OrderCancelCauseDialog dialog = new OrderCancelCauseDialog(this, list, false);
        dialog.showPopup();
        dialog.setOnSelectOrderCancelCauseListener(this::onCancelCauseSelected);
    }

    private void onCancelCauseSelected(OrderCanceldictBean orderCanceldictBean, String itmeName) {
        // Keeps the whole bean for getCancelReason, but only its dict value is shown in
        // remarkText.
        cancelCause = orderCanceldictBean;
        mViewBinding.remarkText.setText(orderCanceldictBean.getDictValue());
    }

    @Override
    public String getReasonText() {
        // Returns the item's order term id, not text typed by the user.
        return goods.getOrderTermId();
    }

    private void onSubmitClick(View v) {
        presenter.submitCancel();
    }

    @Override
    public OrderCanceldictBean getCancelReason() {
        return cancelCause;
    }

    @Override
    public void onCancelSuccess() {
        finish();
    }

    /**
     * The bean goes in through putSerializable under the same key that onPresenterReady reads.
     */
    public static void startWithGoods(OrderGoodsBean item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_DATA_GOODS", item);
        ActivityUtils.startActivity(bundle, ApplyRefundActivity.class);
    }
}
