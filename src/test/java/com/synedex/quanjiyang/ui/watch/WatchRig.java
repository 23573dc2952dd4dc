package com.synedex.quanjiyang.ui.watch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.inuker.bluetooth.library.SimulatedWatch;
import com.inuker.bluetooth.library.model.BleGattProfile;

import java.time.Duration;

import app.base.WatchManager;
import app.callback.DeviceStatusListener;
import app.data.SocialMsgData;
import app.listener.ConnectResultCallback;
import app.listener.ResponseCallback;
import app.protocol.ProtocolCallback;
import app.settings.DeviceConfig;
import app.settings.SettingsWriter;

/**
 * A fresh WatchManager with Bluetooth on and the simulated watch in range (the screen tests);
 * connectAndVerify drives WatchManager the way MyHeathStatusActivity does: connect, then verify
 * the password, and wait for the watch's reminder status that lets the screen read.
 */
final class WatchRig {
    static final ProtocolCallback NO_OP = code -> { };

    final SimulatedWatch watch;
    final WatchManager manager;
    int notifyCode = -100;
    boolean ready;

    WatchRig() {
        // One WatchManager (and its settings) per test, on this test's application.
        WatchManager.instance = null;
        SettingsWriter.instance = null;
        DeviceConfig.instance = null;
        Utils.init(RuntimeEnvironment.getApplication());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        watch = SimulatedWatch.install();
        manager = WatchManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** connectDevice, then on notify 0 verifyPassword("0000"), as the screen's connectAndSync/initDevice. */
    void connectAndVerify() {
        manager.connectDevice(SimulatedWatch.ADDRESS, SimulatedWatch.NAME, new ResponseCallback() {
            @Override
            public void onConnectResponse(int code, BleGattProfile profile, boolean oadModel) {
            }
        }, new ConnectResultCallback() {
            @Override
            public void onNotifyResponse(int code) {
                notifyCode = code;
                if (code == 0) {
                    manager.verifyPassword(NO_OP, data -> { }, list -> { }, new DeviceStatusListener() {
                        @Override
                        public void onSocialMsgSupport(SocialMsgData data) {
                            ready = true;
                        }

                        @Override
                        public void onSocialMsgSupportSecondary(SocialMsgData data) {
                        }
                    }, "0000", false);
                }
            }
        });
        idle(3);
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    void release() {
        SimulatedWatch.uninstall();
        WatchManager.instance = null;
    }
}
