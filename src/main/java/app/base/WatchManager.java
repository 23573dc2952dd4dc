/*
 * Keeps a process-wide BLE client and the address of the current watch, and turns app requests
 * into protocol operations looked up by name in a shared factory. Listeners for each feature are
 * stored either on fields here or on the OperationDispatcher, before the matching request goes
 * out, so that the replies can reach them. The connection path is connectDevice, then
 * ConnectCallback, then enableNotify. After that, each notification is named by BleCommandParser
 * and routed by dispatchOperateData, and password replies also go through handlePwdData. The
 * static helpers and client are assigned only inside getInstance, so getInstance must run before
 * any other call.
 */
package app.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import app.callback.OprateListener;
import app.callback.CompositeListener;
import app.callback.DataSessionSink;
import app.callback.DataSink;
import app.callback.OriginSink;
import app.callback.DeviceListener;
import app.callback.DeviceStatusListener;
import app.callback.EventListener2;
import app.callback.HeartDataListener;
import app.callback.HrvListener;
import app.callback.LoadingListener;
import app.callback.MediaListener;
import app.callback.CloseListener;
import app.callback.MtuCallback;
import app.callback.PwdListener;
import app.callback.ConnectListener;
import app.callback.ResultCallback;
import app.callback.ResultListener;
import app.callback.CountListener;
import app.callback.SelectListener;
import app.callback.SensorListener;
import app.callback.SettingListener;
import app.callback.PowerListener;
import app.callback.Spo2ItemListener;
import app.callback.SportListener;
import app.callback.TemperatureListener;

import app.data.PersonInfoData;
import app.data.PwdData;
import app.data.SocialMsgData;

import app.health.ByteUtil;
import app.health.FeatureSupportChecker;
import app.health.LogUtil;
import app.health.SystemInfoUploader;

import app.response.AlarmHandler;
import app.response.EcgDataDispatcher;
import app.response.EcgDataParser;
import app.response.EcgPacketParser;
import app.response.EcgTimedMeasure;
import app.response.HeartRateDataReader;
import app.response.Mg15ResponseHandler;
import app.response.MeasureSession;
import app.response.MeasureTaskParser;
import app.response.MultiAlarmHandler;
import app.response.MultiPacketHandler;
import app.response.OriginSportModelHandler;
import app.response.PasswordHandler;
import app.response.PlaceholderHandler;
import app.response.RecordListHandler;
import app.response.TemperatureDataReader;
import app.response.WeatherResponseHandler;

import app.settings.DeviceConfig;
import app.settings.SettingsWriter;

import app.listener.ConnectResultCallback;
import app.protocol.ProtocolCallback;
import app.listener.ResponseCallback;
import app.listener.SyncCallback;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import app.listener.WatchCallback;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.veepoo.protocol.model.enums.EAllSetType;
import com.veepoo.protocol.model.enums.ECpuType;
import com.veepoo.protocol.model.enums.EPwdStatus;

import ble.protocol.BleCommandParser;
import ble.protocol.BleUuids;

import app.model.AllSetSettings;
import app.model.MessageRemind;
import app.data.TimeData;
import app.model.ReadRequest;
import app.model.SessionInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * app和硬件操作管理类
 */
public final class WatchManager {

	/**
	 * Declared volatile so that double-checked locking in getInstance publishes a fully built
	 * instance to other threads.
	 */
	public static volatile WatchManager instance;
	/**
	 * These static fields are assigned only in getInstance, so they are null before the first call
	 * to it.
	 */
	public static BluetoothClient bleClient;
	public static Context appContext;
	/**
	 * Target address for every operation. connectDevice sets it, and enableNotify sets it again
	 * from its own argument.
	 */
	public String deviceMac;

	/* 记录蓝牙协议的操作 */
	public static OperationFactory operateManager = new OperationFactory();

	public static SettingsWriter settingsWriter = null;

	public static DeviceConfig deviceConfig = null;

	public static FeatureSupportChecker featureSupportChecker = null;

	public WatchCallback watchCallback;

	/**
	 * Neither handler object is kept, so any effect they have comes from their constructors.
	 */
	public WatchManager() {
		new WeatherResponseHandler();
		new PlaceholderHandler();
	}

