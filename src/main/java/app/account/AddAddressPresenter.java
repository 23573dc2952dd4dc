/*
 * Backs the add-address screen. loadAreas fetches the area tree and reshapes it into the three
 * parallel lists a cascading picker takes. saveNewAddress posts the view's current field values.
 * Both requests go through ClientManager's config service, bound to the presenter lifecycle, and
 * report to the AddressPickerView through ResponseObserver.
 */
package app.account;

import app.api.ClientManager;
import mvp.BasePresenter;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.setting.AddressAreaBean;
import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;
import app.net.ResponseObserver;
import ui.view.AddressPickerView;

import java.util.ArrayList;
import java.util.List;

public class AddAddressPresenter extends BasePresenter<AddressPickerView> {

    /**
     * Reads every field before showing loading and sends them without local checks.
     * getAddressTitle supplies the region argument and getDistrictName the detail argument.
     */
    public void saveNewAddress(){
        String provinceName = getView().getProvinceName();
        String cityName = getView().getCityName();
        String regionName = getView().getAddressTitle();
        String detail = getView().getDistrictName();
        boolean isDefault = getView().isDefaultAddress();
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .addAddress(provinceName, cityName, regionName, detail, isDefault)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        AddAddressPresenter.this.getView().hideAddressLoading();
                        AddAddressPresenter.this.getView().showMessage("新增地址成功");
                    }
                });
    }

    public void loadAreas(){
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .getAreaAddresses()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<AddressAreaBean>(getView()) {
                    @Override
                    public void onNext(AddressAreaBean addressAreaBean) {
                        // Null or empty data ends here, so showAddressAreas is never called with
                        // empty lists.
                        if (ObjectUtils.isEmpty(addressAreaBean.getData())){
                            return;
                        }
                        List<AddressAreaItemBean> options1Items = addressAreaBean.getData();
                        List<List<AddressAreaItemBean>> options2Items = new ArrayList<>();
                        List<List<List<AddressAreaItemBean>>> options3Items = new ArrayList<>();
                        // options2Items[i] holds the children of top-level item i, and
                        // options3Items[i][j] holds the children of that item's j-th child. For
                        // example, two provinces, the first with three cities, give options2Items
                        // of size 2 and options3Items.get(0) of size 3. Each item's children must
                        // be non-null, because the inner loop iterates them.
                        for (AddressAreaItemBean item : options1Items){
                            options2Items.add(item.getChildren());
                            List<List<AddressAreaItemBean>> childItems = new ArrayList<>();
                            for (AddressAreaItemBean child : item.getChildren()){
                                childItems.add(child.getChildren());
                            }
                            options3Items.add(childItems);
                        }
                        AddAddressPresenter.this.getView().showAddressAreas(options1Items, options2Items, options3Items);
                    }
                });
    }

}
