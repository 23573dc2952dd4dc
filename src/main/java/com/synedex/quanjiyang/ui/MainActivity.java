/*
 * Main shell that hosts four tabs (home, category, shopping cart, mine) behind a bottom navigation
 * bar. The fragments are created once, and home is placed by a replace transaction. After that,
 * each tab switch hides the current fragment and then adds or shows the next one, so each tab
 * keeps its own state. The cart tab needs a login; without one the login screen opens and the tab
 * selection is rejected. The presenter checks for an app update when it is ready and refreshes
 * user data on each resume, and update info may lead to a download dialog. EventBus events select
 * a tab by menu position or pass a category id to the category fragment.
 */
package com.synedex.quanjiyang.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.util.ClickUtils;
import app.util.FormatUtils;
import app.util.UserManager;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.update.UpdateAppBean;
import com.synedex.quanjiyang.databinding.ActivityMainBinding;
import com.synedex.quanjiyang.enums.MainChannel;
import com.synedex.quanjiyang.fragments.category.HomeGoodsCategoryFragment;
import com.synedex.quanjiyang.fragments.home.NewHomeFragment;
import com.synedex.quanjiyang.fragments.mine.NewMineFragment;
import com.synedex.quanjiyang.fragments.shopcar.HomeShopCarFragment;
import com.synedex.quanjiyang.ui.common.WebViewActivity;
import com.synedex.quanjiyang.ui.login.LoginMainActivity;
import com.synedex.quanjiyang.widgets.ServiceFloatView;
import com.umeng.analytics.MobclickAgent;

import contract.MainView;

import event.MerchandiseCategoryEvent;
import app.navigation.TabNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.MainPresenter;

import update.UpdateDialogListeners;

public class MainActivity extends BaseMvpActivity<ActivityMainBinding, MainPresenter> implements MainView {

    private Fragment homeFragment;
    private HomeGoodsCategoryFragment categoryFragment;
    private Fragment shopCarFragment;
    private Fragment mineFragment;
    /**
     * Tracks the visible fragment. It must be reassigned after every switchFragment call, or the
     * next switch would hide the wrong fragment.
     */
    private Fragment currentFragment;

    // 右下角的浮动view 在线客服等
    private ServiceFloatView serviceFloatView;

    public static void startMainActivity(BaseMvpActivity mvpActivity) {
        mvpActivity.startActivityByLeft(new Intent(mvpActivity, MainActivity.class));
    }

    @Override
    public void init() {
        super.init();
        // Marks privacy consent to the map SDK as shown and agreed before any map feature is used.
        MapsInitializer.updatePrivacyShow(QuanJiYangApplication.getInstance(), true, true);
        MapsInitializer.updatePrivacyAgree(QuanJiYangApplication.getInstance(), true);
        setupBottomNavigation();
        // Attaches the floating service view, keyed by this activity's simple class name.
        serviceFloatView = ServiceFloatView.attach(this, this.getClass().getSimpleName());
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // A guarded click on the content container opens the questionnaire page.
        ClickUtils.setGuardedClickListener(mViewBinding.contentContainer, view -> {
            // 问卷调查
            WebViewActivity.startQuestionnaireMainPage();
        });
    }

    @Override
    public void initStatusBar() {
        // 适配顶部的状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // Starts the update check with the installed version code as soon as the presenter is
        // attached.
        presenter.checkUpdate(FormatUtils.getVersionCode(activityContext));
    }

