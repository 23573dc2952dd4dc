/*
 * Handles the result of a BLE connect attempt for WatchManager. On success it reads the device's
 * OAD mode and CPU type from the GATT profile, saves them, schedules notification setup one second
 * later through ReconnectTask, and asks for a 247-byte MTU. Every result code, successful or not,
 * is then passed on to responseCallback.
 */
package app.base;

import android.os.Handler;

import app.callback.MtuCallback;

import app.health.ByteUtil;
import app.health.LogUtil;

import app.listener.ConnectResultCallback;
import app.listener.ResponseCallback;

import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;

public class ConnectCallback implements BleConnectResponse {
    public final WatchManager manager;
    public final String appKey;
    public final String deviceName;
    public final ConnectResultCallback connectCallback;
    public final ResponseCallback responseCallback;

    public ConnectCallback(WatchManager manager, String appKey, String deviceName, ConnectResultCallback connectCallback, ResponseCallback responseCallback) {

        this.manager = manager;
        this.appKey = appKey;
        this.deviceName = deviceName;
        this.connectCallback = connectCallback;
        this.responseCallback = responseCallback;

    }

    /**
     * Casts the untyped result to a GATT profile and forwards it unchanged to onResponse.
     */
    public void a(int code, Object data) {

        onResponse(code, (BleGattProfile) data);

    }

    public void onResponse(int code, BleGattProfile data) {
        LogUtil.d("connectDevice,connect Response");
        if (code == 0) {

            manager.oadModel = ByteUtil.isOadModel(data);
            manager.cpuType = ByteUtil.getCpuType(data);

            WatchManager.settingsWriter.saveDeviceInfo(manager.deviceMac, appKey, manager.oadModel, manager.cpuType.getValue());

            // new Handler() binds to the calling thread's Looper, so this response must arrive on
            // a thread that has one.
            Handler handler = new Handler();
            handler.postDelayed(new ReconnectTask(this), 1000L);

            manager.requestMtu(247, new MtuCallback() {
                @Override
                public void onMtuChanged(int mtu) {
                    LogUtil.d("The default MTU value is = " + mtu);
                }
            });
        }
        // Also runs for failed codes. In that case oadModel still holds its earlier value, which
        // is false unless a previous connect succeeded.
        responseCallback.onConnectResponse(code, data, manager.oadModel);
    }
}
