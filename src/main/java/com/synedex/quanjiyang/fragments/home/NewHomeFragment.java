/*
 * Builds the home screen from two image carousels, an activity section and several entry buttons,
 * with pull-to-refresh. onPreInit shows the loading state and configures both Banner widgets.
 * initView wires the click and refresh listeners and checks a permission. initData asks
 * HomeExtraPresenter for banners, activities and brands, and the presenter answers through the
 * HomeExtraView callbacks showBanners, showAboutBanners and showActivities. stopLoading closes the
 * refresh header, so a pull-to-refresh that reruns initData ends when loading ends, and the
 * carousels autoplay only between onResume and onPause.
 */
package com.synedex.quanjiyang.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.fragment.BaseMvpFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.home.HomeAboutBannerAdapter;
import com.synedex.quanjiyang.adapters.home.HomeBannerListAdapter;
import com.synedex.quanjiyang.beans.home.BannerBean;
import com.synedex.quanjiyang.beans.home.HomeActivityBean;
import com.synedex.quanjiyang.databinding.FragmentNewHomeBinding;
import com.synedex.quanjiyang.ui.common.WebViewActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import app.home.presenter.HomeExtraPresenter;

import app.util.RedirectHelper;
import app.util.ClickUtils;
import app.util.LocationPermissions;

import pub.devrel.easypermissions.EasyPermissions;

import app.route.RouteHelper;

