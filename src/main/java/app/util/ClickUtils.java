/*
 * Wraps click listeners so that a click within 300 ms of the last accepted one is ignored. The
 * guarded variant also sends logged-out users to the login screen instead of running the listener.
 */
package app.util;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.synedex.quanjiyang.ui.login.LoginMainActivity;

public class ClickUtils {

    /**
     * Shared by both click kinds and by every view, so an accepted click anywhere blocks all
     * guarded and debounced clicks for the next 300 ms.
     */
    public static long lastClickTime = 0;

    public static void guardedClick(View.OnClickListener listener, View v) {
        if (UserManager.isLogin()) {
            if (System.currentTimeMillis() - lastClickTime < 300) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            listener.onClick(v);
        } else {
            // A logged-out click neither runs the listener nor updates lastClickTime, so it does
            // not start a debounce window.
            ActivityUtils.startActivity(LoginMainActivity.class);
        }
    }

    public static void debouncedClick(View.OnClickListener listener, View v) {
        if (System.currentTimeMillis() - lastClickTime < 300) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        listener.onClick(v);
    }

    public static void setGuardedClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> guardedClick(listener, v));
    }

    public static void setDebouncedClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> debouncedClick(listener, v));
    }
}
