package app.login.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.login.UserBindStatusBean;
import com.synedex.quanjiyang.beans.setting.AddressAreaBean;
import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;

import java.util.ArrayList;
import java.util.List;

import app.api.ClientManager;
import app.login.view.AddressPickerView;
import app.net.ResponseObserver;
import mvp.BasePresenter;

/**
 * 新用户选择所在地区
 */
public class SelectAreaPresenter extends BasePresenter<AddressPickerView> {

    /**
     * Loads the area tree and hands it to the view as the picker's three aligned lists.
     */
    public void loadAreas() {
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .getAreaAddresses()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<AddressAreaBean>(getView()) {
                    @Override
                    public void onNext(AddressAreaBean addressAreaBean) {
                        if (ObjectUtils.isEmpty(addressAreaBean.getData())) {
                            return;
                        }
                        List<AddressAreaItemBean> provinces = addressAreaBean.getData();
                        // cities.get(i) holds the cities of province i, districts.get(i).get(j)
                        // the districts of its city j.
                        List<List<AddressAreaItemBean>> cities = new ArrayList<>();
                        List<List<List<AddressAreaItemBean>>> districts = new ArrayList<>();
                        for (AddressAreaItemBean province : provinces) {
                            cities.add(province.getChildren());
                            List<List<AddressAreaItemBean>> cityDistricts = new ArrayList<>();
                            for (AddressAreaItemBean city : province.getChildren()) {
                                cityDistricts.add(city.getChildren());
                            }
                            districts.add(cityDistricts);
                        }
                        SelectAreaPresenter.this.getView().showAddressAreas(provinces, cities, districts);
                    }
                });
    }

    /**
     * Saves the chosen area (picked or located) as the user's home area, then on to the next
     * step.
     */
    public void saveArea() {
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .getAreaDetail(getView().getRegionCode())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean dataBean) {
                        requestUserStatus();
                    }
                });
    }

    /**
     * The screen's button that is enabled once the field holds an area, the located one or a
     * picked one: saves it as saveArea does.
     */
    public void locate() {
        saveArea();
    }

    private void requestUserStatus() {
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .getUserBindStatus()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<UserBindStatusBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<UserBindStatusBean> dataBean) {
                        SelectAreaPresenter.this.getView().showBindStatus(dataBean.getData());
                    }
                });
    }
}
