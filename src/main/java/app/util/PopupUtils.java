package app.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted when something the floating popups show has changed: the cart, a created or paid order,
 * or the pulse test flow being entered or left. Subscribers read type to tell which.
 */
public class PopupUtils {

    /**
     * Popups showing cart or order state should close.
     */
    public static final int TYPE_DISMISS = 0;
    public static final int TYPE_ORDER_CREATED = 1;
    public static final int TYPE_CART_CHANGED = 2;
    public static final int TYPE_PULSE_ENTERED = 3;
    public static final int TYPE_PULSE_FINISHED = 4;

    private final int type;

    public PopupUtils(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static void dismiss() {
        EventBus.getDefault().post(new PopupUtils(TYPE_DISMISS));
    }

    public static void onOrderCreated() {
        EventBus.getDefault().post(new PopupUtils(TYPE_ORDER_CREATED));
    }

    public static void onCartChanged() {
        EventBus.getDefault().post(new PopupUtils(TYPE_CART_CHANGED));
    }

    public static void onPulseEntered() {
        EventBus.getDefault().post(new PopupUtils(TYPE_PULSE_ENTERED));
    }

    public static void onPulseFinished() {
        EventBus.getDefault().post(new PopupUtils(TYPE_PULSE_FINISHED));
    }
}
