package app.view;

import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Area picker contract of AddressAreaPresenter.
 */
public interface AddressAreaView extends LoadingView {
    /**
     * The three picker levels: provinces, their cities, and the cities' districts.
     */
    void showAreaPicker(List<AddressAreaItemBean> provinces, List<List<AddressAreaItemBean>> cities, List<List<List<AddressAreaItemBean>>> districts);

    /**
     * The area code to save.
     */
    String getAddressRequest();

    void closeView();
}
