package vipview;

import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;

import java.util.List;

import app.loading.LoadingView;

/**
 * Member gift choice contract of VipGiftPresenter.
 */
public interface VipGiftView extends LoadingView {
    void setGiftList(List<VipGiftOneItem> giftList);

    /**
     * The chosen gift, or null.
     */
    VipGiftOneItem getVipGiftOneItem();

    /**
     * The store the gift is for; empty when no store applies.
     */
    String getStoreId();

    /**
     * The give is confirmed.
     */
    void confirm();
}