    @Override
    public void onPresenterResume() {
        super.onPresenterResume();
        // User data is refreshed only when logged in, while the floating view reloads its cart
        // list on every resume.
        if (UserManager.isLogin()) {
            presenter.refreshUserData();
        }

        if (serviceFloatView != null) {
            serviceFloatView.getShopCarGoodsList();
        }
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isBackExitApp() {
        return true;
    }

    @Override
    public boolean isCheckOpenGps() {
        return true;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    /**
     * Version is parsed as an integer, so a non-numeric value throws. For example, with version
     * code 104 installed, "105" plus a download URL shows the dialog, while "104" or an empty URL
     * shows nothing.
     */
    @Override
    public void onUpdateAppInfo(UpdateAppBean updateAppBean) {
        // 判断新版本号是否大于原版本 是否有下载地址
        if (Integer.parseInt(updateAppBean.getVersion()) > FormatUtils.getVersionCode(activityContext)
                && !TextUtils.isEmpty(updateAppBean.getDownLoadUrl())) {
            showUpdateDialog(updateAppBean);
        }
    }

    /**
     * 显示升级弹窗
     */
    private void showUpdateDialog(UpdateAppBean updateAppBean) {
        // Runs a download-only flow with custom version and progress dialogs, and keeps the
        // download in a foreground service with a progress notification.
        AllenVersionChecker
                .getInstance()
                .downloadOnly(UIData.create()
                        .setDownloadUrl(updateAppBean.getDownLoadUrl())
                        .setTitle("发现新版本")
                        .setContent(updateAppBean.getContent()))
                .setShowDownloadingDialog(true)
                .setShowNotification(true)//设置是否显示通知
                .setRunOnForegroundService(true)//设置下载在前台服务
                .setCustomVersionDialogListener(UpdateDialogListeners.createVersionDialogListener())  //设置更新弹窗
                .setCustomDownloadingDialogListener(UpdateDialogListeners.createDownloadingDialogListener()) // 加载中弹窗
                .setForceUpdateListener(new ForceUpdateListener() {
                    @Override
                    public void onShouldForceUpdate() {
                        // On a forced update the activity is finished only when the update type is
                        // exactly "mandatory_update"; otherwise the app stays open.
                        if (TextUtils.equals("mandatory_update", updateAppBean.getUpdateType())) {
                            ActivityUtils.finishActivity(MainActivity.this);
                        }
                    }
                })
                .executeMission(this);
    }

    private void setupBottomNavigation() {
        // The null checks mean a fragment is created only when it does not yet exist; on the first
        // call all four are created.
        if (homeFragment == null) {
            homeFragment = NewHomeFragment.newHomeInstance();
        }
        if (categoryFragment == null) {
            categoryFragment = HomeGoodsCategoryFragment.newInstance();
        }
        if (shopCarFragment == null) {
            shopCarFragment = HomeShopCarFragment.newInstance();
        }
        if (mineFragment == null) {
            mineFragment = NewMineFragment.newInstance();
        }
        currentFragment = homeFragment;
        mViewBinding.bottomNavigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        mViewBinding.bottomNavigation.setItemIconTintList(null);
        // Home is added through replace, so switching back to it later takes the show branch in
        // switchFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, homeFragment, MainChannel.HOME.getValue()).commit();
        mViewBinding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int itemId = item.getItemId();
                // The floating view is hidden only when the cart tab is picked while logged in. A
                // logged-out cart tap keeps the view visible and reloads its list, even though the
                // selection is then rejected.
                if (itemId == R.id.shopCarFragment && UserManager.isLogin()) {
                    if (serviceFloatView != null) {
                        serviceFloatView.setVisibility(View.GONE);
                    }
                } else {
                    if (serviceFloatView != null) {
                        serviceFloatView.setVisibility(View.VISIBLE);
                        serviceFloatView.getShopCarGoodsList();
                    }
                }

                if (itemId == R.id.homeFragment) {
                    switchFragment(currentFragment, homeFragment, MainChannel.HOME.getValue());
                    currentFragment = homeFragment;
                } else if (itemId == R.id.categoryFragment) {
                    switchFragment(currentFragment, categoryFragment, MainChannel.CATEGORY.getValue());
                    currentFragment = categoryFragment;
                    if (categoryFragment != null) {
                        // The category data is refreshed each time that tab is selected, not just
                        // the first time.
                        categoryFragment.refreshData();
                    }
                } else if (itemId == R.id.shopCarFragment) {
                    if (UserManager.isLogin()) {
                        switchFragment(currentFragment, shopCarFragment, MainChannel.SHOP_CAR.getValue());
                        currentFragment = shopCarFragment;
                    } else {
                        ActivityUtils.startActivity(LoginMainActivity.class);
                        // Returning false keeps the previously selected item highlighted while the
                        // login screen opens.
                        return false;
                    }
                } else if (itemId == R.id.mineFragment) {
                    switchFragment(currentFragment, mineFragment, MainChannel.MINE.getValue());
                    currentFragment = mineFragment;
                } else {
                    // Menu ids not handled above are rejected, so the selection does not change.
                    return false;
                }
                return true;
            }
        });
    }

    public void switchFragment(Fragment currentFragment, Fragment nextFragment, String tag) {
        // Nothing happens if either fragment is null. The caller still updates currentFragment
        // afterward.
        if (currentFragment != null && nextFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!nextFragment.isAdded()) {
                // A fragment not yet added is added with its tag on the first visit and only shown
                // on later visits. commitAllowingStateLoss lets a switch go through even after
                // state is saved, but such a switch may be lost on restore.
                transaction.hide(currentFragment).add(R.id.fragment, nextFragment, tag).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(nextFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // 进程结束前通知友盟保存数据
        MobclickAgent.onKillProcess(QuanJiYangApplication.getInstance());

        // The analytics flush runs before super.onDestroy, and pending version-check tasks are
        // cancelled after it.
        super.onDestroy();
        AllenVersionChecker.getInstance().cancelAllMission();
    }

    /**
     * 切换主页底部导航栏的选中项
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchHomeNavigationEvent(TabNavigator navigatorEvent) {
        // The index is a menu position; for example, 0 selects the first item. setSelectedItemId
        // runs the navigation listener, so the cart login check still applies.
        mViewBinding.bottomNavigation.setSelectedItemId(mViewBinding.bottomNavigation.getMenu().getItem(navigatorEvent.getIndex()).getItemId());
    }

    /**
     * 分类里面对应的商品分类点击事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMerchandiseCategoryEvent(MerchandiseCategoryEvent categoryEvent) {
        // Passes the category id to the category fragment without switching tabs.
        categoryFragment.setCategoryId(categoryEvent.getCategoryId());
    }

}
