package event;

import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted when a receive address is picked in the address list dialog.
 */
public class AddressSelectEvent {

    private ReceiveAddressBean address;

    public AddressSelectEvent(ReceiveAddressBean address) {
        this.address = address;
    }

    public static void post(ReceiveAddressBean address) {
        EventBus.getDefault().post(new AddressSelectEvent(address));
    }

    public ReceiveAddressBean getAddress() {
        return address;
    }
}
