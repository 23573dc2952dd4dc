/*
 * Builds the home screen from several separately loaded sections: banners, top categories, a
 * horizontal goods strip, coupons, nearby stores and activities. onPreInit creates every adapter
 * and list layout, and initView then attaches click and refresh listeners to them. initData asks
 * HomePresenter for each section, and the presenter answers through the HomeView methods here,
 * each of which fills one adapter or view. Pull-to-refresh reruns initData, and stopLoading closes
 * both refresh indicators. The location request goes to the presenter only once location
 * permission is held.
 */
package com.synedex.quanjiyang.fragments.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.just.agentweb.R;
import com.velradex.core.ui.fragment.BaseMvpFragment;
import com.synedex.quanjiyang.adapters.home.HomeBannerListAdapter;
import com.synedex.quanjiyang.adapters.home.HomeGoodsListAdapter;
import com.synedex.quanjiyang.adapters.home.HomeTopCategoryAdapter;
import com.synedex.quanjiyang.adapters.home.NearbyStoreAdapter;
import com.synedex.quanjiyang.adapters.home.PreferentialVolumeAdapter;
import com.synedex.quanjiyang.beans.GoodsInfoBean;
import com.synedex.quanjiyang.beans.category.CategoryItemBean;
import com.synedex.quanjiyang.beans.coupon.CouponBean;
import com.synedex.quanjiyang.beans.home.BannerBean;
import com.synedex.quanjiyang.beans.home.HomeActivityBean;
import com.synedex.quanjiyang.beans.home.HomeStoreBean;
import com.synedex.quanjiyang.databinding.FragmentHomeLayoutBinding;
import com.synedex.quanjiyang.ui.coupon.WelfareCenterActivity;
import com.synedex.quanjiyang.ui.mine.InviteFriendActivity;
import com.synedex.quanjiyang.ui.mine.StoreListActivity;
import com.synedex.quanjiyang.ui.shop.NewGoodsDetailActivity;
import com.synedex.quanjiyang.ui.vip.VipCenterActivity;
import com.synedex.quanjiyang.widgets.Divider;

