package app.navigation;

import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands a member gift chosen on the gift detail screen back to the screen that asked for it
 * (the gift picker or the packet receive screen), as an event.OrderNavigator.
 */
public class OrderNavigator {

    /**
     * Gift and SKU only; courier delivery is the detail screen's default mode.
     */
    public static void toConfirmOrder(String giftId, String skuId, String skuName) {
        EventBus.getDefault().post(new event.OrderNavigator(giftId, skuId, skuName, null, null, true));
    }

    public static void toConfirmOrderWithAddress(String giftId, String skuId, String skuName,
                                                 ReceiveAddressBean address, boolean delivery) {
        EventBus.getDefault().post(new event.OrderNavigator(giftId, skuId, skuName, address, null, delivery));
    }

    public static void toConfirmOrderWithStore(String giftId, String skuId, String skuName,
                                               StoreBean store, boolean delivery) {
        EventBus.getDefault().post(new event.OrderNavigator(giftId, skuId, skuName, null, store, delivery));
    }
}
