/*
 * Scans a QR code and returns the text to the activity that started it. The scanner view starts
 * the camera in onResume and stops it in onStop. A code decoded from the camera, or from a gallery
 * image passed to decodeQRCode, arrives in onScanQRCodeSuccess. That method sets RESULT_OK with
 * the KEY_RESULT_QRCODE extra and finishes. The gallery and flashlight buttons each check
 * permission first and, once it is granted, rerun through @AfterPermissionGranted.
 */
package com.synedex.quanjiyang.ui.pulse;

import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.FlashlightUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.filechooser.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.databinding.ActivityPulseScanBinding;

import java.util.List;

import app.util.LocationPermissions;
import app.util.PictureImageEngine;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class ScanPluseActivity extends BaseActivity<ActivityPulseScanBinding> implements QRCodeView.Delegate {
    /**
     * Starts false, so the first tap goes through the openFlashlight() branch. Only switchFlash changes it.
     */
    public boolean flashOn = false;

    @Override
    public ActivityPulseScanBinding getViewBinding() {
        return ActivityPulseScanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.backImage.setOnClickListener(v -> finish());

        mViewBinding.scannerView.setDelegate(this);
        mViewBinding.scannerView.showScanRect();

        // 相册
        mViewBinding.albumImage.setOnClickListener(this::onPhotoClicked);
        // 闪光灯
        mViewBinding.flashImage.setOnClickListener(this::onFlashClicked);
    }

    private void onPhotoClicked(View view) {
        // Request code 104 matches the annotation on startSelectPhoto, so a grant opens the picker
        // without a second tap.
        if (EasyPermissions.hasPermissions(this, LocationPermissions.CAMERA_AND_STORAGE)) {
            startSelectPhoto();
        } else {
            EasyPermissions.requestPermissions(this, "拍照与相册需要以下权限",
                    104, LocationPermissions.CAMERA_AND_STORAGE);
        }
    }

    @AfterPermissionGranted(104)
    private void startSelectPhoto() {
        // Allows a single image only. The first item's real path is decoded, and an empty or
        // cancelled result leaves the live scan running as before.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageEngine(PictureImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (ObjectUtils.isNotEmpty(result)) {
                            LocalMedia media = result.get(0);
                            String realPath = media.getRealPath();
                            mViewBinding.scannerView.decodeQRCode(realPath);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void onFlashClicked(View view) {
        if (EasyPermissions.hasPermissions(this, LocationPermissions.CAMERA)) {
            switchFlash();
        } else {
            EasyPermissions.requestPermissions(this, "闪光灯需要以下权限",
                    105, LocationPermissions.CAMERA);
        }
    }

    @AfterPermissionGranted(105)
    private void switchFlash() {
        // Toggles from the flag, not from the hardware state, so the flag only stays in step while
        // every flash change goes through here.
        if (flashOn) {
            flashOn = false;
            mViewBinding.scannerView.closeFlashlight();
        } else {
            flashOn = true;
            mViewBinding.scannerView.openFlashlight();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the scanner view and the flashlight helper before the base class tears down.
        mViewBinding.scannerView.onDestroy();
        FlashlightUtils.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is started on every resume and stopped in onStop, so coming back from the
        // gallery or a permission dialog restarts the preview and scanning.
        mViewBinding.scannerView.startCamera();
        mViewBinding.scannerView.startSpotAndShowRect();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void onScanQRCodeSuccess(String qrCode) {
        new StringBuilder().append("--------------onScanQRCodeSuccess qrCode: ").append(qrCode);
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT_QRCODE", qrCode);
        // ConnectPulseActivity reads this under request code 1006, and the extra key must match
        // the one it reads there.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean open) {

    }

    @Override
    public void initStatusBar() {
        // Black status bar with dark icons, fitted to system windows.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.black).statusBarDarkFont(true).init();
    }

    @Override
    public void onStop() {
        // Pairs with startCamera in onResume so the camera is released whenever the screen is not
        // visible.
        mViewBinding.scannerView.stopCamera();
        super.onStop();
    }
}
