package com.synedex.quanjiyang.ui.scale;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.synedex.quanjiyang.beans.scale.CustomizeBodyDataBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import aicare.net.cn.iweightlibrary.wby.WBYService;
import devices.SimulatedScale;
import server.ApiServer;
import server.ApiServerRule;
import server.ScaleRoutes;

/**
 * The scale screens' surroundings: a logged-in user with a scale profile, Bluetooth on, the
 * aicare service bindable (as its library's manifest would declare it), the simulated scale.
 */
class ScaleBench {

    final ApiServerRule server;
    private final List<ActivityController<?>> opened = new ArrayList<>();
    ApiServer.User user;
    ScaleRoutes.Profile profile;

    ScaleBench(ApiServerRule server) {
        this.server = server;
    }

    /** Logs in the seeded user; with complete, fills in the scale profile (male, 175 cm, born 1990-05-01). */
    ScaleBench user(boolean complete) {
        user = server.loginAs("13900000001");
        profile = server.api().area(ScaleRoutes.class).profile(user);
        if (complete) {
            profile.gender = "男";
            profile.height = 175;
            profile.dateBirth = "1990-05-01";
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WBYService service = Robolectric.setupService(WBYService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WBYService.class),
                service.onBind(null));
        return this;
    }

    /** A stored result of the user's scale, made days ago, weighing kg (0.01 kg as uploaded). */
    ScaleRoutes.Result storeResult(double kg, double fatRate, double bmi, int daysAgo) {
        CustomizeBodyDataBean body = new CustomizeBodyDataBean();
        body.getWeight().setValue(Math.round(kg * 100));
        body.getFatRate().setValue(fatRate);
        body.getBmi().setValue(bmi);
        body.getBmi().setContent(String.valueOf(bmi));
        return server.api().area(ScaleRoutes.class).store(user, new Gson().toJson(body),
                System.currentTimeMillis() - daysAgo * 24L * 60 * 60 * 1000);
    }

    static void run(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /**
     * Waits (real time, the clock standing) for a reply of the server to reach the screen, up to
     * 20 s: a first call in a fresh test JVM can take longer than ApiServerRule.waitFor allows.
     */
    static void awaitReply(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // an interrupt left on this thread by earlier code must not end the wait
            }
        }
    }

    /** Runs the clock in steps of 100 ms until the condition holds, up to the given time. */
    static boolean runUntil(BooleanSupplier condition, double maxSeconds) {
        for (int t = 0; t < maxSeconds * 1000 && !condition.getAsBoolean(); t += 100) {
            run(0.1);
        }
        return condition.getAsBoolean();
    }

    /** The view showing exactly this text in the latest dialog while it shows, or null. */
    static View inLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return null;
        }
        return findText(dialog.getWindow().getDecorView(), text);
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the scale screen; close() ends it, as the test's app process ends. */
    BodyFatScaleActivity openScale() {
        ActivityController<BodyFatScaleActivity> controller = Robolectric.buildActivity(BodyFatScaleActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    void close() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        if (SimulatedScale.inRange() != null) {
            SimulatedScale.inRange().switchOff();
        }
    }
}
