/*
 * Runs two device searches side by side and merges their hits into one sorted list for the view.
 * startSearch clears the shared devices list, restarts the WatchManager search with
 * searchListener, then starts a low-power scan through BluetoothLeScannerCompat in startBleScan.
 * Both callbacks add each result not already in devices, sort the list with DeviceCompare and push
 * the whole list to showDevices. Loading ends through the WatchManager search's onSearchStopped,
 * while the compat scan is stopped by a six-second timer or by onDestroy.
 */
package account;

import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.inuker.bluetooth.library.search.SearchResult;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.beans.mine.DeviceCompare;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import mvp.BasePresenter;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;
import io.reactivex.rxjava3.core.Observable;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import views.BleSearchView;
import app.base.WatchManager;

/**
 * 蓝牙搜索
 */
public class BleSearchPresenter extends BasePresenter<BleSearchView> {


    public WatchManager bluetoothClient;
    public BluetoothLeScannerCompat bleScanner;
    /**
     * Filled by both search callbacks and emptied at each startSearch; contains() decides
     * duplicates, so what counts as the same device rests on SearchResult.equals.
     */
    public List<SearchResult> devices = new ArrayList<>();
    /**
     * Callback of the running compat scan, kept so a later startBleScan or onDestroy can stop it;
     * null until the first scan.
     */
    public ScanCallback scanCallback;

    public BleSearchPresenter() {
        bluetoothClient = WatchManager.getInstance(QuanJiYangApplication.getInstance());
        bluetoothClient.unregisterListener(connectStatusListener);
        //低功耗的扫描
        bleScanner = BluetoothLeScannerCompat.getScanner();
    }


    /**
     * 开始搜索
     */
    public void startSearch() {
        // Checked first, so with the adapter off no search starts and loading is never shown.
        if (!BluetoothUtils.isBluetoothEnabled()) {
            getView().showMessage("蓝牙没有开启");
            return;
        }
        //开始搜索
        devices.clear();
        // Stops any search left from an earlier call before starting a new one with the same
        // listener.
        bluetoothClient.stopSearch();
        bluetoothClient.searchDevices(searchListener);
        startBleScan();
        getView().showLoading();
    }

    public final SearchResponse searchListener = new SearchResponse() {
        @Override
        public void onSearchCanceled() {
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            String tag = BleSearchPresenter.this.tag;
            // Each device is kept once; the list is re-sorted and re-sent on every hit, so the
            // view always gets the full ordered list, not only the new entry.
            if (!devices.contains(device)) {
                devices.add(device);
            }
            Collections.sort(devices, new DeviceCompare());
            BleSearchPresenter.this.getView().showDevices(devices);
        }

        @Override
        public void onSearchStarted() {

        }

        @Override
        public void onSearchStopped() {
            // Loading is ended only here; the compat scan stopping does not touch it.
            BleSearchPresenter.this.getView().stopLoading();
        }
    };

    public final BluetoothStateListener connectStatusListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean connected) {
        }
    };


    @Override
    public void onDestroy() {
        // Stops both searches before super.onDestroy; the compat scan is stopped only if one was
        // started, since scanCallback stays null until then.
        if (bluetoothClient != null) {
            bluetoothClient.stopSearch();
        }
        if (bleScanner != null && scanCallback != null) {
            bleScanner.stopScan(scanCallback);
        }
        super.onDestroy();
    }


    /**
     * 开启低功耗的蓝牙搜索
     */
    public final void startBleScan() {
        //新的搜索设置
        ScanSettings settings = null;
        // On O and up the scan asks for extended advertisements, low latency and results batched
        // every 5000 ms; below O, null is passed as the settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings = new ScanSettings.Builder()
                    .setLegacy(false)
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setReportDelay(5000)
                    .build();
        }
        //开启过滤
        List<ScanFilter> filters = new ArrayList<>();
        // A filter built with no criteria, so it does not narrow the results.
        ScanFilter filter = new ScanFilter.Builder().build();
        filters.add(filter);
        //先关闭之前的搜索
        if (bleScanner != null && scanCallback != null) {
            // Stops the previous scan first; otherwise its callback would stay registered and two
            // callbacks would feed the same list.
            bleScanner.stopScan(scanCallback);
        }
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, @NonNull ScanResult result) {
                // Single results go through the batch handler, so both delivery modes share one
                // filter and merge path.
                onBatchScanResults(Collections.singletonList(result));
            }

            @Override
            public void onBatchScanResults(@NonNull List<ScanResult> result) {
                super.onBatchScanResults(result);
                for (int i = 0; i < result.size(); i++) {
                    ScanResult r = result.get(i);
                    // Advertisements without a device name are skipped, so unnamed devices never
                    // reach the list.
                    if (TextUtils.isEmpty(r.getScanRecord().getDeviceName())) {
                        continue;
                    }
                    BluetoothDevice device = r.getDevice();
                    // Wrapped in the same SearchResult type the WatchManager search delivers, so
                    // both sources share one list and one comparator.
                    SearchResult searchRes = new SearchResult(device, r.getRssi(), r.getScanRecord().getBytes());
                    if (!devices.contains(searchRes)) {
                        devices.add(searchRes);
                        String tag = BleSearchPresenter.this.tag;
                    }
                }
                Collections.sort(devices, new DeviceCompare());
                BleSearchPresenter.this.getView().showDevices(devices);
            }
        };
        bleScanner.startScan(filters, settings, scanCallback);

        //搜索6秒钟
        final ScanCallback callback = scanCallback;
        // Stops the callback captured in the final local, so this scan ends six seconds after it
        // started even if a later startBleScan has replaced scanCallback by then.
        Observable.timer(6, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aLong -> {
                    //停止扫描
                    bleScanner.stopScan(callback);
                });
    }


}
