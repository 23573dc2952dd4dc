/*
 * Backs the address screen. It loads the administrative area tree and reshapes it into the three
 * parallel nested lists that a three-level province/city/district picker expects. It also submits
 * the address request the view builds and closes the view once the server accepts it. Both
 * requests show loading first and are bound to the presenter lifecycle through bindLifecycle().
 */
package app.shop.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.setting.AddressAreaBean;
import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;

import app.view.AddressAreaView;

import app.api.ClientManager;

import mvp.BasePresenter;

import app.net.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

public class AddressAreaPresenter extends BasePresenter<AddressAreaView> {

    public void loadAddressAreas() {
        getView().showLoading();
        ClientManager.getInstance()
                .getRepository()
                .getAreaAddresses()
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<AddressAreaBean>(getView()) {
                    @Override
                    public void onNext(AddressAreaBean response) {
                        // With no area data the picker is never shown.
                        if (ObjectUtils.isEmpty(response.getData())) {
                            return;
                        }
                        List<AddressAreaItemBean> address = response.getData();
                        // citys.get(i) holds the cities of province i, and districts.get(i).get(j)
                        // holds the districts of city j in province i. For example, provinces with
                        // 3 and 1 cities give citys sizes [3, 1] and districts shaped [[a, b, c],
                        // [d]].
                        List<List<AddressAreaItemBean>> citys = new ArrayList<>();
                        List<List<List<AddressAreaItemBean>>> districts = new ArrayList<>();
                        for (AddressAreaItemBean item : address) {
                            citys.add(item.getChildren());

                            List<List<AddressAreaItemBean>> items = new ArrayList<>();
                            for (AddressAreaItemBean m : item.getChildren()) {
                                items.add(m.getChildren());
                            }
                            districts.add(items);
                        }
                        getView().showAreaPicker(address, citys, districts);
                    }
                });
    }

    /**
     * The response body is ignored; a successful call only closes the view.
     */
    public void setDefaultAddress() {
        getView().showLoading();
        ClientManager.getInstance()
                .getRepository()
                .getAreaDetail(getView().getAddressRequest())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean response) {
                        getView().closeView();
                    }
                });
    }


}
