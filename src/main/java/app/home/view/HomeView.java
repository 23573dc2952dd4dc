package app.home.view;

import com.synedex.quanjiyang.beans.GoodsInfoBean;
import com.synedex.quanjiyang.beans.category.CategoryItemBean;
import com.synedex.quanjiyang.beans.coupon.CouponBean;
import com.synedex.quanjiyang.beans.home.BannerBean;
import com.synedex.quanjiyang.beans.home.HomeActivityBean;
import com.synedex.quanjiyang.beans.home.HomeStoreBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Home page contract of HomePresenter: banners, activities, top categories, coupons, nearby
 * stores and the goods list (first page replaces, later pages append).
 */
public interface HomeView extends LoadingView {
    void showBanners(List<BannerBean> banners);

    void showActivities(List<HomeActivityBean> activities);

    void showTopCategories(List<CategoryItemBean> categories);

    void showCoupons(List<CouponBean> coupons);

    void showNearbyStores(List<HomeStoreBean> stores);

    void showGoodsFirstPage(List<GoodsInfoBean> goods);

    void appendGoods(List<GoodsInfoBean> goods);
}
