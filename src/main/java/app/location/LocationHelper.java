package app.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One AMap location request: a single high-accuracy fix with its address (province, city,
 * district, adcode), handed to the callback.
 */
public class LocationHelper implements AMapLocationListener {

    public final Context context;
    public final LocationCallback callback;
    public AMapLocationClient client;

    public LocationHelper(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The client is made on first start. When AMap refuses to make it (e.g. privacy consent not
     * given), the failure callback runs at once.
     */
    public void startLocation() {
        callback.onStart();
        if (client == null) {
            try {
                client = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onLocationFailed();
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(this);
        }
        client.startLocation();
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }

    /**
     * Stops and frees the client; a later startLocation makes a new one.
     */
    public void destroy() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            callback.onLocationChanged(location);
        } else {
            callback.onLocationFailed();
        }
    }
}
