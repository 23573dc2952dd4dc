/*
 * Carries the recharge records and the wallet index banners. The records have two list callbacks,
 * setRechargeRecords and addRechargeRecords.
 */
package views;

import com.synedex.quanjiyang.beans.home.BannerBean;
import com.synedex.quanjiyang.beans.mine.WalletRechargeRecordItemBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Recharge-record contract of WalletRechargeRecordPresenter.
 */
public interface RechargeRecordView extends LoadingView {
    void setRechargeRecords(List<WalletRechargeRecordItemBean> records);

    void addRechargeRecords(List<WalletRechargeRecordItemBean> records);

    /**
     * The wallet's index banners.
     */
    void showRechargeIndex(List<BannerBean> banners);
}
