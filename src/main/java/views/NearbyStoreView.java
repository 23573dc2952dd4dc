/*
 * The stores arrive as one whole list, and loading state comes from LoadingView.
 */
package views;

import com.synedex.quanjiyang.beans.home.HomeStoreBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Store-list contract of NearbyStorePresenter.
 */
public interface NearbyStoreView extends LoadingView {
    void showNearbyStores(List<HomeStoreBean> stores);
}
