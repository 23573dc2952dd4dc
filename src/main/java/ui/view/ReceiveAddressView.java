/*
 * View contract that receives the list of receive addresses to display, on top of LoadingView.
 */
package ui.view;

import app.loading.LoadingView;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;

import java.util.List;

public interface ReceiveAddressView extends LoadingView {
    void setReceiveAddressData(List<ReceiveAddressBean> receiveAddressList);
}
