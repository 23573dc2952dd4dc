/*
 * Loads the receive-address list through ClientManager's config service, bound to the presenter
 * lifecycle, and hands the response data to ReceiveAddressView.
 */
package app.account;

import app.api.ClientManager;
import mvp.BasePresenter;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import app.net.ResponseObserver;
import ui.view.ReceiveAddressView;

public class ReceiveAddressPresenter extends BasePresenter<ReceiveAddressView> {

    public void loadReceiveAddresses(){
        ClientManager.getInstance()
                .getConfig()
                .getReceiveAddress()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<ReceiveAddressBean>(getView()) {
                    @Override
                    public void onNext(ReceiveAddressBean receiveAddressBean) {
                        // No loading indicator is shown, and the data goes to the view unchecked,
                        // so a null list reaches setReceiveAddressData as it is.
                        ReceiveAddressPresenter.this.getView().setReceiveAddressData(receiveAddressBean.getData());
                    }
                });
    }

}
