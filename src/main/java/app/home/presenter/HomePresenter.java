/*
 * Drives the main home screen: it fetches banners, activities, coupons, top categories, a paged
 * goods list and stores near the device, and pushes each result to HomeView. Goods paging is kept
 * in pageIndex, which refreshGoods resets and loadGoods advances after each non-empty page. Nearby
 * stores need a location, so requestLocation either reuses the cached fix or starts a
 * LocationHelper whose callback stores the fix and then loads stores. onDestroy stops location
 * updates and forgets the fix, so a later requestLocation starts locating again.
 */
package app.home.presenter;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.beans.coupon.CouponListBean;
import com.synedex.quanjiyang.beans.home.HomeActivityDto;
import com.synedex.quanjiyang.beans.home.HomeBannerListBean;
import com.synedex.quanjiyang.beans.home.HomeGoodsListBean;
import com.synedex.quanjiyang.beans.home.HomeNearbyStoresDto;
import com.synedex.quanjiyang.beans.home.HomeTopCategory;

import java.util.List;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.home.view.HomeView;
import app.location.LocationCallback;
import app.location.LocationHelper;
import mvp.BasePresenter;

/**
 * 首页Presenter
 */
public class HomePresenter extends BasePresenter<HomeView> {
    
    /**
     * Next goods page to request, counted from 1. It only moves forward when a page with items
     * arrives.
     */
    public int pageIndex = 1;
    public LocationHelper locationHelper;
    /**
     * Last fix from the location callback. It is null until the first fix and again after
     * onDestroy; loadNearbyStores reads it.
     */
    public AMapLocation location;
    
    /**
     * 请求定位
     */
    public void requestLocation() {
        // Without a cached fix, any earlier helper is stopped before a new one is made, so
        // repeated calls before the first fix do not leave an old helper running.
        if (location == null) {
            if (locationHelper != null) {
                locationHelper.stopLocation();
            }
            locationHelper = new LocationHelper(QuanJiYangApplication.getInstance(), new LocationCallback() {
                @Override
                public void onLocationChanged(AMapLocation loc) {
                    // The fix is cached before loading stores because loadNearbyStores reads it
                    // from the field. Every fix the helper reports reloads the store list.
                    location = loc;
                    loadNearbyStores();
                }
            });
            locationHelper.startLocation();
        } else {
            // With a cached fix, stores load at once and no new location request is made.
            loadNearbyStores();
        }
    }
    
    /**
     * 加载Banner
     */
    public void loadBanners() {
        ClientManager.getInstance().getConfig().getHomeBanners()
                .compose(getLifecycleProvider())
                .subscribe(new ResponseObserver<HomeBannerListBean>(getView()) {
                    @Override
                    public void onNext(HomeBannerListBean model) {
                        if (ObjectUtils.isEmpty(model.getData().getBanner())) {
                            return;
                        }
                        HomePresenter.this.getView().showBanners(model.getData().getBanner());
                    }
                });
    }
    
    /**
     * 加载活动列表
     */
    public void loadActivities() {
        ClientManager.getInstance().getConfig().getHomeActivities()
                .compose(getLifecycleProvider())
                .subscribe(new ResponseObserver<BaseDataBean<List<HomeActivityDto>>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<List<HomeActivityDto>> model) {
                        if (ObjectUtils.isEmpty(model.getData())) {
                            return;
                        }
                        HomeActivityDto activityDto = model.getData().get(0);
                        if (ObjectUtils.isEmpty(activityDto.getList())) {
                            return;
                        }
                        HomePresenter.this.getView().showActivities(activityDto.getList());
                    }
                });
    }
    
    /**
     * 加载优惠券列表
     */
    public void loadCoupons() {
        ClientManager.getInstance().getConfig().getCouponList()
                .compose(getLifecycleProvider())
                .subscribe(new ResponseObserver<CouponListBean>(getView()) {
                    @Override
                    public void onNext(CouponListBean model) {
                        // Coupon data is forwarded with no emptiness check, unlike the other
                        // loads, so showCoupons receives empty results too.
                        HomePresenter.this.getView().showCoupons(model.getData());
                    }
                });
    }
    
    /**
     * 加载顶部分类
     */
    public void loadTopCategories() {
        ClientManager.getInstance().getConfig().getHomeTopCategories()
                .compose(getLifecycleProvider())
                .subscribe(new ResponseObserver<HomeTopCategory>(getView()) {
                    @Override
                    public void onNext(HomeTopCategory model) {
                        if (ObjectUtils.isEmpty(model.getData())) {
                            return;
                        }
                        HomePresenter.this.getView().showTopCategories(model.getData());
                    }
                });
    }
    
    /**
     * 加载商品列表
     */
    public void loadGoods() {
        // Requests page pageIndex with a page size of 20. safeSubscribe wraps the observer so that
        // an exception thrown from onNext disposes the stream and is routed to onError.
        ClientManager.getInstance().getConfig().getHomeGoodsList(pageIndex, 20)
                .compose(getLifecycleProvider())
                .safeSubscribe(new ResponseObserver<HomeGoodsListBean>(getView()) {
                    @Override
                    public void onNext(HomeGoodsListBean model) {
                        if (ObjectUtils.isEmpty(model.getData())
                                || ObjectUtils.isEmpty(model.getData().getList())) {
                            return;
                        }
                        // Page 1 replaces the list and later pages append. The counter moves on
                        // only after a non-empty page, so an empty page is requested again on the
                        // next call. Example: refreshGoods sets 1, page 1 with 20 items is shown,
                        // pageIndex becomes 2, and the next loadGoods appends page 2.
                        if (pageIndex == 1) {
                            HomePresenter.this.getView().showGoodsFirstPage(model.getData().getList());
                        } else {
                            HomePresenter.this.getView().appendGoods(model.getData().getList());
                        }
                        pageIndex++;
                    }
                });
    }
    
    /**
     * 加载附近门店
     */
    public void loadNearbyStores() {
        // Precondition: location must be non-null. requestLocation only reaches this once a fix
        // exists.
        ClientManager.getInstance().getConfig().getNearbyStores(location.getLatitude(), location.getLongitude(), 1)
                .compose(getLifecycleProvider())
                .subscribe(new ResponseObserver<HomeNearbyStoresDto>(getView()) {
                    @Override
                    public void onNext(HomeNearbyStoresDto model) {
                        // A result with no stores leaves the current store list on screen.
                        if (ObjectUtils.isNotEmpty(model.getData().getList())) {
                            HomePresenter.this.getView().showNearbyStores(model.getData().getList());
                        }
                    }
                });
    }
    
    /**
     * 刷新商品列表
     */
    public void refreshGoods() {
        // Resetting before loading routes the response to showGoodsFirstPage, so the list is
        // replaced rather than appended.
        pageIndex = 1;
        loadGoods();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the helper ends callbacks that would otherwise write location and start store
        // loads after teardown. Clearing location makes the next requestLocation locate afresh.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
        location = null;
    }
}
