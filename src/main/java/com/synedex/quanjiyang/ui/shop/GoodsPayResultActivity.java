/*
 * Shows the outcome of a finished payment using a PayBean that start puts into the launching
 * intent under "KEY_PAY_DATA". init fills the amount, points and order-number texts from that
 * bean. initEvent wires the back, order-list, home and icon taps. Tapping the icon opens a
 * one-option bottom list, and picking that option leads, through a storage-permission check, to
 * saveImage. saveImage draws resultIcon into qrBitmap and writes the picture to the photo album.
 * qrBitmap is reused by later saves and recycled in onDestroy.
 */
package com.synedex.quanjiyang.ui.shop;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.databinding.ActivityGoodsPayResultBinding;
import com.synedex.quanjiyang.dialogs.BottomListDialog;
import com.synedex.quanjiyang.ui.MainActivity;
import com.synedex.quanjiyang.ui.order.OrderMainActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;

import app.util.FormatUtils;
import app.util.LocationPermissions;
import app.util.PopupUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 支付成功页面
 */
public class GoodsPayResultActivity extends BaseActivity<ActivityGoodsPayResultBinding> {

    /**
     * Created on the first save and reused after that. onDestroy recycles it, so it must not be
     * touched once the activity is destroyed.
     */
    public Bitmap qrBitmap;

    @Override
    public ActivityGoodsPayResultBinding getViewBinding() {
        return ActivityGoodsPayResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        PopupUtils.dismiss();
        mViewBinding.titleBar.titleText.setText("支付成功");
        try {
            // If the extra is missing, this gives null and the first getter throws. That
            // exception, or a failed cast, is caught below, and the three texts keep their layout
            // defaults.
            PayBean mPayData = (PayBean) getIntent().getSerializableExtra("KEY_PAY_DATA");
            mViewBinding.resultMessage.setText(String.format("支付金额：%s", FormatUtils.formatPrice(mPayData.getPayAmount())));
            // The points line and the amount line both show the same formatted pay amount.
            mViewBinding.payAmount.setText(String.format("您已获得 %s 活力值", FormatUtils.formatPrice(mPayData.getPayAmount())));
            mViewBinding.orderNumber.setText(String.format("订单号：%s", mPayData.getOrderSn()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBar.backButton.setOnClickListener(this::onBackClick);
        mViewBinding.confirmButton.setOnClickListener(this::onOrderClick);
        // This static reference opens MainActivity without finishing, so this page stays on the
        // back stack, unlike onOrderClick.
        mViewBinding.resultTitle.setOnClickListener(GoodsPayResultActivity::onHomeClick);
        mViewBinding.resultIcon.setOnClickListener(this::showSaveOptions);
    }

    private void onBackClick(View widget) {
        finish();
    }

    private void onOrderClick(View widget) {
        // Finishes after starting the order list, so pressing back from there does not come back
        // to this result page.
        ActivityUtils.startActivity(OrderMainActivity.class);
        finish();
    }

    public static void onHomeClick(View widget) {
        ActivityUtils.startActivity(MainActivity.class);
    }

    // region 保存二维码图片

    private void showSaveOptions(View view) {
        BottomListDialog dialog = new BottomListDialog(this, "保存二维码图片");
        dialog.show();
        dialog.setOnBottomDialogListener(this::onSaveOptionSelected);
    }

    private void onSaveOptionSelected(String option) {
        // The dialog is built with this single option text, so the string must match the one
        // passed in showSaveOptions.
        if (option.equals("保存二维码图片")) {
            if (EasyPermissions.hasPermissions(this, LocationPermissions.STORAGE)) {
                saveImage();
            } else {
                // Request code 107 must match @AfterPermissionGranted(107) on saveImage so the save
                // goes ahead once storage access is granted.
                EasyPermissions.requestPermissions(this, "保存二维码需要以下权限", 107, LocationPermissions.STORAGE);
            }
        }
    }

    @AfterPermissionGranted(107)
    private void saveImage() {
        // The view is drawn only once. If view2Bitmap gives null, the code falls through to the
        // failure message below.
        if (null == qrBitmap) {
            qrBitmap = ImageUtils.view2Bitmap(mViewBinding.resultIcon);
        }
        if (null == qrBitmap) {
            showMessage("保存失败");
            return;
        }
        // The millisecond timestamp gives each save its own file name.
        String fileName = "quanjiyang_" + System.currentTimeMillis() + ".jpg";
        // save2Album returns null when it fails, so any non-null result counts as saved.
        if (null != ImageUtils.save2Album(qrBitmap, fileName, Bitmap.CompressFormat.JPEG)) {
            showMessage("保存二维码成功");
        } else {
            showMessage("保存失败");
        }
    }

    // endregion 保存二维码图片

    public static void start(PayBean data) {
        // This key must match the one init reads.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PAY_DATA", data);
        ActivityUtils.startActivity(bundle, GoodsPayResultActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without any save, the field is still null and nothing is recycled.
        if (null != qrBitmap) {
            qrBitmap.recycle();
        }
    }

}
