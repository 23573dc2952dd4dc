package app.home.presenter;

import com.blankj.utilcode.util.r_2;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.home.HomeActivityDto;
import com.synedex.quanjiyang.beans.home.HomeBannerListBean;

import java.util.List;

import app.api.ClientManager;
import app.api.ResponseObserver;
import app.home.view.HomeExtraView;
import app.mvp.BasePresenter;

/**
 * 首页其他部分Presenter
 */
public class HomeExtraPresenter extends BasePresenter<HomeExtraView> {
    
    /**
     * 加载Banner
     */
    public void loadBanners() {
        // Same banner handling as HomePresenter: the view is left unchanged when the check on the
        // banner list holds.
        ClientManager.getInstance().getConfig().getHomeBanners()
                .e(getLifecycleProvider())
                .a(new ResponseObserver<HomeBannerListBean>(getView()) {
                    @Override
                    public void onNext(HomeBannerListBean model) {
                        if (r_2.c(model.getData().getBanner())) {
                            return;
                        }
                        HomeExtraPresenter.this.getView().showBanners(model.getData().getBanner());
                    }
                });
    }
    
    /**
     * Loads brand names. showBrands is only called when r_2.f holds for the returned list, so
     * otherwise the view keeps what it had.
     */
    public void loadBrands() {
        ClientManager.getInstance().getConfig().getBrandList()
                .e(getLifecycleProvider())
                .a(new ResponseObserver<BaseDataBean<List<String>>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<List<String>> model) {
                        if (r_2.f(model.getData())) {
                            HomeExtraPresenter.this.getView().showBrands(model.getData());
                        }
                    }
                });
    }
    
    /**
     * 加载活动列表
     */
    public void loadActivities() {
        ClientManager.getInstance().getConfig().getHomeActivities()
                .e(getLifecycleProvider())
                .a(new ResponseObserver<BaseDataBean<List<HomeActivityDto>>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<List<HomeActivityDto>> model) {
                        if (r_2.c(model.getData())) {
                            return;
                        }
                        // Only the first activity group is shown. Any later groups are ignored, as
                        // in HomePresenter.
                        HomeActivityDto activityDto = model.getData().get(0);
                        if (r_2.c(activityDto.getList())) {
                            return;
                        }
                        HomeExtraPresenter.this.getView().showActivities(activityDto.getList());
                    }
                });
    }
}
