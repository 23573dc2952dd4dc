package app.pay;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted when an order's pay or order state changed, so order and after-sale lists reload. It
 * carries nothing; the three posters are the names the callers use for the same post.
 */
public class PayStateManager {

    public static void notifyStateChanged() {
        EventBus.getDefault().post(new PayStateManager());
    }

    public static void onPaySuccess() {
        EventBus.getDefault().post(new PayStateManager());
    }

    public static void notifyPaySuccess() {
        EventBus.getDefault().post(new PayStateManager());
    }
}
