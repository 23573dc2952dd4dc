package event;

import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;

/**
 * Member gift choice made on the gift detail screen: the gift, its SKU id and SKU text, and
 * either a receive address (courier delivery) or a pick-up store. Subscribers keep the event and
 * may replace the address on it.
 *
 * getId, getName and getPrice are the names the packet receive screen reads the same three
 * values by: gift id, SKU id and SKU text.
 */
public class OrderNavigator {

    private String giftId;
    private String skuId;
    private String skuName;
    private ReceiveAddressBean address;
    private StoreBean store;
    private boolean delivery;

    public OrderNavigator(String giftId, String skuId, String skuName, ReceiveAddressBean address, StoreBean store, boolean delivery) {
        this.giftId = giftId;
        this.skuId = skuId;
        this.skuName = skuName;
        this.address = address;
        this.store = store;
        this.delivery = delivery;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public ReceiveAddressBean getAddress() {
        return address;
    }

    public void setAddress(ReceiveAddressBean address) {
        this.address = address;
    }

    public StoreBean getStore() {
        return store;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public String getId() {
        return giftId;
    }

    public String getName() {
        return skuId;
    }

    public String getPrice() {
        return skuName;
    }
}
