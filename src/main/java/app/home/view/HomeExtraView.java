package app.home.view;

import com.synedex.quanjiyang.beans.home.BannerBean;
import com.synedex.quanjiyang.beans.home.HomeActivityBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Contract of HomeExtraPresenter (the newer home page): banners, activities and the brand
 * pictures shown in the "about" banner.
 */
public interface HomeExtraView extends LoadingView {
    void showBanners(List<BannerBean> banners);

    void showActivities(List<HomeActivityBean> activities);

    void showAboutBanners(List<String> pictures);
}
