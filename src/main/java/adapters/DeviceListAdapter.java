/*
 * Feeds a list view one row per scale, reading a list it keeps by reference and does not copy, so
 * getCount and getView always see the caller's current entries. getView reuses a recycled row when
 * the list offers one and inflates the row layout otherwise, then fills its three text views from
 * the entry at that position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import aicare.net.cn.iweightlibrary.entity.BroadData;

import com.synedex.quanjiyang.R;

import java.util.List;

/**
 * Rows of the scale scan dialog: one scale each, with its name, address and signal strength. The
 * list is the dialog's own, so its changes show after notifyDataSetChanged.
 */
public class DeviceListAdapter extends BaseAdapter {

    private final Context context;
    private final List<BroadData> devices;

    public DeviceListAdapter(Context context, List<BroadData> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes when entries before it are
        // removed or the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Passing parent with attachToRoot false gives the row its layout params from the list
            // without adding it; the list view adds the returned view itself.
            view = LayoutInflater.from(context).inflate(R.layout.device_list_row_layout, parent, false);
        }
        // A recycled row still shows the previous scale's texts, so all three fields are set on
        // every call.
        BroadData device = devices.get(position);
        ((TextView) view.findViewById(R.id.device_name)).setText(device.getName());
        ((TextView) view.findViewById(R.id.device_address)).setText(device.getAddress());
        ((TextView) view.findViewById(R.id.device_rssi)).setText(String.format("%sdBm", device.getRssi()));
        return view;
    }
}
