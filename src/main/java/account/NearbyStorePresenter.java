/*
 * Finds stores near the user, page by page. startLocating gets a location through LocationHelper
 * and caches it; once cached, later calls skip locating and request the next page with the same
 * coordinates. requestNearbyStores sends latitude, longitude and pageNo, and advances pageNo only
 * when a page comes back non-empty.
 */
package account;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.beans.home.HomeNearbyStoresDto;

import app.api.ClientManager;
import app.location.LocationCallback;
import app.location.LocationHelper;
import mvp.BasePresenter;
import app.net.ResponseObserver;
import views.NearbyStoreView;

/**
 * 附近的门店
 */
public class NearbyStorePresenter extends BasePresenter<NearbyStoreView> {

    /**
     * Next page to request, starting at 1; raised only after a non-empty page, so an empty page
     * leaves it and the next call asks for the same page.
     */
    public int pageNo = 1;
    public LocationHelper locationHelper;
    /**
     * Cached fix; once set, startLocating goes straight to the store request. Cleared in
     * onDestroy.
     */
    public AMapLocation location;


    /**
     * 开始定位
     */
    public void startLocating() {
        if (location == null) {
            // Stops an earlier helper before replacing it, so two helpers from this presenter do
            // not run at once.
            if (locationHelper != null) {
                locationHelper.stopLocation();
            }
            locationHelper = new LocationHelper(QuanJiYangApplication.getInstance(), new LocationCallback() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // Each location update overwrites the cache and triggers another page request.
                    NearbyStorePresenter.this.location = location;
                    requestNearbyStores();
                }
            });
            locationHelper.startLocation();
        } else {
            requestNearbyStores();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
        location = null;
    }

    /**
     * 请求附近的门店
     */
    public final void requestNearbyStores() {
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getNearbyStores(location.getLatitude(), location.getLongitude(), pageNo)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<HomeNearbyStoresDto>(getView()) {
                    @Override
                    public void onNext(HomeNearbyStoresDto result) {
                        if (ObjectUtils.isNotEmpty(result.getData().getList())) {
                            pageNo++;
                            NearbyStorePresenter.this.getView().showNearbyStores(result.getData().getList());
                        }
                    }
                });

    }


}
