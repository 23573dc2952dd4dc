package app.cart;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted when an order has been created from cart goods, so the cart screen clears what was
 * selected. It carries nothing.
 */
public class OrderCartUtils {

    public static void refreshCart() {
        EventBus.getDefault().post(new OrderCartUtils());
    }
}
