/*
 * Lets the user reach a measurement by one of two routes. The QR route launches ScanPluseActivity
 * for a result, and onActivityResult passes the returned text to the presenter. The Bluetooth
 * route checks permission and adapter state, searches for a device with a fixed name, and pairs it
 * if it is not already bonded. Bluetooth state and bond listeners are registered in init and
 * removed in onDestroy, and the bond listener only reacts to the address stored in device.
 * Presenter callbacks (showQuestComplete, showMessage3) pick dialogs that open the questionnaire
 * web page, switch panels or open the report.
 */
package com.synedex.quanjiyang.ui.pulse;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.dialog.MessageDialogBuilder;

import com.blankj.utilcode.util.ObjectUtils;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.beans.pulse.PluseQuestCompleteInfoBean;
import com.synedex.quanjiyang.databinding.ActivityPulseConnectBinding;
import com.synedex.quanjiyang.dialogs.PulseCommonDialog;
import com.synedex.quanjiyang.ui.common.WebViewActivity;

import app.pulse.PulseQuestView;
import app.util.LocationPermissions;
import app.util.PopupUtils;

import com.inuker.bluetooth.library.BluetoothClient;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;

import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;

import app.route.RouteHelper;

import com.inuker.bluetooth.library.search.response.SearchResponse;

