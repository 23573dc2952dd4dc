/*
 * View contract for editing an address: the getters expose the entered id, area names, title and
 * default flag, and the show methods report a save, the area lists to pick from, or an error.
 */
package ui.view;

import app.loading.LoadingView;
import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;

import java.util.List;

public interface AddressEditView extends LoadingView {
    void showAddressSaved();

    void showAddressAreas(List<AddressAreaItemBean> provinces, List<List<AddressAreaItemBean>> cities, List<List<List<AddressAreaItemBean>>> districts);

    void showAddressEditError();

    String getAddressId();

    String getProvinceName();

    String getCityName();

    String getDistrictName();

    String getAddressTitle();

    boolean isDefaultAddress();
}
