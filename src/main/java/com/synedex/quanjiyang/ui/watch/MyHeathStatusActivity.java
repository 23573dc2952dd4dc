/*
 * Shows live readings from a paired watch and keeps phone and watch linked for call alerts. Once
 * the presenter is ready it makes sure Bluetooth is on. connectAndSync then reuses an existing
 * link or connects to the MAC saved under "bluetoothMac". On success initDevice verifies the
 * password, and its status callback starts registerDataListeners, which requests health, heart
 * rate, sport and sleep data and turns on social reminders. Each reading is serialized to JSON,
 * posted through uiHandler, and parsed back on the main thread to fill the views by message code.
 */
package com.synedex.quanjiyang.ui.watch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.listener.ResponseCallback;
import app.listener.ConnectResultCallback;
import app.protocol.ProtocolCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.ActivityMyHeathStatusBinding;
import com.synedex.quanjiyang.dialogs.WatchPermissionDialog;
import com.synedex.quanjiyang.service.NotificationCollectorService;
import com.synedex.quanjiyang.ui.mine.HeartRateDetaiActivity;
import com.synedex.quanjiyang.ui.mine.SleepQualityActivity;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.EOprateStauts;
import com.veepoo.protocol.model.enums.ESex;
import com.veepoo.protocol.model.enums.ESocailMsg;

import app.callback.CompositeListener;
import app.callback.DataSink;
import app.callback.DeviceStatusListener;
import app.callback.HeartDataListener;
import app.callback.MediaListener;
import app.callback.OprateListener;
import app.callback.PwdListener;
import app.callback.SelectListener;
import app.callback.SettingListener;
import app.callback.SensorListener;

import app.data.AllSetData;
import app.data.FunctionList;
import app.data.HeartData;
import app.data.HrvAlarm;
import app.data.OriginData3;
import app.data.OriginHalfHourData;
import app.data.PersonInfoData;
import app.data.PwdData;
import app.data.SleepData;
import app.data.SocialMsgData;
import app.data.Spo2Item;
import app.data.ScaledResult;

import app.model.PhoneRemind;

import java.lang.reflect.Method;
import java.util.List;

import app.util.JsonUtils;
import app.util.ListUtils;
import app.util.LocationPermissions;

import pub.devrel.easypermissions.EasyPermissions;

import account.PlaceholderPresenter;

import app.base.WatchManager;

import com.inuker.bluetooth.library.BluetoothClient;

import com.inuker.bluetooth.library.utils.BluetoothUtils;

