package views;

import com.inuker.bluetooth.library.search.SearchResult;

import java.util.List;

import app.loading.LoadingView;

/**
 * View of BleSearchPresenter: the watches found so far, strongest signal first.
 */
public interface BleSearchView extends LoadingView {
    void showDevices(List<SearchResult> devices);
}
