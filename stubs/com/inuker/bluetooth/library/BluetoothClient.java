// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here): the BLE
// client. The phone side is real (adapter state, Bluetooth on/off and bond broadcasts); the device
// side is a plain stand-in with no device in range: a search finds nothing and stops, and every
// request to a device (connect, notify, write, MTU) answers REQUEST_FAILED. Callbacks arrive on
// the main thread, after the call returns.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothClient {
    /** Code of a request that did not succeed. */
    private static final int REQUEST_FAILED = -1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<BluetoothBondListener> bondListeners = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;

    /** The search in progress and its pending end, or null. */
    private SearchResponse searching;
    private Runnable searchEnd;

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isBluetoothOpened() {
        return BluetoothUtils.isBluetoothEnabled();
    }

    /**
     * Starts a search. No device is in range, so it reports its start, finds nothing and stops.
     * A search still running is canceled first.
     */
    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        searching = response;
        searchEnd = new Runnable() {
            @Override
            public void run() {
                if (searching == response) {
                    searching = null;
                    searchEnd = null;
                    response.onSearchStopped();
                }
            }
        };
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (searching == response) {
                    response.onSearchStarted();
                }
            }
        });
        handler.post(searchEnd);
    }

    /** Cancels the search in progress, if any. */
    public void stopSearch() {
        final SearchResponse response = searching;
        if (response == null) {
            return;
        }
        handler.removeCallbacks(searchEnd);
        searching = null;
        searchEnd = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onSearchCanceled();
            }
        });
    }

    /** No device answers, so the connect fails. */
    public void connect(String mac, BleConnectOptions options, final BleConnectResponse response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED, null);
            }
        });
    }

    /** Nothing is connected, so there is nothing to disconnect. */
    public void disconnect(String mac) {
    }

    /** One of BluetoothProfile.STATE_*; never connected here. */
    public int getConnectStatus(String mac) {
        return BluetoothProfile.STATE_DISCONNECTED;
    }

    public void requestMtu(String mac, int mtu, final BleMtuResponse response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED, null);
            }
        });
    }

    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED);
            }
        });
    }

    public void write(String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED);
            }
        });
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
            ensureReceiver();
        }
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    public void registerBluetoothBondListener(BluetoothBondListener listener) {
        if (listener != null && !bondListeners.contains(listener)) {
            bondListeners.add(listener);
            ensureReceiver();
        }
    }

    public void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        bondListeners.remove(listener);
    }

    /** Listens to the system's Bluetooth on/off and bond broadcasts once a listener exists. */
    private void ensureReceiver() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                        for (BluetoothStateListener listener : stateListeners) {
                            listener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                        }
                    }
                } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                    if (device != null) {
                        for (BluetoothBondListener listener : bondListeners) {
                            listener.onBondStateChanged(device.getAddress(), bondState);
                        }
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context.registerReceiver(receiver, filter);
    }
}
