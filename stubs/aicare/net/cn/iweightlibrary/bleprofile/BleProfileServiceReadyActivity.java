// Stand-in for the AiCare body-fat scale SDK (aicare.net.cn.iweightlibrary, not served here): the
// base activity that binds WBYService, scans for scales, connects and hands the scale's data to
// the subclass. The phone side is real (adapter state, the enable-Bluetooth request, binding the
// service); the device side is the simulated scale of devices.SimulatedScale when a test has
// switched it on: while scanning, each of its advertisements goes to getAicareDevice, and its
// body-fat records go to onGetFatData. Without it a scan finds nothing. No scale takes a
// connection, so a connect ends in STATE_TIME_OUT.
package aicare.net.cn.iweightlibrary.bleprofile;

import aicare.net.cn.iweightlibrary.entity.AlgorithmInfo;
import aicare.net.cn.iweightlibrary.entity.BodyFatData;
import aicare.net.cn.iweightlibrary.entity.BroadData;
import aicare.net.cn.iweightlibrary.entity.DecimalInfo;
import aicare.net.cn.iweightlibrary.entity.WeightData;
import aicare.net.cn.iweightlibrary.wby.WBYService;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import devices.SimulatedScale;

public abstract class BleProfileServiceReadyActivity extends AppCompatActivity {

    /** Connection states passed to onStateChanged. */
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTED = 1;
    private static final int STATE_SERVICES_DISCOVERED = 2;
    private static final int STATE_INDICATION_SUCCESS = 3;
    private static final int STATE_CONNECTING = 4;
    private static final int STATE_TIME_OUT = 5;

    private static final int REQUEST_ENABLE_BT = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WBYService.WBYBinder binder;
    private boolean bound;
    private boolean scanning;
    private int connectState = STATE_DISCONNECTED;

    /** Hears the scales in range while the service is bound. */
    private final SimulatedScale.Receiver scaleReceiver = new SimulatedScale.Receiver() {
        @Override
        public void onAdvertisement(BroadData broadData) {
            if (scanning) {
                getAicareDevice(broadData);
            }
        }

        @Override
        public void onBodyFat(BodyFatData bodyFatData) {
            onGetFatData(false, bodyFatData);
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof WBYService.WBYBinder) {
                binder = (WBYService.WBYBinder) service;
                SimulatedScale.addReceiver(scaleReceiver);
                onServiceBinded(binder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
            onServiceUnbinded();
        }
    };

    protected boolean isBLEEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Asks the system to switch Bluetooth on. */
    protected void showBLEDialog() {
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
    }

    /** Binds WBYService (once); with an address, connects to that scale as well. */
    protected void bindService(String address) {
        if (!bound) {
            bound = bindService(new Intent(this, WBYService.class), connection, Context.BIND_AUTO_CREATE);
        }
        if (address != null) {
            startConnect(address);
        }
    }

    /** Starts a scan; the advertisements of the scales in range arrive in getAicareDevice. */
    protected void startScan() {
        scanning = true;
    }

    protected void stopScan() {
        scanning = false;
    }

    /** Connects to the scale at address. None answers, so the attempt times out. */
    protected void startConnect(final String address) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onStateChanged(address, STATE_CONNECTING);
                onStateChanged(address, STATE_TIME_OUT);
            }
        });
    }

    protected boolean isDeviceConnected() {
        return connectState == STATE_CONNECTED
                || connectState == STATE_SERVICES_DISCOVERED
                || connectState == STATE_INDICATION_SUCCESS;
    }

    /** Connection state changes; subclasses call super first. */
    protected void onStateChanged(String deviceAddress, int state) {
        connectState = state;
    }

    @Override
    protected void onDestroy() {
        stopScan();
        SimulatedScale.removeReceiver(scaleReceiver);
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        super.onDestroy();
    }

    protected abstract void onError(String errMsg, int errCode);

    protected abstract void onGetWeightData(WeightData weightData);

    protected abstract void onGetSettingStatus(int status);

    protected abstract void onGetResult(int index, String result);

    protected abstract void onGetFatData(boolean isHistory, BodyFatData bodyFatData);

    protected abstract void onGetDecimalInfo(DecimalInfo decimalInfo);

    protected abstract void onGetAlgorithmInfo(AlgorithmInfo algorithmInfo);

    protected abstract void onServiceBinded(WBYService.WBYBinder binder);

    protected abstract void onServiceUnbinded();

    protected abstract void getAicareDevice(BroadData broadData);
}