public class MyHeathStatusActivity extends BaseMvpActivity<ActivityMyHeathStatusBinding, PlaceholderPresenter> {
    /**
     * Shared WatchManager, set in onPresenterReady; every command in this class goes through it,
     * so nothing that uses it may run before then.
     */
    public WatchManager bluetoothClient;
    /**
     * Set when an SpO2 reading is shown (message 3) and cleared by showDisconnectedState. While
     * true, later SpO2 lists are not forwarded, so the shown value stays until the next
     * disconnect.
     */
    public boolean dataReceived;
    /**
     * Number of days requested from both readOriginalData and readSleepData.
     */
    public int dayCount = 3;
    // 声明手机状态监听器
    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            // A ringing call is pushed to the watch as a PHONE reminder carrying the caller
            // number. When the call goes idle or is answered, listenCallEvents is sent again.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                PhoneRemind phoneRemind = new PhoneRemind(ESocailMsg.PHONE, "", phoneNumber);
                bluetoothClient.sendDeviceMessage(writeCallback, phoneRemind);
            } else if (state == TelephonyManager.CALL_STATE_IDLE || TelephonyManager.CALL_STATE_OFFHOOK == state) {
                bluetoothClient.listenCallEvents(writeCallback);
            }
        }
    };
    /**
     * 发送指令的回调
     */
    public WriteCmdCallback writeCallback = new WriteCmdCallback();
    /**
     * Bound to the main looper so view updates from device callbacks run on the UI thread.
     * msg.what selects the payload: 1 heart, 2 sport, 3 SpO2, 4 sleep. It is set to null in
     * onDestroy, after which sendMessage drops readings.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("DefaultLocale")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message here carries a JSON string built by sendMessage, and any message ends
            // the loading indicator.
            String data = msg.obj.toString();
            stopLoading();
            switch (msg.what) {
                case 1: {
                    HeartData heartData = JsonUtils.parseObject(data, HeartData.class);
                    mViewBinding.heightText.setText(String.valueOf(heartData.getData()));
                    break;
                }

                case 2: {
                    ScaledResult statData = JsonUtils.fromJson(data, ScaledResult.class);
                    // Steps go to lastUpdateText, calories to calorieText and distance to
                    // stepsText.
                    mViewBinding.lastUpdateText.setText(String.valueOf(statData.getStep()));
                    mViewBinding.calorieText.setText(String.valueOf(statData.getCalorie()));
                    mViewBinding.stepsText.setText(String.valueOf(statData.getDistance()));
                    break;
                }

                case 3: {
                    dataReceived = true;
                    Spo2Item originData = JsonUtils.fromJson(data, Spo2Item.class);
                    // %d%% appends a literal percent sign, so a value of 97 shows as "97%".
                    mViewBinding.healthScoreText.setText(String.format("%d%%", originData.getValue()));
                    break;
                }

                case 4: {
                    SleepData sleepData = JsonUtils.fromJson(data, SleepData.class);

                    // The total sleep time divided by 60 goes to heartRateText and the remainder
                    // to sleepText; 450 gives 7 and 30.
                    mViewBinding.heartRateText.setText(String.valueOf(sleepData.getAllSleepTime() / 60));
                    mViewBinding.sleepText.setText(String.valueOf(sleepData.getAllSleepTime() % 60));
                    mViewBinding.bloodPressureText.setText(sleepData.getDate());
                    break;
                }
            }
        }
    };
    /**
     * 消息对象
     */
    public Message lastMessage;

    /**
     * Passes request code 100 to EasyPermissions for the phone permission group. Runs when the
     * dialog's open-permission listener fires in checkPermissionsAndNotification.
     */
    private void requestCallPermission() {
        EasyPermissions.requestPermissions(this, "来电提醒需要电话权限", 100, LocationPermissions.PHONE);
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // The manager must exist before connectAndSync, since every later command uses this field.
        // If Bluetooth is off, onActivityResult resumes the flow once it is enabled.
        bluetoothClient = WatchManager.getInstance(getApplicationContext());

        if (!BluetoothUtils.isBluetoothEnabled()) {
            // 蓝牙未打开，发起请求
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 12843);
        } else {
            connectAndSync();
        }
    }

    public final void initDevice() {
        // The password check comes first. Data listeners and the profile sync start only from
        // onSocialMsgSupport, so no data is requested if that callback never arrives.
        bluetoothClient.verifyPassword(writeCallback, new PwdListener() {
            @Override
            public void onPasswordData(PwdData pwdData) {
            }
        }, new SettingListener() {
            @Override
            public void onFunctionList(FunctionList functionList) {
            }
        }, new DeviceStatusListener() {
            @Override
            public void onSocialMsgSupport(SocialMsgData socialMsgData) {
                // Data listeners are registered first, then a fixed person profile is sent to the
                // watch.
                registerDataListeners();
                bluetoothClient.syncPersonInfo(writeCallback, new OprateListener() {
                    @Override
                    public void onOperateResult(EOprateStauts eOprateStauts) {
                    }
                }, new PersonInfoData(ESex.MAN, 178, 73, 31, 8000));

            }

            @Override
            public void onSocialMsgSupportSecondary(SocialMsgData socialMsgData) {
            }
        }, "0000", false);
    }

    /**
     * Registers phoneStateListener for call-state changes; onDestroy removes it with LISTEN_NONE.
     */
    public final void listenPhoneState() {
        ((TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    //-------------MVP模式-----------------------
    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public ActivityMyHeathStatusBinding getViewBinding() {
        return ActivityMyHeathStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        ImmersionBar.with(this).statusBarColor(R.color.status_bar_light_gray).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.avatarImage.setOnClickListener(this::onBackClick);
        // bmiText doubles as the connect/disconnect button, and its label decides which action
        // runs. weightText unbinds the device, and the two panels open sleep and heart-rate detail
        // screens.
        mViewBinding.bmiText.setOnClickListener(this::onConnectButtonClick);
        mViewBinding.weightText.setOnClickListener(this::onUnbindClick);
        mViewBinding.detailPanel.setOnClickListener(MyHeathStatusActivity::onSleepClick);
        mViewBinding.statusPanel.setOnClickListener(MyHeathStatusActivity::onHeartRateClick);
    }

    /**
     * Starts every data stream once the password check reports social message support. Each
     * reading is posted with its message code. The social reminder callback then hooks up
     * call-state tracking and watch operation events.
     */
    public final void registerDataListeners() {
        // 监听健康数据
        bluetoothClient.readOriginalData(writeCallback, new DataSink() {
            @Override
            public void onSpo2Items(List<Spo2Item> originData3s) {
                // Only the first item of a non-empty list is posted, and only while dataReceived
                // is false.
                if (!ListUtils.isEmpty(originData3s) && !dataReceived) {
                    sendMessage(JsonUtils.toJson(originData3s.get(0)), 3);
                }
            }

            @Override
            public void onOriginData(List<OriginData3> originDataList) {
                originDataList.size();
            }

            @Override
            public void onHalfHourData(OriginHalfHourData originData) {
                originData.toString();
            }

            @Override
            public void onFinish() {
                LogUtils.d("健康数据-读取结束");
            }

            @Override
            public void onDayStart(int day, String date, int allPackage, int currentPackage) {
                LogUtils.d("健康数据[5分钟]-读取进度:currentPackage=" + currentPackage + ",allPackage=" + allPackage + ",dates=" + date + ",day=" + day);
            }

            @Override
            public void onProgress(float progress) {
                LogUtils.d("健康数据[5分钟]-读取进度:" + progress);
            }

            @Override
            public void onHrvAlarm(List<HrvAlarm> originDataList) {
                originDataList.size();
            }

        }, dayCount);
        // 监听心率数据
        bluetoothClient.startHeartRateTest(writeCallback, new HeartDataListener() {
            @Override
            public void onHeartData(HeartData heartData) {
                // The heart-rate test is stopped after the first reading, so each call of
                // registerDataListeners posts one heart value.
                sendMessage(JsonUtils.toJson(heartData), 1);
                bluetoothClient.stopHeartRateTest(writeCallback);
            }
        });
        // 监听运动数据
        bluetoothClient.readCurrentSport(writeCallback, new SensorListener() {
            @Override
            public void onSportDataChange(ScaledResult iSportDataDetail) {
                sendMessage(JsonUtils.toJson(iSportDataDetail), 2);
            }
        });
        // Each listed reminder type is set to SUPPORT_OPEN before the setting is sent to the
        // watch.
        SocialMsgData msgData = new SocialMsgData();
        msgData.setPhone(EFunctionStatus.SUPPORT_OPEN);
        msgData.setMsg(EFunctionStatus.SUPPORT_OPEN);
        msgData.setQq(EFunctionStatus.SUPPORT_OPEN);
        msgData.setViber(EFunctionStatus.SUPPORT_OPEN);
        msgData.setOther(EFunctionStatus.SUPPORT_OPEN);
        msgData.setWechat(EFunctionStatus.SUPPORT_OPEN);
        msgData.setSkype(EFunctionStatus.SUPPORT_OPEN);
        // This setting's callback enables call forwarding: it starts listening to phone state and
        // registers the hang-up handler.
        WatchManager.getInstance(activityContext)
                .setSocialReminder(writeCallback, new DeviceStatusListener() {
                    @Override
                    public void onSocialMsgSupport(SocialMsgData socialMsgData) {
                        LogUtils.d(" 社交信息提醒-设置:\n" + socialMsgData.toString());
                        listenPhoneState();
                        registerCallListener();
                    }

                    @Override
                    public void onSocialMsgSupportSecondary(SocialMsgData socialMsgData) {
                        LogUtils.d(" 社交信息提醒-设置2:\n" + socialMsgData.toString());
                    }
                }, msgData);
        bluetoothClient.readSpo2hAutoDetectState(writeCallback, new SelectListener() {
            @Override
            public void onAllSet(AllSetData allSetData) {
            }
        });
        bluetoothClient.readSleepData(writeCallback, new MediaListener() {
            @Override
            public void onResult(String str, SleepData sleepData) {
                // Each sleep result is posted as code 4, so the views show the latest one
                // received.
                sendMessage(JsonUtils.toJson(sleepData), 4);
            }

            @Override
            public void onProgress(float f) {
            }

            @Override
            public void onStatus(String str, int i) {
            }

            @Override
            public void onComplete() {
            }
        }, dayCount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter state is checked again rather than resultCode; if the user declines, no
        // connection is attempted.
        if (requestCode == 12843 && BluetoothUtils.isBluetoothEnabled()) {
            // 蓝牙已打开，开始连接
            connectAndSync();
        }
    }

    @Override
    public void onDestroy() {
        // The phone listener is unregistered and pending messages are cleared. Nulling uiHandler
        // turns later device callbacks into no-ops in sendMessage.
        super.onDestroy();
        ((TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onConnectButtonClick(View view) {
        String bmiText = mViewBinding.bmiText.getText().toString();

        // The label holds the state: showDisconnectedState sets the reconnect text and
        // showConnectedState the disconnect text. A click therefore either reconnects, or drops
        // the link and resets the views.
        if (TextUtils.equals(bmiText, "重新连接")) {
            // 点击重新连接
            connectAndSync();
        } else {
            // 点击断开连接
            ToastUtils.showShort("设备已断开");
            // 断开蓝牙连接
            WatchManager.getInstance(getApplicationContext()).disconnect(writeCallback);
            // 重置 UI 状态
            showDisconnectedState();
        }
    }

    /**
     * The saved MAC is removed before navigateByDevice runs, so it finds no stored value and opens
     * AddWatchDeviceActivity.
     */
    private void onUnbindClick(View view) {
        // 清除保存的 蓝牙Mac
        SPUtils.getInstance().remove("bluetoothMac");
        // 断开蓝牙连接
        WatchManager.getInstance(getApplicationContext()).disconnect(writeCallback);
        AddWatchDeviceActivity.navigateByDevice();
        finish();
    }

    /**
     * 构建并发送消息对象
     *
     * @param msg  消息内容
     * @param what 消息码
     */
    public final void sendMessage(String msg, int what) {
        // A null handler means the activity was destroyed, and the reading is dropped.
        if (uiHandler == null) {
            return;
        }
        // Message.obtain takes a message from the pool; lastMessage keeps a reference to the most
        // recent one.
        lastMessage = Message.obtain();
        lastMessage.what = what;
        lastMessage.obj = msg;
        uiHandler.sendMessage(lastMessage);
    }

    public final void showConnectedState() {
        // Shows the saved device name, falling back to "P8" when none is stored.
        mViewBinding.ageText.setText(SPUtils.getInstance().getString("bluetoothName", "P8"));
        mViewBinding.genderText.setText("状态：已连接，监测健康中");
        mViewBinding.bmiText.setText("断开连接");
        mViewBinding.genderText.setTextColor(activityContext.getResources().getColor(R.color.status_text_gray));
    }

    public final void showDisconnectedState() {
        // Resetting dataReceived lets the next connection show a fresh SpO2 value. Every reading
        // view is reset to "-".
        dataReceived = false;
        mViewBinding.bmiText.setText("重新连接");
        mViewBinding.ageText.setText("手机设备名称");
        mViewBinding.genderText.setText("状态：设备已断开");
        mViewBinding.genderText.setTextColor(activityContext.getResources().getColor(R.color.status_text_red));

        mViewBinding.heightText.setText("-");
        mViewBinding.lastUpdateText.setText("-");
        mViewBinding.calorieText.setText("-");
        mViewBinding.stepsText.setText("-");
        mViewBinding.healthScoreText.setText("-");
        mViewBinding.heartRateText.setText("-");
        mViewBinding.sleepText.setText("-");
        mViewBinding.bloodPressureText.setText("-");
    }

    /**
     * The phone permission dialog appears only when that permission is missing, while
     * ensureNotificationPermission is called in both cases.
     */
    public final void checkPermissionsAndNotification() {
        if (!EasyPermissions.hasPermissions(this, LocationPermissions.PHONE)) {
            WatchPermissionDialog dialog = new WatchPermissionDialog(this);
            dialog.showPopup();
            dialog.setOpenWatchPermissionListener(this::requestCallPermission);
        }

        NotificationCollectorService.ensureNotificationPermission(this);
    }

    public final void connectAndSync() {
        // 检查连接状态
        BluetoothClient mBluetoothClient = new BluetoothClient(getApplicationContext());
        int status = mBluetoothClient.getConnectStatus(SPUtils.getInstance().getString("bluetoothMac"));

        // 2 表示已连接
        if (status == 2) {
            // Already connected: connecting is skipped and the password check starts directly.
            // This path does not call checkPermissionsAndNotification.
            showLoading("读取数据中...");
            showConnectedState();
            initDevice();
            return;
        }
        showLoading("设备连接中...");

        // 未连接，则发起连接
        bluetoothClient.connectDevice(SPUtils.getInstance().getString("bluetoothMac"), SPUtils.getInstance().getString("bluetoothName"), new ResponseCallback() {
            @Override
            public void onConnectResponse(int code, BleGattProfile profile, boolean isFromReconnect) {
                // The code is only appended to a builder that is discarded; the outcome is decided
                // in onNotifyResponse.
                new StringBuilder().append("-----------------connectState code: ").append(code);
            }
        }, new ConnectResultCallback() {
            @Override
            public void onNotifyResponse(int code) {
                // Only code 0 is treated as success. On success the connected views are shown, the
                // device is initialised and permissions are checked. Any other code ends loading
                // and shows the disconnected views.
                if (code == 0) {
                    showConnectedState();
                    initDevice();
                    checkPermissionsAndNotification();
                } else {
                    stopLoading();
                    showDisconnectedState();
                }
            }
        });
    }

    public final void registerCallListener() {
        // Only onHangUp acts, ending the incoming call on the phone; the other watch operations
        // have empty handlers.
        bluetoothClient.setOperationListener(new CompositeListener() {

            @Override
            public void onMute() {
            }

            @Override
            public void onHangUp() {
                endIncomingCall(activityContext);
            }

            @Override
            public void onNextMusic() {

            }

            @Override
            public void onPreviousMusic() {

            }

            @Override
            public void onEnterPttModel() {

            }

            @Override
            public void onPauseMusic() {

            }

            @Override
            public void onStatusChanged(int i) {

            }

            @Override
            public void onPlayMusic() {

            }

            @Override
            public void onVolumeUp() {

            }

            @Override
            public void onVolumeDown() {

            }

            @Override
            public void onSleepStart() {

            }

            @Override
            public void onSleepEnd() {

            }

            @Override
            public void onModeChanged() {

            }

            @Override
            public void onFindPhone() {

            }

            @Override
            public void onExitPttModel() {

            }
        });
    }

    /**
     * 挂断当前来电
     */
    public void endIncomingCall(Context context) {
        // On API 26 and above, a missing ANSWER_PHONE_CALLS permission returns before either path
        // runs. On API 28 and above, TelecomManager.endCall is tried, and the reflective path
        // still runs afterwards. Below API 21, only reflection is used. Any exception only prints
        // a stack trace.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                //权限检测
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ContextCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tm.endCall();
                }
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null == tm) {
                return;
            }
            // 通过反射取得 ITelephony 后挂断
            Method mGetIITelephony = tm.getClass().getDeclaredMethod("getITelephony");
            mGetIITelephony.setAccessible(true);
            Object mITelephony = mGetIITelephony.invoke(tm);
            if (null == mITelephony) {
                return;
            }

            Method endCallMethod = mITelephony.getClass().getMethod("endCall");
            endCallMethod.setAccessible(true);
            endCallMethod.invoke(mITelephony);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One shared instance logs each command's result code; no result changes the flow.
     */
    public static class WriteCmdCallback implements ProtocolCallback {
        @Override
        public void onResult(int code) {
            LogUtils.d("write cmd status:" + code);
        }
    }


    /**
     * Static so initEvent can use it as a method reference; opens the sleep quality screen.
     */
    public static void onSleepClick(View view) {
        ActivityUtils.startActivity(SleepQualityActivity.class);
    }

    /**
     * Static for the same reason; opens the heart-rate detail screen.
     */
    public static void onHeartRateClick(View view) {
        ActivityUtils.startActivity(HeartRateDetaiActivity.class);
    }
}
