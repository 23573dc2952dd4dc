/*
 * Base for the per-command watch operations. Each hook takes the BluetoothClient, the device MAC
 * and a ProtocolCallback, and by default does nothing or only writes a log line, so a subclass
 * overrides just the commands it handles. OperationFactory builds one subclass per command type
 * and calls attachContext on it. OperationDispatcher later feeds reply bytes into onResponse
 * together with the listener it picked. writeValue is the shared way to send a command: it logs
 * the bytes as hex and hands them to the client's write along with the callback.
 */
package app.base;

import android.content.Context;

import app.listener.Frame;

import app.data.PersonInfoData;
import app.data.SocialMsgData;

import app.model.AllSetSettings;
import app.model.MessageRemind;
import app.data.TimeData;

import ble.protocol.BleCommandParser;
import ble.protocol.BleUuids;

import app.health.ByteUtil;
import app.health.LogUtil;

import com.inuker.bluetooth.library.BluetoothClient;
import app.protocol.ProtocolCallback;

public abstract class BaseWatchOperation {
    /**
     * Null until attachContext runs; OperationFactory passes its own stored context, which may
     * itself still be null.
     */
    public Context context;

    public void onReadRequest(BluetoothClient bluetoothClient, String mac, ProtocolCallback uuid) {
    }

    public void onWriteRequest(BluetoothClient bluetoothClient, String mac, ProtocolCallback uuid, SocialMsgData msg) {
    }

    public void onSyncPersonalInfo(BluetoothClient bluetoothClient, String mac, ProtocolCallback resultCallback, PersonInfoData info) {
        LogUtil.d("同步个人信息");

    }

    public void onSettingRequest(BluetoothClient bluetoothClient, String mac, ProtocolCallback resultCallback, AllSetSettings setSettings) {

    }

    public void onQueryRequest(BluetoothClient bluetoothClient, String mac, ProtocolCallback resultCallback, MessageRemind msgRemind) {

    }

    public void onPasswordVerify(BluetoothClient bluetoothClient, String mac, ProtocolCallback resultCallback, String password, boolean isMot, TimeData verifyData) {
        LogUtil.d("密码操作-验证");

    }

    public void onDataPacket(BluetoothClient bluetoothClient, String mac, ProtocolCallback resultCallback, byte[] value) {
    }

    /**
     * OperationDispatcher.dispatch calls this with the raw reply and the listener slot matched to
     * the reply's type; on some paths that listener can be null, so an override must check it
     * before use.
     */
    public void onResponse(byte[] value, Frame response) {

    }

    public void onRealtimeRead(BluetoothClient bluetoothClient, String mac, ProtocolCallback resultCallback) {
        LogUtil.d("计步操作-实时读取");
    }

    public void onRealtimeSportRead(BluetoothClient bluetoothClient, String mac, ProtocolCallback resultCallback) {
        LogUtil.d("计步操作-实时读取,运动模式功能");
    }

    public void onNotify(byte[] value) {

    }

    /**
     * Always returns 0 whatever the write does; the result of the write arrives only through the
     * callback.
     */
    public int writeValue(byte[] action, BluetoothClient bluetoothClient, String mac, ProtocolCallback callback) {
        LogUtil.d("onWrite,action=" + BleCommandParser.resolveActionName(BleUuids.notifyCharacteristic, action) + ",value=" + ByteUtil.toHexString(action));
        bluetoothClient.write(mac, BleUuids.writeCharacteristic, BleUuids.indicateCharacteristic, action, callback);

        return 0;
    }

    public void onExtra(BluetoothClient bluetoothClient, String mac, ProtocolCallback resultCallback) {
    }

    public void onHeartRateOpen(BluetoothClient bluetoothClient, String mac, ProtocolCallback resultCallback) {
        LogUtil.d("心率操作-打开");
    }

    public void onHeartRateClose(BluetoothClient bluetoothClient, String mac, ProtocolCallback resultCallback) {
        LogUtil.d("心率操作-关闭");
    }

    /**
     * Overwrites any earlier context; OperationFactory calls this on every operation it returns,
     * shared instances included.
     */
    public void attachContext(Context context) {
        this.context = context;
    }
}