import app.home.view.HomeExtraView;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class NewHomeFragment extends BaseMvpFragment<FragmentNewHomeBinding, HomeExtraPresenter> implements HomeExtraView {
    /**
     * Created in onPreInit with no items; the carousel contents arrive later through showBanners.
     */
    public HomeBannerListAdapter bannerListAdapter;//列表轮播图适配器
    public HomeAboutBannerAdapter aboutBannerAdapter;//关于轮播图适配器


    /**
     * Pull-to-refresh reruns the whole initData load; the refresh header is closed in stopLoading,
     * not here.
     */
    private void onRefresh(RefreshLayout kernel) {
        initData();
    }

    /**
     * t is the clicked item from the list given to showBanners, so the cast holds while
     * secondBanner is only fed BannerBean items; position is not used.
     */
    public static void onBannerClick(Object t, int position) {
        BannerBean bannerBean = (BannerBean) t;
        RedirectHelper.handleBannerRedirect(bannerBean);
    }

    public static void onFirstEntryClick(View v) {
        RouteHelper.openEntry();
    }

    public static void onSecondEntryClick(View v) {
        RouteHelper.openEntry();
    }

    /**
     * Unlike the right-button handlers, this one opens the alternate entry route.
     */
    public static void onThirdEntryClick(View v) {
        RouteHelper.openAlternateEntry();
    }

    /**
     * Of all the click handlers, only this one is registered through
     * ClickUtils.setGuardedClickListener rather than directly.
     */
    public static void onQuestionnaireClick(View v) {
        WebViewActivity.startQuestionnaireMainPage();
    }

    /**
     * The arguments Bundle is empty and nothing in this class reads it.
     */
    public static NewHomeFragment newHomeInstance() {
        Bundle args = new Bundle();
        NewHomeFragment fragment = new NewHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Three independent requests; each result comes back through its own view callback, and
        // this code does not fix their order of arrival.
        presenter.loadBanners();
        presenter.loadActivities();
        presenter.loadBrands();
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.secondBanner.setOnBannerListener(NewHomeFragment::onBannerClick);
        binding.rightButton.setOnClickListener(NewHomeFragment::onFirstEntryClick);
        binding.rightButton.setOnClickListener(NewHomeFragment::onSecondEntryClick);
        binding.contentLayout.setOnClickListener(NewHomeFragment::onThirdEntryClick);
        ClickUtils.setGuardedClickListener(binding.leftButton, NewHomeFragment::onQuestionnaireClick);
        //友盟统计需要获取状态权限
        startUmengPermission();
    }

    /**
     * EasyPermissions calls this method again once request code 101 is granted, so this value must
     * equal the code passed to requestPermissions below; on that second call hasPermissions is
     * true and nothing more happens.
     */
    @AfterPermissionGranted(101)
    private void startUmengPermission() {
        // A request is made only when a permission in LocationPermissions.permissions is missing,
        // with a rationale saying statistics need the phone-state permission.
        if (!EasyPermissions.hasPermissions(getContext(), LocationPermissions.permissions)) {
            EasyPermissions.requestPermissions(this,
                    "数据统计需要读取手机状态权限", 101,
                    LocationPermissions.permissions);

        }
    }

    @Override
    public HomeExtraPresenter getPresenter() {
        // A new presenter is built on each call; BaseMvpFragment decides when it is called.
        return new HomeExtraPresenter();
    }

    @Override
    public FragmentNewHomeBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentNewHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void showBanners(List<BannerBean> datas) {
        // setDatas replaces the carousel contents, so a refresh shows the new list instead of
        // adding to the old one.
        binding.secondBanner.setDatas(datas);
    }

    @Override
    public void showAboutBanners(List<String> topTemp) {
        binding.banner.setDatas(topTemp);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        // The loading state starts before any request is sent and is cleared through stopLoading.
        showLoading();
        // Only pull-down refresh is used; the load-more footer is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        //初始化列表轮播图
        bannerListAdapter = new HomeBannerListAdapter(getContext(), null);
        binding.secondBanner.setAdapter(bannerListAdapter)
                .setOrientation(Banner.HORIZONTAL);
        binding.secondBanner.setOrientation(Banner.HORIZONTAL);
        binding.secondBanner.setIndicator(new RectangleIndicator(getContext()));
        binding.secondBanner.setIndicatorSelectedColorRes(R.color.theme_yellow);
        binding.secondBanner.setIndicatorNormalColorRes(R.color.theme_main_color);
        // Unselected dots are 5dp wide and the current page's mark is 15dp wide, so the active
        // page shows as a longer bar.
        binding.secondBanner.setIndicatorWidth(SizeUtils.dp2px(5.0F),
                SizeUtils.dp2px(15.0F));
        binding.secondBanner.setIndicatorHeight(SizeUtils.dp2px(5.0F));
        binding.secondBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.secondBanner.setIndicatorRadius(SizeUtils.dp2px(5.0F));
        binding.secondBanner.setIndicatorMargins(new IndicatorConfig.Margins(0,0,0, SizeUtils.dp2px(10.0F)));
        // Ties the carousel's autoplay to this fragment's lifecycle, along with the explicit
        // onStart and onStop calls below.
        binding.secondBanner.addBannerLifecycleObserver(this);

        //初始化关于轮播图
        aboutBannerAdapter = new HomeAboutBannerAdapter(getContext(), null);
        binding.banner.setAdapter(aboutBannerAdapter)
                .setOrientation(Banner.HORIZONTAL);
        binding.banner.setOrientation(Banner.HORIZONTAL);
        // The indicator is a separate view from the layout, and false keeps it from being added
        // inside the banner.
        binding.banner.setIndicator(binding.indicator, false);
        binding.banner.setIndicatorSelectedColorRes(R.color.theme_yellow);
        // Each page stays for 5000 ms, then takes 2000 ms to slide to the next.
        binding.banner.setLoopTime(5000L);
        binding.banner.setScrollTime(2000);
        binding.banner.setIndicatorNormalColorRes(R.color.theme_main_color);
        binding.banner.setIndicatorWidth(SizeUtils.dp2px(5.0F),
                SizeUtils.dp2px(15.0F));
        binding.banner.setIndicatorHeight(SizeUtils.dp2px(5.0F));
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.banner.setIndicatorRadius(SizeUtils.dp2px(5.0F));
        binding.banner.setBannerGalleryEffect(40, 27);
        binding.banner.addBannerLifecycleObserver(this);
    }

    @Override
    public void onDestroyView() {
        // Both carousels are destroyed before super.onDestroyView, while binding still points at
        // their views.
        binding.secondBanner.destroy();
        binding.banner.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops while the fragment is paused and restarts in onResume.
        binding.secondBanner.onStop(this);
        binding.banner.onStop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.secondBanner.onStart(this);
        binding.banner.onStart(this);
    }

    @Override
    public void showActivities(List<HomeActivityBean> datas) {
        // The activity section is made visible only once its data arrives.
        binding.activityView.setVisibility(View.VISIBLE);
        binding.activityView.setData(datas);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Closes the refresh header for the first load and for every pull-to-refresh alike.
        binding.refreshLayout.finishRefresh();
    }

}
