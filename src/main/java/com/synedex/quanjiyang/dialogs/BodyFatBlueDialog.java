/*
 * Lists scan results in a center popup and lets the user pick one. The host supplies a
 * ScanListener to start and stop scanning and to receive the choice, feeds each result in through
 * setDevice, and reports the scan state through setScanning, since the dialog never sets scanning
 * itself. devices and adapter are created in onCreate, so setDevice and clearDevices need onCreate
 * to have run first.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import aicare.net.cn.iweightlibrary.entity.BroadData;

import com.velradex.core.ui.dialog.BaseCenterPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.BodyFatBlueDialogLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import adapters.DeviceListAdapter;
import com.lxj.xpopup.XPopup;

public class BodyFatBlueDialog extends BaseCenterPopup<BodyFatBlueDialogLayoutBinding> {

    public List<BroadData> devices;
    public DeviceListAdapter adapter;
    public ScanListener listener;
    public boolean scanning;
    /**
     * A single key object is reused as the search probe by every setDevice call, and its address
     * is overwritten each time.
     */
    public final BroadData.DeviceKey deviceKey = new BroadData.DeviceKey();

    public interface ScanListener {
        void startScan2();
        void stop();
        void onDeviceSelected(BroadData device);
    }

    public BodyFatBlueDialog(@NonNull Context context, ScanListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        devices = new ArrayList<>();
        bindListeners();
        adapter = new DeviceListAdapter(getContext(), devices);
        binding.listView.setAdapter(adapter);
        refreshState();
    }

    public final void clearDevices() {
        devices.clear();
        adapter.notifyDataSetChanged();
    }

    public final void bindListeners() {
        // Scanning is stopped and the popup is dismissed before the tapped item, cast to
        // BroadData, is handed to the listener.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            stopScanning();
            dismiss();
            listener.onDeviceSelected((BroadData) adapter.getItem(position));
        });
        binding.confirmButton.setOnClickListener(view -> {
            if(view.getId() == R.id.confirmButton){
                // The button exits while a scan is reported and restarts otherwise; refreshState
                // clears the list and asks for a new scan.
                if(scanning){
                    stopScanning();
                    dismiss();
                }else{
                    refreshState();
                }
            }
        });

    }

    public void showDialog() {

        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();

    }

    @Override
    public BodyFatBlueDialogLayoutBinding getViewBinding() {
        return BodyFatBlueDialogLayoutBinding.bind(getContentView());
    }

    public void refreshState() {
        clearDevices();

        binding.emptyText.setVisibility(View.GONE);

        // devices was just cleared, so this test always passes and the empty text becomes the
        // list's empty view, which ListView shows while the adapter has no rows.
        if (devices.isEmpty()) {
            binding.listView.setEmptyView(binding.emptyText);
        }
        binding.confirmButton.setText("退出");
        // A scan is requested only when the host has not reported one running.
        if (!scanning) {
            listener.startScan2();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScanning();
    }

    public final void stopScanning() {
        // This acts only if the host reported scanning; it relabels the button and calls
        // listener.stop but leaves scanning unchanged until setScanning is called.
        if (scanning) {
            if (binding.confirmButton != null) {
                binding.confirmButton.setText("搜索");
                listener.stop();
            }
        }
    }

    public void setDevice(BroadData device) {
        BroadData exist;
        // Look up an already listed device by its address
        deviceKey.address = device.getAddress();
        // indexOf compares using deviceKey's equals; a hit is updated in place with the new
        // signal, name and specific data and keeps its position, while a miss appends the device.
        int index = devices.indexOf(deviceKey);
        if (index >= 0) {
            exist = devices.get(index);
            exist.setRssi(device.getRssi());
            exist.setName(device.getName());
            exist.setSpecificData(device.getSpecificData());
            adapter.notifyDataSetChanged();
        } else {
            devices.add(device);
            adapter.notifyDataSetChanged();
        }
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.body_fat_blue_dialog_layout;
    }
}
