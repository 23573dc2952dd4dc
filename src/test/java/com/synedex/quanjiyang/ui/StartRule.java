package com.synedex.quanjiyang.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.navigation.NavigationBarItemView;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.FragmentNewMineBinding;
import com.synedex.quanjiyang.fragments.mine.NewMineFragment;
import com.synedex.quanjiyang.ui.mine.MineViews;
import com.tencent.bugly.Bugly;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Function;

import app.util.ClickUtils;
import app.util.UserManager;

import server.ApiServerRule;

/**
 * Reaches a job's tab as the user does: LaunchActivity with the privacy tips agreed to before,
 * past the splash to MainActivity, then a tap on the tab. SPUtils keeps its preferences, and
 * Bugly its "started" flag, from one test's application to the next: afterwards both are
 * forgotten, so later tests start as a first start again.
 */
public class StartRule extends ExternalResource {

    @Override
    protected void after() {
        SPUtils.getInstance().remove("KEY_AGREEMENT");
        try {
            Field started = Bugly.class.getDeclaredField("a");
            started.setAccessible(true);
            started.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The main screen reached from LaunchActivity by a start after the privacy tips were agreed to.
     */
    public MainActivity main() {
        SPUtils.getInstance().put("KEY_AGREEMENT", true);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, ApiServerRule.nextStartedActivity()).setup().get();
        // the home tab's permission request is left to the system's dialog: the job's screens come next
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        return main;
    }

    /**
     * The fragment of the tab with the menu item id, shown by a tap in the main screen reached
     * from the start.
     */
    @SuppressWarnings("unchecked")
    public <F extends Fragment> F tab(int itemId) {
        MainActivity main = main();
        tap(main, itemId);
        return (F) shownTab(main);
    }

    /**
     * The screen that the Mine tab's service of this name opens, tapped in the main screen reached
     * from the start (not yet created).
     */
    public <A extends Activity> ActivityController<A> fromMine(Class<A> screen, String service) {
        NewMineFragment mine = mineTab();
        int position = 0;
        while (!service.equals(mine.serviceAdapter.getItem(position).getName())) {
            position++;
        }
        MineViews.row(mine.binding.rvService, position).performClick();
        return opened(screen);
    }

    /**
     * The screen that a Mine tab's header entry opens, tapped in the main screen reached from the
     * start (not yet created).
     */
    public <A extends Activity> ActivityController<A> fromMine(Class<A> screen, Function<FragmentNewMineBinding, View> entry) {
        NewMineFragment mine = mineTab();
        ClickUtils.lastClickTime = 0;
        entry.apply(mine.binding).performClick();
        return opened(screen);
    }

    private NewMineFragment mineTab() {
        NewMineFragment mine = tab(R.id.mineFragment);
        if (UserManager.isLoggedIn()) {
            ApiServerRule.waitFor(() -> mine.userInfo != null);
        }
        return mine;
    }

    private static <A extends Activity> ActivityController<A> opened(Class<A> screen) {
        Intent intent = ApiServerRule.nextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent);
    }

    /**
     * Taps the bottom navigation item with the id, as the user does.
     */
    public static void tap(MainActivity main, int itemId) {
        ViewGroup items = (ViewGroup) main.mViewBinding.bottomNavigation.getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            NavigationBarItemView item = (NavigationBarItemView) items.getChildAt(i);
            if (item.getItemData().getItemId() == itemId) {
                item.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The tab fragment on show in the main screen's container.
     */
    public static Fragment shownTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragment && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
