/*
 * Backs the edit-address screen for the address identified by getAddressId. It deletes that
 * address, loads the area tree for the region picker, and checks and then submits edits. Each
 * request goes through ClientManager's config service, bound to the presenter lifecycle. Outcomes
 * reach the AddressEditView through ResponseObserver callbacks.
 */
package app.account;

import app.api.ClientManager;
import mvp.BasePresenter;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.setting.AddressAreaBean;
import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;
import app.net.ResponseObserver;
import ui.view.AddressEditView;

import java.util.ArrayList;
import java.util.List;

public class EditAddressPresenter extends BasePresenter<AddressEditView> {

    public void deleteAddress(){
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .deleteAddress(getView().getAddressId())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        // A successful deletion is reported through showAddressSaved.
                        EditAddressPresenter.this.getView().showAddressSaved();
                    }
                });
    }

    public void loadAreaData(){
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .getAreaAddresses()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<AddressAreaBean>(getView()) {
                    @Override
                    public void onNext(AddressAreaBean addressAreaBean) {
                        // Empty or null area data returns without updating the picker.
                        if (ObjectUtils.isEmpty(addressAreaBean.getData())){
                            return;
                        }
                        List<AddressAreaItemBean> options1Items = addressAreaBean.getData();
                        List<List<AddressAreaItemBean>> options2Items = new ArrayList<>();
                        List<List<List<AddressAreaItemBean>>> options3Items = new ArrayList<>();
                        // Builds options2Items[i] from the children of top-level item i and
                        // options3Items[i][j] from the children of that item's j-th child. This
                        // keeps all three lists index-aligned for the cascading picker.
                        for (AddressAreaItemBean item : options1Items){
                            options2Items.add(item.getChildren());
                            List<List<AddressAreaItemBean>> childItems = new ArrayList<>();
                            for (AddressAreaItemBean child : item.getChildren()){
                                childItems.add(child.getChildren());
                            }
                            options3Items.add(childItems);
                        }
                        EditAddressPresenter.this.getView().showAddressAreas(options1Items, options2Items, options3Items);
                    }
                });
    }

    /**
     * The checks run in order and stop at the first failure with a message and no request.
     * getProvinceName must be non-empty and getCityName must pass RegexUtils.isMobileExact. Then
     * getAddressTitle and getDistrictName must be non-empty. Loading is shown only after all of
     * them pass.
     */
    public void saveAddress(){
        String name = getView().getProvinceName();
        if (ObjectUtils.isEmpty(name)){
            getView().showMessage("请输入收货人姓名");
            return;
        }
        String phone = getView().getCityName();
        if (!RegexUtils.isMobileExact(phone)){
            getView().showMessage("请输入正确的手机号");
            return;
        }
        String region = getView().getAddressTitle();
        if (ObjectUtils.isEmpty(region)){
            getView().showMessage("请选择省/市/（县）区");
            return;
        }
        String detail = getView().getDistrictName();
        if (ObjectUtils.isEmpty(detail)){
            getView().showMessage("请填写详细地址");
            return;
        }
        boolean isDefault = getView().isDefaultAddress();
        getView().showLoading();
        // The first two checked values are sent as the name and phone arguments. The address id is
        // read from the view again when the request is built.
        ClientManager.getInstance()
                .getConfig()
                .updateAddress(getView().getAddressId(), name, phone, region, detail,  isDefault)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        // On success the view gets showAddressEditError, followed by a success
                        // message.
                        EditAddressPresenter.this.getView().showAddressEditError();
                        EditAddressPresenter.this.getView().showMessage("编辑地址成功");
                    }
                });
    }

}