	/**
	 * 对外获取唯一实例
	 *
	 * @param context context
	 * @return WatchManager
	 */
	public static WatchManager getInstance(Context context) {
		// The application context is what gets stored, so the possibly short-lived context passed
		// in is not held by the static fields.
		Context ctx = context.getApplicationContext();
		if (instance == null) {
			synchronized (WatchManager.class) {
				if (instance == null) {
					appContext = ctx;
					WatchManager created = new WatchManager();

					// Order matters here: reportDeviceInfo writes through settingsWriter, and
					// featureSupportChecker needs deviceConfig, so both must be assigned first.
					settingsWriter = SettingsWriter.getInstance(appContext);
					deviceConfig = DeviceConfig.getInstance(appContext);

					featureSupportChecker = new FeatureSupportChecker(deviceConfig, appContext);
					bleClient = new BluetoothClient(ctx);

					operateManager.setContext(ctx);
					reportDeviceInfo();
					// Assigned last. Because the field is volatile, a thread that sees a non-null
					// instance also sees the static fields set above.
					instance = created;
				}
			}
		}
		return instance;
	}

	/**
	 * Saves the app's package, name and version, the phone model, the Android release and the API
	 * level, plus a fixed protocol version string. It needs settingsWriter to be non-null.
	 */
	public static void reportDeviceInfo() {
		collectAppInfo(appContext);
		String phoneVersion = Build.MODEL;
		String phoneSystem = Build.VERSION.RELEASE;
		String phoneApiLevel = Build.VERSION.SDK_INT + "";
		settingsWriter.savePhoneInfo(phoneVersion + "", phoneSystem + "", phoneApiLevel + "");
		settingsWriter.saveSdkProtocolVersion("2.1.91.15");
	}