import presenter.ConnectPulsePresenter;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class ConnectPulseActivity extends BaseMvpActivity<ActivityPulseConnectBinding, ConnectPulsePresenter> implements PulseQuestView {

    /**
     * Created in init and used by every scan; onDestroy stops its search and unregisters both
     * listeners from it.
     */
    public BluetoothClient bluetoothClient;
    /**
     * Set only in scanDevices for a matched device that is not yet bonded, so a device found
     * already bonded leaves it unchanged. pairDevice and the bond listener both read it.
     */
    public BluetoothDevice device = null;
    /**
     * Holds the user id passed to showSharingView; showCompletedView sets it back to null.
     */
    public String reportUserId = null;


    /**
     * 蓝牙状态监听器
     */
    public final BluetoothStateListener bluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean open) {
            // Turning Bluetooth off brings the enable prompt back. Turning it on calls stopLoading
            // and starts a new scan at once, so the user does not need to tap again after enabling
            // it in settings.
            if (!open) {
                promptEnableBluetooth();
            } else {
                stopLoading();
                scanDevices();
            }
        }
    };

    /**
     * 配对状态监听器
     */
    public final BluetoothBondListener bondStateListener = new BluetoothBondListener() {
        @Override
        public void onBondStateChanged(String mac, int bondState) {
            // Bond events arrive for any device. Without a stored target there is nothing to
            // compare, and this check also prevents calling getAddress on null.
            if (ObjectUtils.isEmpty(device)) return;
            if (mac.equals(device.getAddress())) {
                // BOND_BONDING is ignored, and only the final states lead to UI. BOND_NONE offers
                // a retry that calls pairDevice again on the same stored device.
                if (bondState == BluetoothDevice.BOND_BONDED) {
                    showMessage("配对成功");
                    onDeviceBonded();
                } else if (bondState == BluetoothDevice.BOND_NONE) {
                    new MessageDialogBuilder(activityContext).builder().setTitle("配对失败").setMessage("重新配对？")
                            .setNegativeButton("取消", 0, "", "", view -> { })
                            .setPositiveButton("配对", 0, "", "", view -> pairDevice()).show();
                }
            }
        }
    };

    @Override
    public ConnectPulsePresenter createPresenter() {
        return new ConnectPulsePresenter();
    }

    @Override
    public ActivityPulseConnectBinding getViewBinding() {
        return ActivityPulseConnectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.tvTitle.setText("诊脉仪");
        mViewBinding.titleBar.ivBack.setOnClickListener(v -> finish());

        // Both listeners registered here must be matched by the unregister calls in onDestroy.
        bluetoothClient = new BluetoothClient(getApplicationContext());
        bluetoothClient.registerBluetoothStateListener(bluetoothStateListener);
        bluetoothClient.registerBluetoothBondListener(bondStateListener);

        // 蓝牙扫描
        mViewBinding.secondPanel.setOnClickListener(this::onBluetoothScanClicked);
        // 二维码扫描
        mViewBinding.firstPanel.setOnClickListener(this::onQrScanClicked);
    }

    public final void openTestWebView() {
        // Opens the questionnaire page; showQuestComplete calls this both for refilling a
        // completed questionnaire and for finishing an incomplete one.
        WebViewActivity.startAty("基本信息", "https://h5.pulse.example/h5/#/testContain", "重新开始");
    }

    @Override
    public void showMessage3(String reportUrl) {
        // Shown when the presenter has a report URL. The second button opens the report, calls
        // PopupUtils.onPulseFinished and closes this screen; the first action does nothing here.
        PulseCommonDialog pulseCommonDialog = new PulseCommonDialog(ConnectPulseActivity.this, "检测报告已经生成，前往查看", "再等等", "查看");
        pulseCommonDialog.showPopup();
        pulseCommonDialog.setOnPulseCommonListener(new PulseCommonDialog.PulseCommonListener() {
            @Override
            public void onSecondAction() {
                WebViewActivity.startAty("检测报告", reportUrl);
                PopupUtils.onPulseFinished();
                finish();
            }

            @Override
            public void onFirstAction() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1006 is the request code startScan uses. A cancelled scan or null data is ignored
        // silently, while an empty string shows an error message instead of reaching the
        // presenter.
        if (requestCode == 1006) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("KEY_RESULT_QRCODE");
                    if (ObjectUtils.isNotEmpty(result)) {
                        mPresenter.getReportByQrCode(result);
                    } else {
                        showMessage("二维码扫描错误");
                    }
                }
            }
        }
    }

    /**
     * 二维码扫描
     */
    private void onQrScanClicked(View view) {
        // When the grant arrives, @AfterPermissionGranted(104) reruns startScan, so this request
        // code must stay 104.
        if (EasyPermissions.hasPermissions(this, LocationPermissions.CAMERA_AND_STORAGE)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要以下权限",
                    104, LocationPermissions.CAMERA_AND_STORAGE);
        }
    }

    @AfterPermissionGranted(104)
    private void startScan() {
        // Started for a result with code 1006 so that onActivityResult can pick up the QR text.
        com.blankj.utilcode.util.ActivityUtils.startActivityForResult(this, ScanPluseActivity.class, 1006);
    }

    /**
     * 蓝牙扫描
     */
    private void onBluetoothScanClicked(View view) {
        checkPermissions();
    }

    /** 检查是否已具备蓝牙扫描所需权限 */
    @AfterPermissionGranted(103)
    public void checkPermissions() {
        // Bluetooth search here is gated on location permission. Request code 103 matches the
        // annotation, so a grant re-enters this method and this time falls through to scanDevices.
        if (!EasyPermissions.hasPermissions(this, LocationPermissions.LOCATION)) {
            EasyPermissions.requestPermissions(this, "蓝牙扫描需要开启定位权限",
                    103, LocationPermissions.LOCATION);
        } else {
            scanDevices();
        }
    }

    /**
     * Each of the three show methods makes exactly one of firstScrollView, contentLayout and
     * secondScrollView visible and hides the other two.
     */
    public void showScanView() {
        mViewBinding.firstScrollView.setVisibility(View.VISIBLE);
        mViewBinding.contentLayout.setVisibility(View.GONE);
        mViewBinding.secondScrollView.setVisibility(View.GONE);

    }

    /**
     * 展示检测完成的UI
     */
    public void showCompletedView() {
        mViewBinding.firstScrollView.setVisibility(View.GONE);
        mViewBinding.contentLayout.setVisibility(View.GONE);
        mViewBinding.secondScrollView.setVisibility(View.VISIBLE);
        // The completed panel has no associated user, so the id from a previous sharing panel is
        // cleared.
        reportUserId = null;
    }

    /**
     * 展示分享ui
     */
    public void showSharingView(String userId) {
        // The id is stored before the sharing panel becomes visible.
        reportUserId = userId;
        mViewBinding.firstScrollView.setVisibility(View.GONE);
        mViewBinding.contentLayout.setVisibility(View.VISIBLE);
        mViewBinding.secondScrollView.setVisibility(View.GONE);
    }

    /**
     * 如果没有开启蓝牙，提示开启蓝牙
     */
    public void promptEnableBluetooth() {
        // The positive button only opens the system Bluetooth settings. Once the user turns
        // Bluetooth on, bluetoothStateListener starts the scan.
        new MessageDialogBuilder(activityContext).builder().setTitle("提示").setMessage("开启蓝牙？")
                .setNegativeButton("取消", 0, "", "", view -> { })
                .setPositiveButton("开启", 0, "", "", this::openBluetoothSettings)
                .show();
    }

    /** 手动打开系统设置页面开启蓝牙 */
    private void openBluetoothSettings(View view) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    private void onRetryScanClicked(View view) {
        scanDevices();
    }

    /**
     * 搜索指定的蓝牙设备：PulseWear
     */
    public void scanDevices() {
        // If Bluetooth is off, this prompts and returns without searching; the state listener
        // restarts the scan after it is enabled.
        boolean bluetoothEnabled = bluetoothClient.isBluetoothOpened();
        if (!bluetoothEnabled) {
            promptEnableBluetooth();
            return;
        }
        showLoading("扫描中...");
        // 先停止正在进行的扫描
        bluetoothClient.stopSearch();
        // Builds two search tasks, one classic and one BLE, each given 20000 ms (20 s).
        SearchRequest request = new SearchRequest.Builder().searchBluetoothClassicDevice(20000).searchBluetoothLeDevice(20000).build();
        bluetoothClient.search(request, new SearchResponse() {
            @Override
            public void onSearchCanceled() {
            }

            @Override
            public void onDeviceFounded(SearchResult result) {
                // Exact, case-sensitive name match. A match stops loading and the search. A bonded
                // device goes straight to onDeviceBonded; any other is stored in device so that
                // the bond listener can match its address, and then paired.
                if (result.getName().equals("PulseWear")) {
                    stopLoading();
                    // PulseWear设备
                    bluetoothClient.stopSearch();
                    if (result.device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        onDeviceBonded();
                    } else {
                        // 设备未配对
                        ConnectPulseActivity.this.device = result.device;
                        pairDevice();
                    }
                }
            }

            @Override
            public void onSearchStarted() {
            }

            @Override
            public void onSearchStopped() {
                // Runs when the search ends, after which the dialog's retry button starts
                // scanDevices again.
                stopLoading();
                new MessageDialogBuilder(activityContext).builder()
                        .setTitle("未扫描到设备")
                        .setMessage("确保设备距离不超过1米\n设备已经打开\n设备没有与其他手机链接")
                        .setNegativeButton("取消", 0, "", "", view -> { })
                        .setPositiveButton("重新扫描", 0, "", "", this::onRetryClicked).show();
            }

            private void onRetryClicked(View view) {
                scanDevices();
            }
        });
    }

    /** 配对设备 */
    public void pairDevice() {
        // Sets a fixed PIN from the literal's bytes, then asks for bonding. If createBond returns
        // false, the request did not start and the dialog offers a new scan. If it returns true,
        // the outcome arrives later through bondStateListener.
        device.setPin("1234".getBytes());
        boolean result = device.createBond();
        if (!result) {
            new MessageDialogBuilder(activityContext).builder().setTitle("未扫描到设备")
                    .setMessage("确保设备距离不超过1米\n设备已经打开\n设备没有与其他手机链接")
                    .setNegativeButton("取消", 0, "", "", view -> { })
                    .setPositiveButton("重新扫描", 0, "", "", this::onRetryScanClicked).show();
        }
    }

    /** 设备已配对 */
    public void onDeviceBonded() {

    }

    @Override
    public void showQuestComplete(PluseQuestCompleteInfoBean info) {
        // There are four cases. Own report with the questionnaire done: the first button opens the
        // questionnaire again, the second shows the sharing panel. Own report, not done: the
        // second button opens the questionnaire. Another user's report, done: the sharing panel is
        // shown directly. Another user's report, not done: the second button shares to a friend.
        if (info.isYourself()) {
            if (info.isCompleteQuestions()) {
                PulseCommonDialog pulseCommonDialog = new PulseCommonDialog(ConnectPulseActivity.this, "您已进行过问卷测试，是否需要重新填写？", "重新填写", "继续测试");
                pulseCommonDialog.showPopup();
                pulseCommonDialog.setOnPulseCommonListener(new PulseCommonDialog.PulseCommonListener() {
                    @Override
                    public void onSecondAction() {
                        showSharingView(info.getReportUserId());
                    }

                    @Override
                    public void onFirstAction() {
                        openTestWebView();
                    }
                });
            } else {
                PulseCommonDialog pulseCommonDialog = new PulseCommonDialog(ConnectPulseActivity.this, "您未完成问卷测试，是否立即去完善？", "再等等", "去完善");
                pulseCommonDialog.showPopup();
                pulseCommonDialog.setOnPulseCommonListener(new PulseCommonDialog.PulseCommonListener() {
                    @Override
                    public void onSecondAction() {
                        openTestWebView();
                    }

                    @Override
                    public void onFirstAction() {

                    }
                });
            }
        } else {
            // 分享状态
            if (info.isCompleteQuestions()) {
                showSharingView(info.getReportUserId());
            } else {
                PulseCommonDialog pulseCommonDialog = new PulseCommonDialog(ConnectPulseActivity.this, "对方未完成问卷测试，是否立即分享给好友测", "再等等", "去分享");
                pulseCommonDialog.showPopup();
                pulseCommonDialog.setOnPulseCommonListener(new PulseCommonDialog.PulseCommonListener() {
                    @Override
                    public void onSecondAction() {
                        RouteHelper.shareToFriend();
                    }

                    @Override
                    public void onFirstAction() {

                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops any search and detaches both listeners so their callbacks do not run against a
        // destroyed activity.
        if (bluetoothClient != null) {
            bluetoothClient.stopSearch();
            bluetoothClient.unregisterBluetoothStateListener(bluetoothStateListener);
            bluetoothClient.unregisterBluetoothBondListener(bondStateListener);
        }
        if (device != null) {
            device = null;
        }
        super.onDestroy();
    }
}
