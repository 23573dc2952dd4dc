/*
 * Entry screen for pairing a watch. navigateByDevice sends the user here only when no MAC is
 * stored under "bluetoothMac", and otherwise opens the health status screen directly. Tapping
 * titleText checks the Bluetooth adapter: it either asks the system to enable Bluetooth or opens
 * NearBlueToothActivity and closes itself. onActivityResult repeats that forward step once the
 * adapter is on.
 */
package com.synedex.quanjiyang.ui.watch;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.ActivityAddWatchDeviceBinding;

import com.inuker.bluetooth.library.utils.BluetoothUtils;

public class AddWatchDeviceActivity extends BaseActivity<ActivityAddWatchDeviceBinding> {
    /**
     * TextUtils.isEmpty treats a missing entry and an empty string alike, so either case opens the
     * pairing screen.
     */
    public static void navigateByDevice() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("bluetoothMac"))) {
            ActivityUtils.startActivity(AddWatchDeviceActivity.class);
        } else {
            ActivityUtils.startActivity(MyHeathStatusActivity.class);
        }
    }

    @Override
    public ActivityAddWatchDeviceBinding getViewBinding() {
        return ActivityAddWatchDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.status_bar_light_gray).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // deviceImage acts as the back control and titleText as the connect control.
        mViewBinding.deviceImage.setOnClickListener(this::onBackClick);
        mViewBinding.titleText.setOnClickListener(this::onConnectClick);
    }

    @Override
    public void init() {
        super.init();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onConnectClick(View view) {
        enableBluetoothOrNext();
    }

    public void enableBluetoothOrNext() {
        // 12843 is the request code that onActivityResult matches. Finishing after forwarding
        // means back does not return to this screen.
        if (!BluetoothUtils.isBluetoothEnabled()) {
            // 蓝牙未打开，发起请求
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 12843);
        } else {
            // 蓝牙已打开，直接进入下一步
            ActivityUtils.startActivity(NearBlueToothActivity.class);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter state is read again instead of resultCode, so the flow moves on only if
        // Bluetooth is really on. If the user declines, this screen stays open.
        if (requestCode == 12843 && BluetoothUtils.isBluetoothEnabled()) {
            ActivityUtils.startActivity(NearBlueToothActivity.class);
            finish();
        }
    }
}
