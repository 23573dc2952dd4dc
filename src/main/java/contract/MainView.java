package contract;

import com.synedex.quanjiyang.beans.update.UpdateAppBean;

import app.loading.LoadingView;

/**
 * Main screen contract of MainPresenter.
 */
public interface MainView extends LoadingView {
    /**
     * The latest app version the server offers.
     */
    void onUpdateAppInfo(UpdateAppBean updateAppBean);
}
