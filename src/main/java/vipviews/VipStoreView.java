/*
 * Has two whole-list callbacks, one for the member gifts (VipGiftOneItem) and one for the stores
 * (StoreBean).
 */
package vipviews;

import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;

import java.util.List;

import app.loading.LoadingView;

/**
 * VIP gift and store contract of VipStorePresenter.
 */
public interface VipStoreView extends LoadingView {
    void showVoucherList(List<VipGiftOneItem> gifts);

    void showStoreList(List<StoreBean> stores);
}
