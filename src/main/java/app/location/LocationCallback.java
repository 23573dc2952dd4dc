package app.location;

import com.amap.api.location.AMapLocation;

/**
 * Results of one LocationHelper. Subclasses override what they need; the defaults do nothing.
 */
public abstract class LocationCallback {

    /**
     * Called when locating starts, before any result.
     */
    public void onStart() {
    }

    /**
     * A fix with error code 0.
     */
    public void onLocationChanged(AMapLocation location) {
    }

    /**
     * No fix: the client could not be created or AMap answered with an error code.
     */
    public void onLocationFailed() {
    }
}
