/*
 * Loading view for an address picker: it supplies a region code and receives province, city and
 * district lists plus a bind status.
 */
package app.login.view;

import com.synedex.quanjiyang.beans.login.UserBindStatusBean;
import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;

import java.util.List;

import app.loading.LoadingView;

public interface AddressPickerView extends LoadingView{
    String getRegionCode();
    void showAddressAreas(List<AddressAreaItemBean>provinceList,List<List<AddressAreaItemBean>>cityList,List<List<List<AddressAreaItemBean>>>districtList);
    void showBindStatus(UserBindStatusBean bindStatusBean);
}
