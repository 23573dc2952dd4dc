/*
 * Runs a BLE device search on the platform's older BluetoothAdapter LE scan API, as a
 * DeviceSearcher. Each advertisement becomes a SearchResult passed to deliverScanResult.
 * startScanning calls the superclass with the listener before the adapter scan starts, while
 * stopScanning and release stop the adapter scan before calling the superclass. One shared
 * instance is reached through getInstance.
 */
package bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

import com.inuker.bluetooth.library.search.SearchResult;

import bleutil.BleLog;
import bleutil.BleUtils;
import search.SearchListener;
import searcher.DeviceSearcher;

public class BleScanner extends DeviceSearcher {

    /**
     * One callback object serves both start and stop, because stopLeScan must get the same
     * instance that was passed to startLeScan.
     */
    @SuppressWarnings("deprecation")
    public final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi,
                             final byte[] scanRecord) {
            deliverScanResult(new SearchResult(device, rssi, scanRecord));
        }
    };

    public BleScanner() {
        super.bluetoothAdapter = BleUtils.getBluetoothAdapter();
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so the adapter is fetched on the first
         * getInstance call.
         */
        public static BleScanner INSTANCE = new BleScanner();

        public static BleScanner getInstance() {
            return INSTANCE;
        }
    }

    public static BleScanner getInstance() {
        return InstanceHolder.getInstance();
    }


    @SuppressWarnings("deprecation")
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void stopScanning() {
        bluetoothAdapter.stopLeScan(scanCallback);
        super.stopScanning();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void startScanning(SearchListener callback) {
        super.startScanning(callback);
        bluetoothAdapter.startLeScan(scanCallback);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void release() {
        try {
            // Errors while stopping are logged and swallowed, so super.release still runs.
            bluetoothAdapter.stopLeScan(scanCallback);
        } catch (Exception e) {
            BleLog.logError(e);
        }
        super.release();
    }

}
