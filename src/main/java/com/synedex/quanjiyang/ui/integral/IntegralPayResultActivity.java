/*
 * Shows the result of a points exchange. launch puts the payment data and the deducted points into
 * the extras, init prints them, and the buttons lead to the exchange record or the main screen.
 * Tapping the status image offers to save it as a picture. That path first checks storage
 * permission, then turns the view into a bitmap held in qrBitmap until the activity is destroyed.
 */
package com.synedex.quanjiyang.ui.integral;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.databinding.ActivityIntegralPayResultBinding;
import com.synedex.quanjiyang.dialogs.BottomListDialog;
import com.synedex.quanjiyang.ui.MainActivity;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

import app.util.FormatUtils;
import app.util.LocationPermissions;

/**
 * 积分兑换支付结果
 */
public class IntegralPayResultActivity extends BaseActivity<ActivityIntegralPayResultBinding> {
    //二维码图片
    public Bitmap qrBitmap;

    @Override
    public ActivityIntegralPayResultBinding getViewBinding() {
        return ActivityIntegralPayResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBinding.tvTitle.setText("兑换成功");
        try {
            Intent intent = getIntent();
            PayBean payBean = (PayBean) intent.getSerializableExtra("KEY_PAY_DATA");
            // Defaults to 0 when the extra is absent.
            int totalIntegral = intent.getIntExtra("KEY_TOTAL_EXCHANGE_INTEGRAL", 0);

            mViewBinding.messageText.setText(String.format("抵扣积分：%s", FormatUtils.formatPrice(totalIntegral)));
            // If the pay extra is missing, payBean is null and this throws; the catch leaves the
            // points line already set and the order line unchanged.
            mViewBinding.detailText.setText(String.format("订单号：%s", payBean.getOrderSn()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBinding.backButton.setOnClickListener(this::onBackClicked);
        mViewBinding.actionButton.setOnClickListener(this::onRecordClicked);
        mViewBinding.titleText.setOnClickListener(IntegralPayResultActivity::onHomeClicked);
        mViewBinding.statusImage.setOnClickListener(this::showOptionsDialog);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onRecordClicked(View view) {
        //查看积分兑换记录
        ActivityUtils.startActivity(IntegralExchangeRecordActivity.class);
        // Finishing here keeps this result screen off the back stack once the record is open.
        finish();
    }

    /**
     * 返回首页
     */
    public static void onHomeClicked(View view) {
        // Unlike the record button, this does not finish the result screen.
        ActivityUtils.startActivity(MainActivity.class);
    }

    /**
     * 展示操作弹窗
     */
    private void showOptionsDialog(View view) {
        BottomListDialog listDialog = new BottomListDialog(this, "保存二维码图片");
        listDialog.show();
        listDialog.setOnBottomDialogListener(this::onShareOptionSelected);
    }

    private void onShareOptionSelected(String s) {
        // Compares against the same text given to the dialog, so both strings must stay identical.
        if (s.equals("保存二维码图片")) {
            if (EasyPermissions.hasPermissions(this, LocationPermissions.STORAGE)) {
                saveImage();
            } else {
                // Request code 107 matches the AfterPermissionGranted annotation on saveImage,
                // which lets EasyPermissions call it again once storage access is granted.
                EasyPermissions.requestPermissions(this, "保存二维码需要以下权限", 107,
                        LocationPermissions.STORAGE);
            }
        }
    }

    /**
     * 打开积分兑换支付结果
     */
    public static void launch(PayBean payBean, int totalIntegral) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PAY_DATA", payBean);
        bundle.putInt("KEY_TOTAL_EXCHANGE_INTEGRAL", totalIntegral);
        ActivityUtils.startActivity(bundle, IntegralPayResultActivity.class);
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(107)
    private void saveImage() {
        if (qrBitmap == null) {
            // The bitmap is taken from the status image view on the first save and reused
            // afterwards.
            qrBitmap = ImageUtils.view2Bitmap(mViewBinding.statusImage);
        }
        if (qrBitmap == null) {
            showMessage("保存失败");
            return;
        }
        // The timestamp makes each saved file name distinct; a null file from the save is treated
        // as failure.
        File file = ImageUtils.save2Album(qrBitmap, "quanjiyang_" + System.currentTimeMillis() + ".jpg", Bitmap.CompressFormat.JPEG);
        if (file == null) {
            showMessage("保存失败");
            return;
        }
        showMessage("保存二维码成功");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qrBitmap != null) {
            // Releases the cached bitmap's pixels when the screen goes away.
            qrBitmap.recycle();
        }
    }
}
