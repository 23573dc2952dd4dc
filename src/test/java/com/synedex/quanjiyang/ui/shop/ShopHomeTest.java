/*
 * Checks the home tab and the older home fragment against the test server: banners, activity
 * icons, pull to refresh and where each tap leads. openHome waits until both banners hold three
 * pages and the activity view shows. latestDialog and message read Robolectric's last dialog and
 * its message text. While registered, MainScreenEvents records the EventBus posts the main screen
 * would receive, in order. The older page is hosted through ShopScreens.show and given a location
 * through ShopScreens.locate.
 */
package com.synedex.quanjiyang.ui.shop;

import static com.synedex.quanjiyang.ui.shop.ShopScreens.locate;
import static com.synedex.quanjiyang.ui.shop.ShopScreens.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.home.HomeActivityBean;
import com.synedex.quanjiyang.fragments.home.HomeFragment;
import com.synedex.quanjiyang.fragments.home.NewHomeFragment;
import com.synedex.quanjiyang.ui.MainActivity;
import com.synedex.quanjiyang.ui.login.LoginMainActivity;
import com.synedex.quanjiyang.ui.vip.VipCenterActivity;
import com.synedex.quanjiyang.ui.StartRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.navigation.TabNavigator;
import app.util.LocationPermissions;
import app.util.RedirectHelper;
import event.MerchandiseCategoryEvent;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    /**
     * What the main screen would be told: the tab to select, the category to open.
     */
    public static class MainScreenEvents {
        /**
         * Each post becomes a short string, so a test can compare the whole sequence with one
         * toString.
         */
        public final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onTab(TabNavigator event) {
            events.add("tab " + event.getIndex());
        }

        @Subscribe
        public void onCategory(MerchandiseCategoryEvent event) {
            events.add("category " + event.getCategoryId());
        }
    }

    private NewHomeFragment openHome() {
        NewHomeFragment home = start.tab(R.id.homeFragment);
        // Both banners and the activity view fill from the server's answers, so all three are
        // waited for together.
        waitFor(() -> home.binding.secondBanner.getRealCount() == 3 && home.binding.banner.getRealCount() == 3
                && home.binding.activityView.getVisibility() == View.VISIBLE);
        return home;
    }

    private static android.app.Dialog latestDialog() {
        // Robolectric keeps the last dialog shown; the tests read it after a tap, or compare it
        // before and after one.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    private static String message(android.app.Dialog dialog) {
        // Reads the standard message view, the one an AlertDialog's message is shown in.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    // J10: banners, brand pictures and the activity window; a pull to refresh loads them again.
    @Test
    public void homeShowsBannersPicturesActivitiesAndRefreshes() {
        NewHomeFragment home = openHome();
        assertEquals(3, home.binding.banner.getRealCount());
        // the background picture and one float icon per activity
        assertEquals(3, home.binding.activityView.getChildCount());

        // A fourth banner added to the server's seed shows only after the refresh loads the data
        // again.
        server.api().seed().getAsJsonArray("banners").add(server.api().json("id", "b4", "title", "新品上市",
                "imgUrl", "banner/new.jpg", "redirectType", "home", "redirectParamJson", ""));
        // autoRefresh starts the pull; idling two seconds of looper time runs its delayed load.
        home.binding.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> home.binding.secondBanner.getRealCount() == 4);
        assertEquals(4, home.binding.secondBanner.getRealCount());
    }

    // J11: a goods banner opens the goods; a login-only banner asks a guest to log in; an
    // activity for black-card members offers the membership; a category activity opens the
    // category tab on that category.
    @Test
    public void bannersAndActivitiesLeadIntoTheApp() {
        NewHomeFragment home = openHome();
        // The first child of ViewPager2 is its internal RecyclerView, whose holders give the page
        // views to tap.
        RecyclerView pages = (RecyclerView) home.binding.secondBanner.getViewPager2().getChildAt(0);
        // The current page of the second banner is the goods banner for g1.
        pages.findViewHolderForAdapterPosition(home.binding.secondBanner.getCurrentItem()).itemView.performClick();
        Intent goods = nextStartedActivity();
        assertEquals(NewGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g1", goods.getStringExtra("key_goods_id"));

        // Jumping one page without a smooth scroll, then idling, binds the next page: the
        // login-only banner.
        home.binding.secondBanner.setCurrentItem(home.binding.secondBanner.getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewHolderForAdapterPosition(home.binding.secondBanner.getCurrentItem()).itemView.performClick();
        // As a guest, the tap shows a dialog asking the user to log in; its positive button opens
        // the login screen.
        android.app.Dialog login = latestDialog();
        assertEquals("需要登录进行操作", message(login));
        ((androidx.appcompat.app.AlertDialog) login).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // The user is now logged in but is not a member: child 2 asks them to become a member and
        // leads to the VIP centre.
        server.loginAs("13700000021");
        home.binding.activityView.getChildAt(2).findViewById(R.id.floatIcon).performClick();
        android.app.Dialog vip = latestDialog();
        assertEquals("开通会员后才能使用该功能哦", message(vip));
        ((androidx.appcompat.app.AlertDialog) vip).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(VipCenterActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        MainScreenEvents main = new MainScreenEvents();
        // The receiver is registered only around the tap, so it records just the posts this tap
        // makes.
        EventBus.getDefault().register(main);
        home.binding.activityView.getChildAt(1).findViewById(R.id.floatIcon).performClick();
        EventBus.getDefault().unregister(main);
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The category activity starts MainActivity and posts the tab, index 1, and then the
        // category c1, in that order.
        assertEquals("[tab 1, category c1]", main.events.toString());
    }

    // An activity whose redirect type the app does not know does nothing when tapped: no crash,
    // no screen, no dialog.
    @Test
    public void activityOfUnknownTypeDoesNothing() {
        openHome();
        // A bean is built by hand with an unknown redirect type, and its params need neither login
        // nor membership.
        HomeActivityBean activity = new HomeActivityBean();
        activity.setRedirectType("coupon_center");
        activity.setRedirectParamJson("{\"id\":\"c1\",\"needLogin\":false,\"needVip\":false}");
        // The last dialog is taken before the call, so a new dialog would make the two differ.
        android.app.Dialog before = latestDialog();
        RedirectHelper.handleActivityRedirect(activity);
        // Idling runs anything the handler posted before the checks are made.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertSame(before, latestDialog());
    }

    // J15: the older home page shows banners, the category tiles, the goods, the coupons and,
    // once located, the nearest stores.
    @Test
    public void olderHomePageShowsEverySection() {
        // Permission is granted before the fragment is shown; the presenter's location helper is
        // checked to exist further down.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(LocationPermissions.LOCATION);
        HomeFragment home = show(new HomeFragment());
        // The sections fill from separate answers: three banners, four category tiles and twenty
        // goods.
        waitFor(() -> home.binding.banner.getRealCount() == 3 && home.binding.firstRecyclerView.getAdapter().getItemCount() == 4
                && home.binding.secondRecyclerView.getAdapter().getItemCount() == 20);
        assertEquals(4, home.binding.firstRecyclerView.getAdapter().getItemCount());
        assertEquals(20, home.binding.secondRecyclerView.getAdapter().getItemCount());
        // The fourth list only has to hold something before the relative layout is checked as
        // visible.
        waitFor(() -> home.binding.fourthRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.relativeLayout.getVisibility());

        assertNotNull(home.presenter.locationHelper);
        // The store list fills only after a location fix is handed to the helper, and then it
        // shows 10 stores.
        locate(home.presenter.locationHelper, 39.9087, 116.4770);
        waitFor(() -> home.binding.thirdRecyclerView.getAdapter().getItemCount() == 10);
        assertEquals(10, home.binding.thirdRecyclerView.getAdapter().getItemCount());
    }
}
