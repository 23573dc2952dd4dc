// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth.library, not served here): the BLE
// client. The phone side is real (adapter state, Bluetooth on/off and bond broadcasts); the device
// side is a plain stand-in with no BLE device in range: a BLE search finds nothing and stops, and every
// request to a device (connect, notify, write, MTU) answers REQUEST_FAILED. A classic search
// runs the adapter's discovery and reports the devices the system finds. Callbacks arrive on
// the main thread, after the call returns. Once SimulatedWatch.install() has put the simulated
// watch in range, a BLE search finds it and requests to its address go to it (see SimulatedWatch).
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
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothClient {
    /** Code of a request that did not succeed. */
    private static final int REQUEST_FAILED = -1;
    /** Code of a request that succeeded. */
    private static final int REQUEST_SUCCESS = 0;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<BluetoothBondListener> bondListeners = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;

    /** The search in progress and its pending end, or null. */
    private SearchResponse searching;
    private Runnable searchEnd;
    /** Receives the system's ACTION_FOUND while a classic search runs, or null. */
    private BroadcastReceiver discoveryReceiver;

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isBluetoothOpened() {
        return BluetoothUtils.isBluetoothEnabled();
    }

    /**
     * Starts a search. Its classic tasks run the adapter's discovery for their durations and
     * report each device the system finds (ACTION_FOUND); no BLE device is in range, so BLE tasks
     * find nothing and take no time. A search still running is canceled first.
     */
    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        searching = response;
        searchEnd = new Runnable() {
            @Override
            public void run() {
                if (searching == response) {
                    finishDiscovery();
                    searching = null;
                    searchEnd = null;
                    response.onSearchStopped();
                }
            }
        };
        int classicDuration = 0;
        for (SearchRequest.SearchTask task : request.getTasks()) {
            if (task.isBluetoothClassicSearch()) {
                classicDuration += task.getSearchDuration();
            }
        }
        final boolean classic = classicDuration > 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (searching == response) {
                    response.onSearchStarted();
                    if (classic) {
                        startDiscovery(response);
                    }
                }
            }
        });
        final SimulatedWatch watch = SimulatedWatch.get();
        if (watch != null && classicDuration < totalDuration(request)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (searching == response) {
                        response.onDeviceFounded(new SearchResult(watch.device(), SimulatedWatch.RSSI, watch.scanRecord()));
                    }
                }
            });
        }
        handler.postDelayed(searchEnd, classicDuration);
    }

    /** The duration of all tasks; more than the classic ones means the search has a BLE task. */
    private static int totalDuration(SearchRequest request) {
        int total = 0;
        for (SearchRequest.SearchTask task : request.getTasks()) {
            total += task.getSearchDuration();
        }
        return total;
    }

    /** Runs the adapter's classic discovery, passing each device found to response. */
    private void startDiscovery(final SearchResponse response) {
        discoveryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (searching == response && device != null) {
                    short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
                    response.onDeviceFounded(new SearchResult(device, rssi, null));
                }
            }
        };
        context.registerReceiver(discoveryReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.startDiscovery();
        }
    }

    private void finishDiscovery() {
        if (discoveryReceiver == null) {
            return;
        }
        context.unregisterReceiver(discoveryReceiver);
        discoveryReceiver = null;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
    }

    /** Cancels the search in progress, if any. */
    public void stopSearch() {
        final SearchResponse response = searching;
        if (response == null) {
            return;
        }
        handler.removeCallbacks(searchEnd);
        finishDiscovery();
        searching = null;
        searchEnd = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onSearchCanceled();
            }
        });
    }

    /** The simulated watch when it is in range and has this address, else null. */
    private static SimulatedWatch watchAt(String mac) {
        SimulatedWatch watch = SimulatedWatch.get();
        return watch != null && watch.matches(mac) ? watch : null;
    }

    /** The simulated watch when it has this address and is connected, else null. */
    private static SimulatedWatch connectedWatchAt(String mac) {
        SimulatedWatch watch = watchAt(mac);
        return watch != null && watch.isConnected() ? watch : null;
    }

    /** Connects to the simulated watch; any other device does not answer, so the connect fails. */
    public void connect(String mac, BleConnectOptions options, final BleConnectResponse response) {
        final SimulatedWatch watch = watchAt(mac);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (watch != null && SimulatedWatch.get() == watch) {
                    watch.connect();
                    response.onResponse(REQUEST_SUCCESS, watch.profile());
                } else {
                    response.onResponse(REQUEST_FAILED, null);
                }
            }
        });
    }

    /** Drops the link to the simulated watch; nothing else is ever connected. */
    public void disconnect(String mac) {
        SimulatedWatch watch = watchAt(mac);
        if (watch != null) {
            watch.disconnect();
        }
    }

    /** One of BluetoothProfile.STATE_*; only the simulated watch is ever connected. */
    public int getConnectStatus(String mac) {
        return connectedWatchAt(mac) != null ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED;
    }

    /** The simulated watch grants up to 247 bytes. */
    public void requestMtu(String mac, final int mtu, final BleMtuResponse response) {
        final SimulatedWatch watch = connectedWatchAt(mac);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (watch != null && watch.isConnected()) {
                    response.onResponse(REQUEST_SUCCESS, Math.min(mtu, 247));
                } else {
                    response.onResponse(REQUEST_FAILED, null);
                }
            }
        });
    }

    /** Enables the simulated watch's notifications; they then arrive through response.onNotify. */
    public void notify(String mac, final UUID service, final UUID character, final BleNotifyResponse response) {
        final SimulatedWatch watch = connectedWatchAt(mac);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (watch != null && watch.isConnected()) {
                    watch.enableNotify(service, character, response);
                    response.onResponse(REQUEST_SUCCESS);
                } else {
                    response.onResponse(REQUEST_FAILED);
                }
            }
        });
    }

    /** Writes to the simulated watch, which answers through its notifications. */
    public void write(String mac, UUID service, UUID character, final byte[] value, final BleWriteResponse response) {
        final SimulatedWatch watch = connectedWatchAt(mac);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (watch != null && watch.isConnected()) {
                    response.onResponse(REQUEST_SUCCESS);
                    watch.receive(value);
                } else {
                    response.onResponse(REQUEST_FAILED);
                }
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
