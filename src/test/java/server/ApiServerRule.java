package server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.shared.SharedHolder;
import app.util.ClickUtils;
import app.util.UserManager;
import http.RetrofitClient;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import util.AppConfig;

/**
 * Starts the backend stand-in (ApiServer) on a free loopback port for each test and points the
 * app's base URL at it; stops it afterwards. Also the waits a test needs while replies come back
 * on RxJava's io thread.
 */
public class ApiServerRule extends ExternalResource {

    private ApiServer server;

    @Override
    protected void before() throws Throwable {
        // Each test has a new Application: utilcode must follow it (its top activity and app are
        // static), and no login is left over from an earlier test.
        Utils.init(RuntimeEnvironment.getApplication());
        UserManager.clearUser();
        // the click guard keeps one static time for all guarded clicks, an earlier test's too
        ClickUtils.lastClickTime = 0;
        server = ApiServer.start();
        AppConfig config = new AppConfig();
        config.setBaseUrl(server.baseUrl());
        SharedHolder.getInstance().setConfig(config);
    }

    @Override
    protected void after() {
        // Calls still on their way reach the app in this test: cut off by the stop, they would fail
        // into the next test's start, where no app is there yet to show the error.
        Dispatcher calls = appCalls();
        long end = System.currentTimeMillis() + 2000;
        for (int calm = 0; calm < 3 && System.currentTimeMillis() < end; ) {
            boolean quiet = calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            calm = quiet ? calm + 1 : 0;
            pause();
        }
        server.stop();
        SharedHolder.getInstance().setConfig(null);
    }

    public ApiServer api() {
        return server;
    }

    /**
     * Logs a phone number's account in on the server (creating it if needed) and keeps the token
     * as the app does after a login.
     */
    public ApiServer.User loginAs(String mobile) {
        ApiServer.User user = server.userByMobile(mobile);
        if (user == null) {
            user = server.newUser(mobile);
        }
        UserManager.saveToken(server.issueToken(user));
        return user;
    }

    /**
     * Runs the main looper until the condition holds or ten seconds pass.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // an interrupt left on this thread by earlier code must not end the wait early
        }
    }

    /**
     * The app's HTTP calls, from the one client that RetrofitClient keeps.
     */
    private static Dispatcher appCalls() {
        try {
            Field client = RetrofitClient.class.getDeclaredField("client");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(RetrofitClient.getInstance())).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The next activity started (waiting for it as for a reply), or null.
     */
    public static Intent nextStartedActivity() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * The text of the latest toast, whether shown as plain text or in a custom view; null if none.
     */
    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
