/*
 * Fetches three home-page sections (banners, brand names and activities) from the config API and
 * hands each non-empty result to the attached HomeExtraView. Every request is composed with
 * getLifecycleProvider(), so its subscription follows the presenter's lifecycle. Each
 * ResponseObserver is built with the view. The three loads share no state and can be called in any
 * order.
 */
package app.home.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.home.HomeActivityDto;
import com.synedex.quanjiyang.beans.home.HomeBannerListBean;

import java.util.List;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.home.view.HomeExtraView;
import mvp.BasePresenter;

/**
 * 首页其他部分Presenter
 */
public class HomeExtraPresenter extends BasePresenter<HomeExtraView> {
    
    /**
     * 加载Banner
     */
    public void loadBanners() {
        ClientManager.getInstance().getConfig().getHomeBanners()
                .compose(getLifecycleProvider())
                .subscribe(new ResponseObserver<HomeBannerListBean>(getView()) {
                    @Override
                    public void onNext(HomeBannerListBean model) {
                        // A null or empty banner list returns early, so banners already on screen
                        // stay as they are.
                        if (ObjectUtils.isEmpty(model.getData().getBanner())) {
                            return;
                        }
                        HomeExtraPresenter.this.getView().showBanners(model.getData().getBanner());
                    }
                });
    }
    
    /**
     * Loads brand names. showAboutBanners is only called when ObjectUtils.isNotEmpty holds for the returned list, so
     * otherwise the view keeps what it had.
     */
    public void loadBrands() {
        ClientManager.getInstance().getConfig().getBrandList()
                .compose(getLifecycleProvider())
                .subscribe(new ResponseObserver<BaseDataBean<List<String>>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<List<String>> model) {
                        if (ObjectUtils.isNotEmpty(model.getData())) {
                            HomeExtraPresenter.this.getView().showAboutBanners(model.getData());
                        }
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
                        // Only the first HomeActivityDto of the response is used, and its inner
                        // list is what the view shows. For example, data [A, B] where A's list is
                        // empty shows nothing, even if B has items.
                        HomeActivityDto activityDto = model.getData().get(0);
                        if (ObjectUtils.isEmpty(activityDto.getList())) {
                            return;
                        }
                        HomeExtraPresenter.this.getView().showActivities(activityDto.getList());
                    }
                });
    }
}