import app.home.view.HomeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ui.input.PageChangeAdapter;
import app.home.presenter.HomePresenter;
import app.util.ClickUtils;
import app.util.LocationPermissions;
import app.util.RedirectHelper;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragment extends BaseMvpFragment<FragmentHomeLayoutBinding, HomePresenter> implements HomeView {
    /**
     * These four adapters are created in onPreInit and stay null until it runs. The nearby-store
     * adapter below is instead created along with the fragment.
     */
    private HomeBannerListAdapter bannerAdapter;
    private HomeTopCategoryAdapter topCategoryAdapter;
    private HomeGoodsListAdapter goodsAdapter;
    private PreferentialVolumeAdapter volumeAdapter;

    private NearbyStoreAdapter nearbyStoreAdapter = new NearbyStoreAdapter();

    @Override
    public void initData() {
        super.initData();

        presenter.loadBanners();

        presenter.loadTopCategories();

        presenter.refreshGoods();

        presenter.loadCoupons();

        startLocation();

        presenter.loadActivities();
    }

    /**
     * EasyPermissions calls this method again once request 101 is granted, so the second pass
     * takes the else branch and asks the presenter for the location. The code passed to
     * requestPermissions has to match the one in the annotation.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(101)
    private void startLocation() {
        if (!EasyPermissions.hasPermissions(getContext(), LocationPermissions.LOCATION_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, "附近的门店信息，需要获取定位权限", 101, LocationPermissions.LOCATION_PERMISSIONS);
        } else {
            presenter.requestLocation();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // A pull-down reruns initData, which reloads every section and checks location permission
        // again.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Load-more is switched off in onPreInit, so this listener fires only if it is turned back
        // on. When it does, it asks the presenter for the next goods page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsInfoBean item = (GoodsInfoBean) adapter.getItem(position);
            NewGoodsDetailActivity.start(item.getId());
        });
        ClickUtils.setGuardedClickListener(binding.firstTextView, view -> openInviteFriend(view));
        ClickUtils.setGuardedClickListener(binding.secondTextView, v -> openVipCenter(v));
        ClickUtils.setGuardedClickListener(binding.relativeLayout, v -> openWelfareCenter(v));
        binding.fourthTextView.setOnClickListener(v -> openStoreList(v));
    }

    private void onRefresh(RefreshLayout refreshLayout)
    {
        initData();
    }

    private void onLoadMore(RefreshLayout refreshLayout)
    {
        presenter.loadGoods();
    }

    private static void openInviteFriend(View view) {
        ActivityUtils.startActivity(InviteFriendActivity.class);
    }

    private static void openVipCenter(View view) {
        ActivityUtils.startActivity(VipCenterActivity.class);
    }

    private static void openWelfareCenter(View v) {
        ActivityUtils.startActivity(WelfareCenterActivity.class);
    }

    private static void openStoreList(View view) {
        ActivityUtils.startActivity(StoreListActivity.class);
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // goodsAdapter is null until onPreInit creates it, hence the check before redrawing.
        if (goodsAdapter != null) goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGoodsFirstPage(List<GoodsInfoBean> goodsBeans) {
        // Replaces the whole goods list, while appendGoods adds to the end. A first page and later
        // pages therefore have to arrive through the matching method.
        goodsAdapter.setNewInstance(goodsBeans);
    }

    @Override
    public void showCoupons(List<CouponBean> coupons) {
        volumeAdapter.setNewInstance(coupons);
        // ObjectUtils treats null as empty, so a null or empty list hides relativeLayout, the
        // block that also opens the welfare centre. Any non-empty list shows it.
        if(ObjectUtils.isNotEmpty(coupons)){
            binding.relativeLayout.setVisibility(View.VISIBLE);
        }else{
            binding.relativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter();
    }

    @Override
    public FragmentHomeLayoutBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentHomeLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void showTopCategories(List<CategoryItemBean> categoryItemBeans) {
        topCategoryAdapter.setNewInstance(categoryItemBeans);
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // banners must be non-null because size() is read directly. The indicator gets one mark
        // per banner with the first selected: three banners give three marks, with position 0
        // active.
        binding.customIndicator.setCount(banners.size(), 0);
        binding.banner.setDatas(banners);
    }

    @Override
    public void appendGoods(List<GoodsInfoBean> goodsBeans) {
        goodsAdapter.addData(goodsBeans);
    }

    /**
     * Asks for BASE_PERMISSIONS with request code 100 when any of them is missing. Unlike
     * startLocation, nothing is rerun when the grant arrives.
     */
    public final void requestBasePermissions() {
        if (!EasyPermissions.hasPermissions(getContext(), LocationPermissions.BASE_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, "需要获取权限才能正常使用功能", 100, LocationPermissions.BASE_PERMISSIONS);
        }
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        // Only shows the system prompt and does not wait for the answer, so the view setup below
        // runs at once.
        requestBasePermissions();
        binding.refreshLayout.setEnableLoadMore(false);
        // Nested scrolling is turned off so these inner lists do not scroll on their own and the
        // outer container handles the drag.
        binding.firstRecyclerView.setNestedScrollingEnabled(false);
        binding.secondRecyclerView.setNestedScrollingEnabled(false);
        topCategoryAdapter = new HomeTopCategoryAdapter();
        binding.firstRecyclerView.setAdapter(topCategoryAdapter);
        // Four columns, so eight categories fill two rows of four.
        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        binding.firstRecyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(0)
                .setHeight(SizeUtils.dp2px(10.0F))
                .build());

        goodsAdapter = new HomeGoodsListAdapter();
        binding.secondRecyclerView.setAdapter(goodsAdapter);
        // Horizontal lists space their items with setWidth, while the grid above uses setHeight.
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // R here is com.just.agentweb.R from the imports. Colours from this app use the fully
        // qualified com.synedex.quanjiyang.R.
        binding.secondRecyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.white))
                .setWidth(SizeUtils.dp2px(10.0F))
                .build());

        // The data list starts as null; showBanners later supplies the banners through setDatas.
        bannerAdapter = new HomeBannerListAdapter(getContext(), null);
        binding.banner.setAdapter(bannerAdapter).setOrientation(RecyclerView.HORIZONTAL);
        binding.customIndicator.setSelectedColor(ContextCompat.getColor(getContext(), com.synedex.quanjiyang.R.color.colorPrimary));
        binding.customIndicator.setNormalColor(ContextCompat.getColor(getContext(), com.synedex.quanjiyang.R.color.app_text_second));
        binding.customIndicator.setNormalWidth(SizeUtils.dp2px(6.0F));
        binding.customIndicator.setSelectedWidth(SizeUtils.dp2px(13.0F));
        binding.customIndicator.setSpaceWidth(SizeUtils.dp2px(4.0F));
        binding.customIndicator.setNormalHeight(SizeUtils.dp2px(3.0F));
        binding.customIndicator.setRadius(0);
        // The banner also follows this fragment's lifecycle through the observer, on top of the
        // onStart and onStop calls in onResume and onPause.
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setOnBannerListener((data, position) -> onBannerClick(data, position));
        // The custom indicator is a separate view, so scroll offsets and the selected page are
        // forwarded to keep it in step with the banner.
        binding.banner.addOnPageChangeListener(new PageChangeAdapter() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.customIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.customIndicator.setCurrentPosition(position);
            }
        });

        volumeAdapter = new PreferentialVolumeAdapter();
        binding.fourthRecyclerView.setAdapter(volumeAdapter);
        binding.fourthRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.fourthRecyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(com.synedex.quanjiyang.R.color.color_app_bg_one))
                .setWidth(SizeUtils.dp2px(10.0F))
                .build());

        // nearbyStoreAdapter already exists from its field initialiser, so only its list setup
        // happens here.
        binding.thirdRecyclerView.setAdapter(nearbyStoreAdapter);
        binding.thirdRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.thirdRecyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(com.synedex.quanjiyang.R.color.color_app_bg_one))
                .setWidth(SizeUtils.dp2px(15.0F))
                .build());
    }

    private static void onBannerClick(Object data, int position) {
        // Banner items are the BannerBean objects given to setDatas in showBanners. RedirectHelper
        // decides where to go from the bean.
        BannerBean bannerBean = (BannerBean) data;
        RedirectHelper.handleBannerRedirect(bannerBean);
    }

    @Override
    public void onDestroyView() {
        // Releases the banner before the base class tears down the view.
        binding.banner.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onStart in onResume, so the banner is stopped while the fragment is paused.
        binding.banner.onStop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.banner.onStart(this);
    }

    @Override
    public void showNearbyStores(List<HomeStoreBean> stores) {
        nearbyStoreAdapter.setNewInstance(stores);
    }

    @Override
    public void showActivities(List<HomeActivityBean> activities) {
        // Unlike showCoupons, this shows the title and activity view for any list, including an
        // empty one.
        binding.thirdTextView.setVisibility(View.VISIBLE);
        binding.activityView.setVisibility(View.VISIBLE);
        binding.activityView.setData(activities);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Both finish calls run on every stop, so whichever of refresh or load-more is running
        // gets closed.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }
}
