package event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted after an address was added, so an open address list reloads. It carries nothing.
 */
public class RefreshAddressListEvent {

    public static void post() {
        EventBus.getDefault().post(new RefreshAddressListEvent());
    }
}
