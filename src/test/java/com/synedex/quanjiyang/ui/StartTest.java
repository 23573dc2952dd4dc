/*
 * Drives the app from its launch screen, as a user does, against the rule-backed test server. The
 * first test covers a first start: splash, privacy tips, consent, then the four-tab main screen
 * and its tab switching for logged-out and logged-in users. The second test covers a later start
 * and checks that the member level is read from the server both by the launch screen and again by
 * the main screen. The third test reaches the Mine tab through StartRule and checks which screen
 * each service row and header entry starts. StartRule's after step clears the agreement key and
 * Bugly's started flag, so each test begins as a fresh start.
 */
package com.synedex.quanjiyang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;
import static com.synedex.quanjiyang.ui.StartRule.shownTab;
import static com.synedex.quanjiyang.ui.StartRule.tap;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;


import com.blankj.utilcode.util.SPUtils;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.enums.UserLevelEnum;
import com.synedex.quanjiyang.fragments.category.HomeGoodsCategoryFragment;
import com.synedex.quanjiyang.fragments.home.NewHomeFragment;
import com.synedex.quanjiyang.fragments.mine.NewMineFragment;
import com.synedex.quanjiyang.fragments.shopcar.HomeShopCarFragment;
import com.synedex.quanjiyang.ui.login.LoginMainActivity;
import com.synedex.quanjiyang.ui.mine.ProtocolTipsActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.view.View;
import com.synedex.quanjiyang.ui.coupon.WelfareCenterActivity;
import com.synedex.quanjiyang.ui.integral.IntegralMallMainActivity;
import com.synedex.quanjiyang.ui.mine.MineViews;
import com.synedex.quanjiyang.ui.mine.MyInviteCodeActivity;
import com.synedex.quanjiyang.ui.mine.MyInviteUserActivity;
import com.synedex.quanjiyang.ui.mine.MyWalletActivity;
import com.synedex.quanjiyang.ui.mine.RechargeRecordActivity;
import com.synedex.quanjiyang.ui.mine.StoreListActivity;
import com.synedex.quanjiyang.ui.mine.UserInfoActivity;
import com.synedex.quanjiyang.ui.mine.UserQRCodeActivity;
import com.synedex.quanjiyang.ui.mine.WalletRechargeActivity;
import com.synedex.quanjiyang.ui.order.OrderMainActivity;
import com.synedex.quanjiyang.ui.pulse.PulseMainActivity;
import com.synedex.quanjiyang.ui.scale.BodyFatScaleActivity;
import com.synedex.quanjiyang.ui.setting.SettingActivity;
import com.synedex.quanjiyang.ui.vip.GivePacketActivity;
import com.synedex.quanjiyang.ui.vip.MyVipPacketActivity;
import com.synedex.quanjiyang.ui.vip.VipCenterActivity;
import com.synedex.quanjiyang.ui.watch.AddWatchDeviceActivity;
import app.util.ClickUtils;
import server.VipRoutes;
import app.util.UserManager;
import server.ApiServer;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    /**
     * J1: a first start shows the splash, then the privacy tips (the splash stays below); "同意"
     * opens the main screen on the home tab of its four. Category and Mine switch the tab; the
     * cart asks a logged-out user to log in and keeps the tab, and a logged-in user's cart button
     * on the float view opens the cart tab.
     */
    @Test
    public void firstStartAsksConsentThenMainSwitchesEachTab() {
        // The agreement key is removed here, so this start counts as a first start whatever an
        // earlier test left in the preferences.
        SPUtils.getInstance().remove("KEY_AGREEMENT");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The split timing pins the splash at about 2 s: nothing has started at 1900 ms, and after
        // 100 ms more (2000 ms in all) the tips screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        // The application shadow is read directly here, so an empty queue gives null rather than
        // an intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent tipsIntent = nextStartedActivity();
        assertEquals(ProtocolTipsActivity.class.getName(), tipsIntent.getComponent().getClassName());
        // The splash is not finishing: it stays below the tips screen.
        assertFalse(launch.isFinishing());

        ProtocolTipsActivity tips = Robolectric.buildActivity(ProtocolTipsActivity.class, tipsIntent).setup().get();
        // firstButton is the consent button. Tapping it finishes the tips screen, starts
        // MainActivity and stores the agreement.
        tips.mViewBinding.firstButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent mainIntent = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertTrue(tips.isFinishing());
        assertTrue(ProtocolTipsActivity.isAgreementAccepted());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        Menu menu = main.mViewBinding.bottomNavigation.getMenu();
        // The bottom navigation holds exactly four items, and home is selected on arrival.
        assertEquals(4, menu.size());
        assertEquals(R.id.homeFragment, main.mViewBinding.bottomNavigation.getSelectedItemId());
        assertTrue(shownTab(main) instanceof NewHomeFragment);

        tap(main, R.id.categoryFragment);
        assertTrue(shownTab(main) instanceof HomeGoodsCategoryFragment);
        tap(main, R.id.shopCarFragment);
        // While logged out, tapping the cart tab starts the login screen instead of switching
        // tabs. The selection therefore stays on category, the tab chosen before.
        assertEquals(LoginMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.categoryFragment, main.mViewBinding.bottomNavigation.getSelectedItemId());
        assertTrue(shownTab(main) instanceof HomeGoodsCategoryFragment);
        tap(main, R.id.mineFragment);
        assertTrue(shownTab(main) instanceof NewMineFragment);
        tap(main, R.id.homeFragment);
        assertTrue(shownTab(main) instanceof NewHomeFragment);

        // The login happens after the main screen exists, so the float view's cart button is tried
        // with a logged-in user on a screen that was built while logged out.
        server.loginAs("13800000001");
        main.findViewById(R.id.service_float_cart).performClick();
        // The tab switch from the float button is posted, so the looper is drained before the
        // selection is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.shopCarFragment, main.mViewBinding.bottomNavigation.getSelectedItemId());
        assertTrue(shownTab(main) instanceof HomeShopCarFragment);
    }

    /**
     * J1/J9: once agreed, a start goes straight to the main screen; a logged-in user's member type
     * is taken from the server at the start, and again when the main screen resumes.
     */
    @Test
    public void laterStartSkipsTheTipsAndMainRefreshesTheMemberType() {
        // With the agreement already stored, the launch goes straight to MainActivity, and no tips
        // screen is expected.
        SPUtils.getInstance().put("KEY_AGREEMENT", true);
        ApiServer.User user = server.loginAs("13800000009");
        // The level is set on the server before the launch, so that the launch screen's fetch is
        // what brings BLACK_VIP into UserManager.
        user.memberType = UserLevelEnum.USER_LEVEL_BLACK_VIP.getMemberType();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(() -> UserManager.getUserLevel() == UserLevelEnum.USER_LEVEL_BLACK_VIP);
        assertEquals(UserLevelEnum.USER_LEVEL_BLACK_VIP, UserManager.getUserLevel());
        // Two seconds cover the splash delay measured in the first test. After that the main
        // intent has been started and the launch screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent mainIntent = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // The server's level is changed to COMMON before the main screen is built. Seeing COMMON
        // afterwards therefore proves that the main screen fetched the level itself, rather than
        // reusing the launch screen's result.
        user.memberType = UserLevelEnum.USER_LEVEL_COMMON.getMemberType();
        Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        waitFor(() -> UserManager.getUserLevel() == UserLevelEnum.USER_LEVEL_COMMON);
        assertEquals(UserLevelEnum.USER_LEVEL_COMMON, UserManager.getUserLevel());
    }

    /**
     * From the start, the Mine tab's entries open their jobs' screens (a black-card member, so the
     * gift entry shows; no watch bound yet, so 健康状态 opens the binding screen).
     */
    @Test
    public void mineTabOpensEachJobsScreen() {
        // A black-card member is used so that the gift entry is among the service rows. Without
        // it, the lookup loop below would not find "赠送礼包".
        server.loginAs("13800000002").memberType = VipRoutes.BLACK_CARD;
        NewMineFragment mine = start.tab(R.id.mineFragment);
        // The service rows are only read after the user info has arrived, because which rows the
        // list holds can depend on it.
        waitFor(() -> mine.userInfo != null);

        // Each row pairs a service name shown in the Mine list with the screen that its row must
        // start.
        Object[][] entries = {{"储值", WalletRechargeActivity.class}, {"充值记录", RechargeRecordActivity.class},
                {"我的邀请", MyInviteUserActivity.class}, {"我的邀请人", MyInviteCodeActivity.class},
                {"健康状态", AddWatchDeviceActivity.class}, {"诊脉", PulseMainActivity.class},
                {"体脂称", BodyFatScaleActivity.class}, {"连锁门店", StoreListActivity.class},
                {"积分商城", IntegralMallMainActivity.class}, {"赠送礼包", GivePacketActivity.class},
                {"我的礼包", MyVipPacketActivity.class}, {"设置", SettingActivity.class}};
        for (Object[] entry : entries) {
            int position = 0;
            // The row index is found by matching the name, so the order of the rows in the list
            // does not matter.
            while (!entry[0].equals(mine.serviceAdapter.getItem(position).getName())) {
                position++;
            }
            MineViews.row(mine.binding.rvService, position).performClick();
            // The entry name is given as the assertion message, so a failure names the row that
            // started the wrong screen.
            assertEquals(entry[0].toString(), ((Class<?>) entry[1]).getName(), nextStartedActivity().getComponent().getClassName());
        }
        Object[][] header = {{mine.binding.ivAvatar, UserInfoActivity.class}, {mine.binding.layoutWallet, MyWalletActivity.class},
                {mine.binding.layoutIntegral, IntegralMallMainActivity.class}, {mine.binding.layoutCoupon, WelfareCenterActivity.class},
                {mine.binding.layoutQrCode, UserQRCodeActivity.class}, {mine.binding.layoutVipCenter, VipCenterActivity.class},
                {mine.binding.layoutAllOrders, OrderMainActivity.class}};
        for (Object[] entry : header) {
            // ClickUtils.lastClickTime is reset before each header tap, as StartRule.fromMine
            // does, so the previous tap's time does not bear on this one.
            ClickUtils.lastClickTime = 0;
            ((View) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), nextStartedActivity().getComponent().getClassName());
        }
    }
}
