/*
 * Builds the return-goods refund form: a horizontal list of up to three picked photos with an add
 * footer, a fragment showing the goods being refunded, a reason picker and a confirm dialog before
 * submitting. onPresenterReady reads the order id from the extras, asks RefundApplyPresenter for
 * refund amounts (delivered to showRefundInfo) and has the fragment fetch the same order. The
 * order id, photos and chosen reason reach the presenter through the RefundApplyView getters. On
 * success, showRefundNotice opens the return detail screen with the refund serial and closes this
 * one. The footer is removed once three photos are held and put back after any delete.
 */
package com.synedex.quanjiyang.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.MessageDialogBuilder;

import com.blankj.utilcode.util.ActivityUtils;
import app.util.FragmentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.order.AddPhotoAdapter;
import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;
import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;
import com.synedex.quanjiyang.databinding.ActivityApplyReturnGoodsBinding;
import com.synedex.quanjiyang.dialogs.OrderCancelCauseDialog;
import com.synedex.quanjiyang.fragments.order.RefundGoodsInfoFragment;
import com.synedex.quanjiyang.widgets.Divider;

import app.order.view.RefundApplyView;
import app.presenter.order.RefundApplyPresenter;
import app.util.FormatUtils;
import app.util.LocationPermissions;
import app.util.PictureImageEngine;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ApplyReturnGoodsActivity extends BaseMvpActivity<ActivityApplyReturnGoodsBinding, RefundApplyPresenter>
        implements RefundApplyView {

    /**
     * Set in onPresenterReady and null before then. getRefundReason returns it.
     */
    public String orderId;
    /**
     * The adapter's data list holds the picked photos, and getSelectedImages returns that same
     * list.
     */
    public AddPhotoAdapter photoAdapter = new AddPhotoAdapter();
    public RefundGoodsInfoFragment goodsInfoFragment;
    /**
     * Inflated once in init and reused, so the delete handler can re-add this exact view as the
     * footer.
     */
    public View addPhotoView;
    public OrderCanceldictBean cancelCause;

    @Override
    public RefundApplyPresenter createPresenter() {
        return new RefundApplyPresenter();
    }

    @Override
    public ActivityApplyReturnGoodsBinding getViewBinding() {
        return ActivityApplyReturnGoodsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.title.setText("申请退款");
        mViewBinding.titleBar.back.setOnClickListener(v -> finish());

        mViewBinding.goodsList.setAdapter(photoAdapter);
        mViewBinding.goodsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Separates photos with a 10dp gap in the logistics divider colour.
        mViewBinding.goodsList.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.logistics_divider))
                .setHeight(SizeUtils.dp2px(10.0F))
                .build());

        // Footer item that opens the photo picker
        addPhotoView = LayoutInflater.from(this).inflate(R.layout.item_add_photo, null);
        addPhotoView.findViewById(R.id.layout_add).setBackgroundResource(R.mipmap.ic_add_photo);
        // The footer shows only the add background, with its delete control hidden.
        addPhotoView.findViewById(R.id.text_delete).setVisibility(View.GONE);
        photoAdapter.addFooterView(addPhotoView);

        goodsInfoFragment = RefundGoodsInfoFragment.newInstance();
        // Added in init so the fragment already exists when onPresenterReady calls fetchRefundInfo
        // on it.
        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.fl_container, goodsInfoFragment);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.tipText.setOnClickListener(this::onCauseClick);
        addPhotoView.setOnClickListener(this::onPickPhotoClick);

        // BaseQuickAdapter only reports child clicks for ids registered here, so onPhotoChildClick
        // sees taps on the delete text.
        photoAdapter.addChildClickViewIds(R.id.text_delete);
        photoAdapter.setOnItemChildClickListener(this::onPhotoChildClick);
        mViewBinding.noteText.setOnClickListener(this::showSubmitConfirm);
    }

    private void onCauseClick(View v) {
        presenter.loadCancelReasons();
    }

    private void onPickPhotoClick(View v) {
        if (EasyPermissions.hasPermissions(this, LocationPermissions.PHOTO_PERMISSIONS)) {
            startSelectPhoto();
        } else {
            // Request code 104 matches the @AfterPermissionGranted(104) annotation on
            // startSelectPhoto, so the picker can start once the permissions are granted.
            EasyPermissions.requestPermissions(this, "拍照与相册需要以下权限", 104, LocationPermissions.PHOTO_PERMISSIONS);
        }
    }

    private void onPhotoChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.text_delete) {
            // The footer is dropped and re-added after each delete, so it comes back even if it
            // had been removed at three photos. For example, deleting one of three leaves two
            // photos plus the add footer.
            photoAdapter.removeAt(position);
            photoAdapter.removeAllFooterView();
            photoAdapter.addFooterView(addPhotoView);
        }
    }

    // Lets the user pick up to three photos in total
    @AfterPermissionGranted(104)
    private void startSelectPhoto() {
        PictureSelector.create(ApplyReturnGoodsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .maxSelectNum(3 - photoAdapter.getData().size())
                .imageEngine(PictureImageEngine.create())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result leaves the list and footer as they are.
                        if (ObjectUtils.isNotEmpty(result)) {
                            photoAdapter.addData(result);
                            // The footer state is refreshed only when the adapter holds three or
                            // more photos.
                            if (photoAdapter.getData().size() >= 3) {
                                photoAdapter.removeAllFooterView();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {}
                });
    }

    private void showSubmitConfirm(View v) {
        // Only the positive button leads to a submit; the negative one calls the empty
        // onThinkAgainClick.
        new MessageDialogBuilder(this)
                .setup()
                .setTitle("提示信息")
                .setMessage("一旦提交无法撤回\n确定提交？")
                .setNegativeButton("再想想", 0, "", "", ApplyReturnGoodsActivity::onThinkAgainClick)
                .setPositiveButton("提交", 0, "", "", this::onConfirmSubmit)
                .show();
    }

    /**
     * Has no body, so tapping the negative button triggers nothing from this class.
     */
    public static void onThinkAgainClick(View v) {
    }

    private void onConfirmSubmit(View v) {
        presenter.submitRefundApply();
    }

    public static void startWithOrderId(String id) {
        Bundle bundle = new Bundle();
        // This key must match the one read in onPresenterReady.
        bundle.putString("KEY_ORDER_GOODS_BENA", id);
        ActivityUtils.startActivity(bundle, ApplyReturnGoodsActivity.class);
    }

    @Override
    public String getRefundReason() {
        return orderId;
    }

    @Override
    public List<LocalMedia> getSelectedImages() {
        return photoAdapter.getData();
    }

    @Override
    public void showRefundCancelReasons(List<OrderCanceldictBean> list) {
        // Passes true here, whereas ApplyRefundActivity passes false for the same dialog.
        OrderCancelCauseDialog dialog = new OrderCancelCauseDialog(this, list, true);
        dialog.showPopup();
        dialog.setOnSelectOrderCancelCauseListener(this::onCancelCauseSelected);
    }

    private void onCancelCauseSelected(OrderCanceldictBean orderCanceldictBean, String itmeName) {
        cancelCause = orderCanceldictBean;
        // Keeps the whole bean for getCancelReasonItem, but only its dict value is shown in
        // tipText.
        mViewBinding.tipText.setText(orderCanceldictBean.getDictValue());
    }

    @Override
    public OrderCanceldictBean getCancelReasonItem() {
        return cancelCause;
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // Read here, after init has created goodsInfoFragment, because the next two calls need
        // both the id and the fragment.
        orderId = getIntent().getStringExtra("KEY_ORDER_GOODS_BENA");
        presenter.loadRefundDetail();
        goodsInfoFragment.fetchRefundInfo(orderId);
    }

    @Override
    public void showRefundInfo(RefundOrderInfoBean bean) {
        // The three amounts go through formatLongPrice; ApplyRefundActivity uses formatPriceValue
        // instead.
        mViewBinding.totalText.setText(FormatUtils.formatLongPrice(bean.getTotalBuyPrice()));
        mViewBinding.refundText.setText(FormatUtils.formatLongPrice(bean.getTotalRealAmount()));
        mViewBinding.priceText.setText(FormatUtils.formatLongPrice(bean.getRefundAmount()));
    }

    @Override
    public void showRefundNotice(String refundSn) {
        // Hands both the order id and the new refund serial to the detail screen, then finishes so
        // back does not return to the submitted form.
        ReturnGoodsOrderOrderDetailActivity.startAty(orderId, refundSn);
        finish();
    }
}
