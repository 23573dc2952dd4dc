/*
 * Screen contract for picking an address area: it receives province, city and district lists, each
 * nested one level deeper, and exposes the chosen names, title and default flag.
 */
package ui.view;

import app.loading.LoadingView;
import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;

import java.util.List;

public interface AddressPickerView extends LoadingView {
    void showAddressAreas(List<AddressAreaItemBean> provinces, List<List<AddressAreaItemBean>> cities, List<List<List<AddressAreaItemBean>>> districts);

    void hideAddressLoading();

    String getProvinceName();

    String getCityName();

    String getDistrictName();

    String getAddressTitle();

    boolean isDefaultAddress();
}