	/**
	 * The lookups run before any put, so if the package is not found the map comes back empty and
	 * nothing is saved. The map is returned to the caller and is also persisted through
	 * settingsWriter.
	 */
	public static Map<String, String> collectAppInfo(Context context) {
		Map<String, String> infos = new HashMap<String, String>();
		try {
			PackageManager pm = context.getPackageManager();
			String packageName = context.getPackageName();
			PackageInfo pi = pm.getPackageInfo(packageName, 0);
			String versionName = pi.versionName;
			ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			String appName = pm.getApplicationLabel(applicationInfo).toString();
			infos.put("AppPackageName", packageName);
			infos.put("AppName", appName);
			infos.put("AppVersion", versionName);
			settingsWriter.saveAppInfo(packageName,appName,versionName);
			LogUtil.d("appPackageName=" + packageName + ",appName=" + appName + ",appVersion=" + versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return infos;
	}

	/**
	 * mainListener receives every event that registerStateListeners forwards. The other fields
	 * each get one group of events: stateListener gets hang-up, mute, find-phone, music and
	 * volume; sleepListener gets sleep start and end; modeListener gets mode changes; pttListener
	 * gets PTT enter and exit; secondaryListener gets status changes.
	 */
	public CompositeListener mainListener;
	public PowerListener sleepListener;
	public EventListener2 stateListener;
	public CloseListener modeListener;
	public ConnectListener pttListener;
	public CountListener secondaryListener;

	/**
	 * 设置手环操作的监听器
	 *
	 * @param listener 监听器
	 */
	public void setOperationListener(CompositeListener listener) {
		LogUtil.d("**监听要执行的操作,电话静音,电话挂断,手机防丢,音乐控制");
		mainListener = listener;
		// The listener is also handed to the dispatcher, so operations routed through lock can
		// reach it directly as well as through the forwarding composite.
		lock.joinListeners(listener);
	}

	// 密码回调
	public DeviceStatusListener passwordCallback;
	public LoadingListener reminderListener;

	/**
	 * Holds the per-feature reply handlers. Each setter call replaces the earlier handler, and
	 * dispatchOperateData hands supported replies to it.
	 */
	public final OperationDispatcher lock = new OperationDispatcher();

	public void sendDeviceMessage(ProtocolCallback callback, final MessageRemind remind) {
		LogUtil.d("**调用往手表推送消息");
		operateManager.createOperation("device_msg_oprate").onQueryRequest(this.bleClient, deviceMac, callback, remind);
	}

	public void readCurrentSport(ProtocolCallback callback, SensorListener listener) {
		// The sensor handler is set before the request, so the reply finds it. The stored
		// DeviceConfig then picks between the sport-model protocol and the plain one.
		this.lock.setSensorHandler(listener);
		if (getUserConfig().isSportModelOrOpen()) {
			LogUtil.d("**调用读取计步[运动模式协议]");
			operateManager.createOperation("read_current_sport_sportmodel_oprate").onRealtimeSportRead(this.bleClient, deviceMac, callback);
		} else {
			LogUtil.d("**调用读取计步");
			operateManager.createOperation("read_current_sport_oprate").onRealtimeRead(this.bleClient, deviceMac, callback);
		}

	}

	/**
	 * 接听电话/挂断电话
	 *
	 * @param callback the callback 回调
	 */
	public void listenCallEvents(ProtocolCallback callback) {

		LogUtil.d("**接听/挂断来电");
		// The request is built by the operation registered as change_watch_language_oprate, the
		// same key that disconnect uses.
		operateManager.createOperation("change_watch_language_oprate").onReadRequest(this.bleClient, deviceMac, callback);
	}

	public void unregisterListener(final BluetoothStateListener listener) {
		this.bleClient.unregisterBluetoothStateListener(listener);
	}

	/**
	 * Sends caller-supplied raw bytes through the password operation. dispatchOperateData uses
	 * this to answer an SOS notification with the handshake packet.
	 */
	public void confirmPassword(final ProtocolCallback callback, final byte[] commandData) {
		operateManager.createOperation("pwd_comfirm_oprate").onDataPacket(bleClient, deviceMac, callback, commandData);
	}

	/**
	 * 设置社交软件的提醒状态
	 *
	 * @param callback       回调
	 * @param remindListener 监听器
	 * @param remindData     提醒数据
	 */
	public void setSocialReminder(final ProtocolCallback callback, DeviceStatusListener remindListener, final SocialMsgData remindData) {
		LogUtil.d("**调用设置社交软件的提醒状态");
		lock.setDeviceMsgHandler(remindListener);
		operateManager.createOperation("device_msg_oprate").onWriteRequest(this.bleClient, deviceMac, callback, remindData);
	}

	/**
	 * 启动心跳测量
	 *
	 * @param callback 回调
	 */
	public void startHeartRateTest(final ProtocolCallback callback, HeartDataListener heartReadListener) {
		// When the feature check fails, the method returns without calling callback and without
		// saving the detecting flag.
		if (!this.featureSupportChecker.isFeatureSupported()) return;
		LogUtil.d("**调用开始手动测量心率");
		// Saves the detecting flag as true; stopHeartRateTest saves it as false. Both methods
		// share the same feature gate.
		settingsWriter.saveDetectingRate(true);
		this.lock.setHeartReadHandler(heartReadListener);
		operateManager.createOperation("heart_read_oprate").onHeartRateOpen(this.bleClient, deviceMac, callback);
	}

	/**
	 * On success the saved value is the MTU minus the 3-byte ATT header, the payload room per
	 * packet; for example, 247 gives 244. mtuCallback receives the raw value whatever the result
	 * code is.
	 */
	public void requestMtu(int mtu, final MtuCallback mtuCallback) {
		this.bleClient.requestMtu(this.deviceMac, mtu, new BleMtuResponse() {
			public void a(int code, Object data) {
				onResponse(code, (Integer) data);
			}

			public void onResponse(int code, Integer data) {
				if (code == 0) {
					settingsWriter.saveMtu(data - 3);
				}
				mtuCallback.onMtuChanged(data);
			}
		});
	}

	/**
	 * 启动搜索
	 */
	public void searchDevices(final SearchResponse callback) {
		// One BLE scan pass lasting 6000 ms.
		SearchRequest request = new SearchRequest.Builder()
				.searchBluetoothLeDevice(6000, 1).build();
		this.bleClient.search(request, new SearchResponse() {
			@Override
			public void onDeviceFounded(SearchResult result) {
				boolean isOADModel = false;
				boolean isUpdated = false;
				byte[] scanRecord = result.scanRecord;
				// Any exception while parsing the scan record counts as an unsupported device.
				// isUpdated can only become true for a device that was first found to be
				// supported.
				try {
					if (ByteUtil.isSupportedDevice(scanRecord)) {
						isOADModel = true;
						if (ByteUtil.isUpgradeMode(scanRecord)) {
							isUpdated = true;
						}
					}
				} catch (Exception ignored) {
					isOADModel = false;
				}

				// openMonitor 时只回调 isUpdated 的设备，否则回调 isOADModel 的设备
				if ((openMonitor && isUpdated) || (isOADModel && !openMonitor)) {
					callback.onDeviceFounded(result);
				}
			}

			// Start, stop and cancel events pass through to the caller's response without
			// filtering.
			@Override
			public void onSearchStarted() {
				callback.onSearchStarted();
			}

			@Override
			public void onSearchStopped() {
				callback.onSearchStopped();
			}

			@Override
			public void onSearchCanceled() {
				callback.onSearchCanceled();
			}
		});
	}

	public void stopHeartRateTest(final ProtocolCallback callback) {
		if (!this.featureSupportChecker.isFeatureSupported()) return;
		LogUtil.d("**调用结束手动测量心率");
		settingsWriter.saveDetectingRate(false);
		operateManager.createOperation("heart_read_oprate").onHeartRateClose(this.bleClient, deviceMac, callback);
	}

	public void stopSearch() {
		this.bleClient.stopSearch();
	}

	/**
	 * Each of these sinks is set by the matching read method and read by dispatchOperateData,
	 * which drops that kind of packet while the sink is null.
	 */
	public TemperatureListener temperatureOriginListener;
	public OriginSink deviceInfoListener;
	public MediaListener mediaListener;
	public DataSink dataSink;

	/**
	 * 同步个人信息
	 *
	 * @param callback       回调
	 * @param batteryListener 监听器
	 * @param data the data
	 */
	public void syncPersonInfo(final ProtocolCallback callback, OprateListener batteryListener, final PersonInfoData data) {
		LogUtil.d("**调用同步个人信息");
		// The height is saved locally before the sync request is sent, and the battery handler is
		// registered so the reply can be routed.
		settingsWriter.saveDeviceHeight(data.getHeight());
		lock.setBatteryReadHandler(batteryListener);

		operateManager.createOperation("person_info_oprate").onSyncPersonalInfo(this.bleClient, deviceMac, callback, data);
	}

	/**
	 * 验证密码
	 */
	public void verifyPassword(ProtocolCallback callback,
							   PwdListener photoListener,
							   SettingListener pwdChangeListener,
							   DeviceStatusListener remindListener,
							   String password, boolean b) {
		LogUtil.d("**调用密码验证");
		// No personal-info listener and no TimeData are passed. The detecting flags are reset
		// after the verification request has been issued.
		verifyPasswordInternal(callback, photoListener, pwdChangeListener, remindListener, null, password, b, null);
		SettingsWriter.getInstance(appContext).resetDetectingFlags();
	}

	public void verifyPasswordInternal(ProtocolCallback callback,
										PwdListener photoListener,
										SettingListener pwdChangeListener,
										DeviceStatusListener remindListener,
										DeviceListener personInfoListener,
										String password, boolean b,
										TimeData verifyListener) {

		// Only the length is checked: more than four characters throws before any state is
		// changed.
		if (password.length() > 4) {
			throw new IllegalArgumentException("密码的长度应该是4位数字");
		}
		// The MTU is read before clearAll and written back afterwards, so wiping stored settings
		// keeps the negotiated packet size.
		int mtu = deviceConfig.getDeviceMtu();
		settingsWriter.clearAll();
		settingsWriter.saveMtu(mtu);
		settingsWriter.saveDevicePassword(password);
		this.lock.setPhotoHandler(photoListener);
		this.lock.setPwdModifyHandler(pwdChangeListener);
		// The same listener is kept both as passwordCallback and as the dispatcher's
		// device-message handler.
		this.passwordCallback = remindListener;
		this.lock.setDeviceMsgHandler(remindListener);
		this.lock.setPersonInfoHandler(personInfoListener);

		operateManager.createOperation("pwd_comfirm_oprate").onPasswordVerify(this.bleClient, this.deviceMac, callback, password, b, verifyListener);
		// Each call installs a new forwarding composite on the dispatcher, replacing the previous
		// one.
		registerStateListeners();
	}

	/**
	 * 断开连接手表
	 *
	 * @param callback 回调
	 */
	public void disconnect(final ProtocolCallback callback) {
		LogUtil.d("**调用断开手表");
		// The link is dropped first, then the operation stored under change_watch_language_oprate
		// receives the callback through onExtra.
		this.bleClient.disconnect(deviceMac);
		operateManager.createOperation("change_watch_language_oprate").onExtra(this.bleClient, deviceMac, callback);
	}

	/**
	 * Disconnects only when checkSupportFromServer returns false. handlePwdData calls this when
	 * there is no network.
	 */
	public final void disconnectIfNeeded() {
		if (!this.featureSupportChecker.checkSupportFromServer())
			disconnectDevice();
	}

	/**
	 * 连接手表
	 */
	public synchronized void connectDevice(final String appKey, final String deviceName, final ResponseCallback responseCallback, final ConnectResultCallback connectCallback) {
		// The address is stored before the status check, so even an already-connected device
		// becomes the target of later operations; in that case neither callback is called.
		this.deviceMac = appKey;
		if (this.bleClient.getConnectStatus(appKey) == 2) {
			LogUtil.d("connectDevice,have connected");
			return;
		}
		// Up to 3 connect retries with a 30 s timeout each, and up to 3 service-discovery retries
		// with a 20 s timeout each.
		BleConnectOptions options = new BleConnectOptions.Builder()
				.setConnectRetry(3)
				.setConnectTimeout(30000)
				.setServiceDiscoverRetry(3)
				.setServiceDiscoverTimeout(20000)
				.build();
		LogUtil.d("connectDevice,connect");
		// deviceName is passed as the constructor's appKey argument and appKey as its deviceName.
		// As a result, ReconnectTask later hands this method's appKey to enableNotify.
		this.bleClient.connect(appKey, options, new ConnectCallback(this, deviceName, appKey, connectCallback, responseCallback));
		// The detecting flags are reset as soon as the connect is issued, before its response
		// arrives.
		settingsWriter.resetDetectingFlags();
	}

	/**
	 * Both values keep their defaults until a successful ConnectCallback response overwrites them.
	 * oadModel also makes handlePwdData skip the authorization step.
	 */
	public boolean oadModel = false;
	public ECpuType cpuType = ECpuType.NORIC;

	public final void disconnectDevice() {
		this.disconnect(new ProtocolCallback() {
			@Override
			public void onResult(int code) {
				LogUtil.d("base disconnectDevice");
			}
		});
	}

	public MultiPacketHandler multiPacketHandler = new MultiPacketHandler();

	/**
	 * Fetched from DeviceConfig on each call instead of using the static deviceConfig field.
	 */
	public final DeviceConfig getUserConfig() {
		return DeviceConfig.getInstance(appContext);
	}

	public final void registerStateListeners() {
		// Every event goes to mainListener first and then to the one specific listener for it. The
		// fields are null-checked when the event fires, so listeners set after registration still
		// get events.
		this.lock.setMessageSender(new CompositeListener() {
			@Override
			public void onHangUp() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onHangUp();
				}
				if (WatchManager.this.stateListener != null) {
					WatchManager.this.stateListener.onHangUp();
				}
			}

			@Override
			public void onSleepStart() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onSleepStart();
				}
				if (WatchManager.this.sleepListener != null) {
					WatchManager.this.sleepListener.onSleepStart();
				}
			}

			@Override
			public void onMute() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onMute();
				}
				if (WatchManager.this.stateListener != null) {
					WatchManager.this.stateListener.onMute();
				}
			}

			@Override
			public void onFindPhone() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onFindPhone();
				}
				if (WatchManager.this.stateListener != null) {
					WatchManager.this.stateListener.onFindPhone();
				}
			}

			@Override
			public void onModeChanged() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onModeChanged();
				}
				if (WatchManager.this.modeListener != null) {
					WatchManager.this.modeListener.onModeChanged();
				}
			}

			@Override
			public void onPlayMusic() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onPlayMusic();
				}
				if (WatchManager.this.stateListener != null) {
					WatchManager.this.stateListener.onPlayMusic();
				}
			}

			@Override
			public void onStatusChanged(int type) {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onStatusChanged(type);
				}
				if (WatchManager.this.secondaryListener != null) {
					WatchManager.this.secondaryListener.onStatusChanged(type);
				}
			}

			@Override
			public void onPauseMusic() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onPauseMusic();
				}
				if (WatchManager.this.stateListener != null) {
					WatchManager.this.stateListener.onPauseMusic();
				}
			}

			@Override
			public void onExitPttModel() {
				LogUtil.d("outPttModel");
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onExitPttModel();
				}
				if (WatchManager.this.pttListener != null) {
					WatchManager.this.pttListener.onExitPttModel();
				}
			}

			@Override
			public void onEnterPttModel() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onEnterPttModel();
				}
				LogUtil.d("inPttModel");
				if (WatchManager.this.pttListener != null) {
					WatchManager.this.pttListener.onEnterPttModel();
				}
			}

			@Override
			public void onSleepEnd() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onSleepEnd();
				}
				if (WatchManager.this.sleepListener != null) {
					WatchManager.this.sleepListener.onSleepEnd();
				}
			}

			@Override
			public void onNextMusic() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onNextMusic();
				}
				if (WatchManager.this.stateListener != null) {
					WatchManager.this.stateListener.onNextMusic();
				}
			}

			@Override
			public void onPreviousMusic() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onPreviousMusic();
				}
				if (WatchManager.this.stateListener != null) {
					WatchManager.this.stateListener.onPreviousMusic();
				}
			}

			@Override
			public void onVolumeUp() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onVolumeUp();
				}
				if (WatchManager.this.stateListener != null) {
					WatchManager.this.stateListener.onVolumeUp();
				}
			}

			@Override
			public void onVolumeDown() {
				if (WatchManager.this.mainListener != null) {
					WatchManager.this.mainListener.onVolumeDown();
				}
				if (WatchManager.this.stateListener != null) {
					WatchManager.this.stateListener.onVolumeDown();
				}
			}
		});
	}


	/**
	 * Returns false when there is no connectivity service or no active network. Otherwise it
	 * requires the active network to be both connected and in the CONNECTED state.
	 */
	public boolean isNetworkConnected(Context context) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (mConnectivityManager != null) {
			NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isConnected() && mNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
			}
		}
		return false;
	}

	/**
	 * 读取睡眠数据
	 */
	public void readSleepData(ProtocolCallback response, MediaListener sleepDetailData, int day) {
		// Reads from offset 0 for the given day count.
		readSleepDataWithRange(response, sleepDetailData, 0, day);
	}

	public void readSleepDataWithRange(ProtocolCallback response, MediaListener sleepDetailData, int offset, int days) {
		readSleepDataWithOptions(response, sleepDetailData, new SessionInfo(offset, false, days));
	}

	public void readSleepDataWithOptions(ProtocolCallback response, MediaListener sleepDetailData, SessionInfo request) {
		LogUtil.d("**调用读取睡眠数据");
		// The listener is stored for dispatchOperateData's read_battery_sleep branch. The session
		// is started before the alternate sender is chosen from the precise-sleep capability.
		mediaListener = sleepDetailData;

		boolean isSupportPreciseSleep = DeviceConfig.getInstance(appContext).hasPrecisionSleep();
		multiPacketHandler.startSession(this.bleClient, deviceMac, response, request);
		multiPacketHandler.setAltSender(isSupportPreciseSleep);
	}

	/**
	 * 读取血氧自动开关状态
	 */
	public void readSpo2hAutoDetectState(ProtocolCallback response, SelectListener selectSettingHandler) {
		LogUtil.d("**调用读取血氧自动检测开关状态");
		// The reply reaches selectSettingHandler through the dispatcher. The settings object
		// carries the night auto-detect type with fixed values.
		this.lock.setAllSettingHandler(selectSettingHandler);
		AllSetSettings setting = new AllSetSettings(EAllSetType.SPO2H_NIGHT_AUTO_DETECT, 22, 0, 8, 0, 1, 0);
		operateManager.createOperation("all_setting_oprate").onSettingRequest(bleClient, deviceMac, response, setting);
	}

	/**
	 * 读取原始数据
	 */
	public void readOriginalData(ProtocolCallback response, DataSessionSink dataListener, int day) {
		// Builds a request whose position is 1, for the given day.
		readOriginalDataWithOptions(response, dataListener, new ReadRequest(0, 1, false, day));
	}

	public void readOriginalDataWithOptions(ProtocolCallback response, DataSessionSink dataListener, ReadRequest request) {
		LogUtil.d("**调用读取原始数据");
		// A position below 1 is raised to 1; for example, 0 becomes 1.
		if (request.getPosition() < 1) {
			request.setPosition(1);
		}

		//当前手表的协议版本
		int originProtocolVersion = DeviceConfig.getInstance(appContext).getOriginProtocolVersion();
		// Protocol 3 needs a DataSink, and any other version needs a OriginSink. On a
		// mismatch only a log line is written and response is never called.
		if (originProtocolVersion == 3) {
			if (dataListener instanceof DataSink) {
				this.dataSink = (DataSink) dataListener;

				// 获取当前手表是否支持一键血氧
				boolean isReturnAllSpow2HData = featureSupportChecker.checkSpo2hSupport(false);
				// 获取当前手表是否支持单独HRV数据
				boolean isReturnHRVData = featureSupportChecker.checkHrvSupport(false);

				LogUtil.i("当前协议版本为：" + originProtocolVersion + ",isReturnAllSpow2hData=" + isReturnAllSpow2HData + ",isReturnHRVData=" + isReturnHRVData);

				// The two capability flags tell the reader whether to return the full SpO2 data
				// and separate HRV data for this watch.
				this.heartRateDataReader.startRead(this.bleClient, deviceMac, response, request, isReturnAllSpow2HData, isReturnHRVData);
			} else {
				LogUtil.i("当前协议版本为：" + originProtocolVersion + ",传入的接口有误,请使用IOriginData3Listener");
			}
		} else {
			if (dataListener instanceof OriginSink) {
				this.deviceInfoListener = (OriginSink) dataListener;
				// The sink is stored before the session starts, so packets arriving through
				// read_battery_original find it.
				this.measureSession.start(this.bleClient, this.deviceMac, response, request);
			} else {
				LogUtil.i("当前协议版本为：" + originProtocolVersion + ",传入的接口有误,请使用IOriginDataListener");
			}
		}
	}

	public OriginSportModelHandler originSportModelHandler = new OriginSportModelHandler();

	public RecordListHandler recordListHandler = new RecordListHandler();

	/**
	 * False by default; searchDevices reads it for each scan result to choose which devices to
	 * report.
	 */
	public boolean openMonitor = false;

	public HeartRateDataReader heartRateDataReader = new HeartRateDataReader();

	public TemperatureDataReader temperatureDataReader = new TemperatureDataReader();

	public MeasureSession measureSession = new MeasureSession();

	public MultiAlarmHandler multiAlarmHandler = new MultiAlarmHandler();

	public AlarmHandler alarmHandler = new AlarmHandler();

	public ResultListener resultListener;

	public SportListener sportOriginListener;

	public Spo2ItemListener spo2hOriginalListener;

	public MeasureTaskParser measureTaskParser = new MeasureTaskParser();

	public HrvListener hrvOriginListener;

	public EcgPacketParser ecgPacketParser = new EcgPacketParser();

	public EcgDataParser ecgDataParser = new EcgDataParser();

	public EcgDataDispatcher ecgDataDispatcher = new EcgDataDispatcher();

	public EcgTimedMeasure ecgTimedMeasure = new EcgTimedMeasure();

	public Mg15ResponseHandler mg15ResponseHandler = new Mg15ResponseHandler();

	/**
	 * Used by the multi-alarm branch when the quiet feature check passes; resultListener is used
	 * when it fails.
	 */
	public ResultCallback resultCallback;

	/**
	 * Routes one notification by its operation name. The first matching branch wins, so the 0xFE
	 * check on send_content_to_watch_oprate runs before the general dispatcher. Branches index
	 * values[1] or values[2], so those packets must be at least two or three bytes long.
	 */
	public final void dispatchOperateData(String operate, final byte[] values) {

		BluetoothLog.d("******callBackData,operate=" + operate + ",value=" + ByteUtil.toHexString(values));

		if (operate.equals("send_content_to_watch_oprate") && values[1] == (byte) 0xFE) {
			if (reminderListener != null) {
				mg15ResponseHandler.onResponse(values, reminderListener);
			}
		} else if (BleCommandParser.isSupportedAction(operate)) {
			BaseWatchOperation base = operateManager.createOperation(operate);
			// The factory's operation for this name is handed to the dispatcher together with the
			// raw bytes.
			lock.dispatch(operate, values, base);
			if (operate.equals("sos_oprate")) {
				// An SOS packet whose second byte is 0x04 is answered with the fixed handshake
				// packet, and the write result is ignored.
				if (values[1] == 0x04) {
					confirmPassword(this.emptyCallback, buildHandshakePacket());
				}
			}
		} else if (operate.equals("read_battery_sleep")) {
			// Packets that arrive with no sleep listener set are dropped; the same rule holds for
			// the sinks in the branches below.
			if (mediaListener == null) return;
			multiPacketHandler.handleChunk(values, mediaListener);
		} else if (operate.equals("origal_df_oprate")) {
			if (dataSink == null) return;
			heartRateDataReader.bindAndProcess(values, dataSink);
		} else if (operate.equals("tempture_origal_oprate")) {
			if (temperatureOriginListener == null) return;
			temperatureDataReader.receiveWithListener(values, temperatureOriginListener);
		} else if (operate.equals("read_battery_original")) {
			if (deviceInfoListener == null) return;
			measureSession.setListenerAndParse(values, deviceInfoListener);
		} else if (operate.equals("multi_alarm_oprate")) {
			// The quiet feature check picks between the newer alarm handler with resultCallback
			// and the multi-alarm handler with resultListener.
			if (featureSupportChecker.isFeatureSupportedQuietly()) {
				if (resultCallback == null) return;
				alarmHandler.init(deviceMac, appContext, resultCallback, values);
			} else {
				if (resultListener == null) return;
				multiAlarmHandler.dispatchAlarm(deviceMac, appContext, resultListener, values);
			}
		} else if (operate.equals("sport_model_origin_oprate")) {
			if (sportOriginListener != null) {
				originSportModelHandler.onResponse(values, sportOriginListener);
			}
		} else if (operate.equals("read_battery_spo2h_original")) {
			if (spo2hOriginalListener != null) {
				measureTaskParser.onResponse(values, spo2hOriginalListener);
			}
		} else if (operate.equals("ecg_data_app_detect_oprate")) {
			// The third byte picks the ECG parser: 1 goes to the packet parser and 3 to the frame
			// parser; any other value is ignored.
			if (values[2] == 1) {
				ecgPacketParser.handleEcgPacket(values);
			} else if (values[2] == 3) {
				ecgDataParser.parseFrame(values);
			}
		} else if (operate.equals("ecg_data_use_id_oprate") || operate.equals("ecg_data_get_id_oprate")) {
			ecgDataDispatcher.handleIdPacket(values);
		} else if (operate.equals("custom_protocol_data_oprate")) {
			LogUtil.d("CUSTOM_PROTOCOL_DATA_OPRATE");
			// When the status is one, records are dispatched to both mainListener and
			// stateListener if they are set. Otherwise they are only parsed.
			if (featureSupportChecker.isStatusOne()) {
				if (mainListener != null) {
					recordListHandler.dispatchEvent(values, mainListener);
				}
				if (stateListener != null) {
					recordListHandler.dispatchEvent(values, stateListener);
				}
			} else {
				recordListHandler.parseRecords(values);
			}
		} else if (operate.equals("hrv_origan_oprate")) {
			if (hrvOriginListener != null) {
				ecgTimedMeasure.onResponse(values, hrvOriginListener);
			}
		}
	}

	/**
	 * Shared callback that ignores the result code; it is used for automatic replies such as the
	 * SOS handshake.
	 */
	public ProtocolCallback emptyCallback = new ProtocolCallback() {
		@Override
		public void onResult(int code) { }
	};

	/**
	 * A 20-byte frame with its first three bytes set and the remaining 17 left at zero.
	 */
	public final byte[] buildHandshakePacket() {
		byte[] packet = new byte[20];
		packet[0] = (byte) 0xB7;
		packet[1] = 0x04;
		packet[2] = 0x01;
		return packet;
	}

	public final void runAuthTask(final PwdData pwdData, Map<String, String> appInfoMap) {
		// The last update time is looked up by device number and given to the uploader. The same
		// key is used when onUpdateTime saves the new value.
		String lastUpdateTime = deviceConfig.getUpdateDateInfo(pwdData.getDeviceNumber() + "");

		SyncCallback syncCallback = new SyncCallback() {
			@Override
			public void onDisconnect() {
				disconnectDevice();
			}

			@Override
			public void onUpdateTime(String updateTime) {
				settingsWriter.saveUpdateDateInfo(pwdData.getDeviceNumber() + "", updateTime);
			}

			@Override
			public void onSdkVersion(String sdkVersion) {
				settingsWriter.saveUpdateUseSdkInfo(sdkVersion);
			}

		};

		final SystemInfoUploader uploader = new SystemInfoUploader(pwdData, deviceMac, appInfoMap, lastUpdateTime, syncCallback);
		(new Thread(new Runnable() {
			@Override
			public void run() {
				uploader.requestSystemInfo();
			}
		})).start();
	}

	public final void handlePwdData(byte[] values) {
		PasswordHandler passwordHandler = new PasswordHandler();
		PwdData pwdData = passwordHandler.parsePasswordResponse(values);
		// App info is collected, and saved again, even on paths that return without using it.
		Map<String, String> map = collectAppInfo(appContext);
		// In OAD mode, or when the reply is null or reports all-zero versions, only a log line is
		// written.
		if (oadModel) {
			LogUtil.d("isOADModel：" + oadModel);
		} else if (pwdData == null || pwdData.getDeviceTestVersion().equals("00.00.00.00") || pwdData.getDeviceVersion().equals("00.00.00")) {
			LogUtil.d("pwdData is null or version is 0");
		} else {
			EPwdStatus ePwdStatus = pwdData.getPwdStatus();
			// Only the two success statuses continue; any other status returns without
			// disconnecting.
			if (ePwdStatus != EPwdStatus.CHECK_SUCCESS && ePwdStatus != EPwdStatus.CHECK_AND_TIME_SUCCESS) {
				return;
			}
			LogUtil.d("pwdData status is check success");

			// The first-use date is saved only once, while it is still empty.
			if (TextUtils.isEmpty(deviceConfig.getUseDateInfo())) {
				settingsWriter.saveUseDateInfo();
			}

			// With a network the authorization upload runs; without one, disconnectIfNeeded
			// decides from the server-support check.
			if (isNetworkConnected(appContext)) {
				runAuthTask(pwdData, map);
			} else {
				disconnectIfNeeded();
			}
		}
	}

	/**
	 * Replaces deviceMac with the given name and subscribes to the notify characteristic. Every
	 * incoming packet is then fed into dispatchOperateData.
	 */
	public final void enableNotify(String deviceName, final ConnectResultCallback connectCallback) {
		this.deviceMac = deviceName;
		this.bleClient.notify(deviceName, BleUuids.writeCharacteristic, BleUuids.notifyCharacteristic, new BleNotifyResponse() {
			@Override
			public void onResponse(int code) {
				// The subscription result code is forwarded whether it is success or failure.
				connectCallback.onNotifyResponse(code);
				if (code == 0) {
					BluetoothLog.d("onNotify DATA,onResponse,success");
				}
			}

			@Override
			public void onNotify(UUID service, UUID character, byte[] values) {
				String operate = BleCommandParser.resolveActionName(BleUuids.notifyCharacteristic, values);
				BluetoothLog.d("onNotify,operate=" + operate + ",value=" + ByteUtil.toHexString(values));
				// The packet is dispatched first, so the dispatcher's password handlers run before
				// handlePwdData handles the same bytes.
				dispatchOperateData(operate, values);
				if (operate.equals("pwd_comfirm_oprate")) {
					handlePwdData(values);
				}
			}
		});
	}
}
