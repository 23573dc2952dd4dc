package views;

import com.synedex.quanjiyang.beans.mine.WalletChangeItemBean;
import com.synedex.quanjiyang.beans.mine.WalletInfoBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Wallet contract of WalletChangePresenter: the wallet info and the paged change list.
 */
public interface MyWalletView extends LoadingView {
    void showWalletInfo(WalletInfoBean walletInfo);

    void showChangeList(List<WalletChangeItemBean> list);

    void appendChangeList(List<WalletChangeItemBean> list);
}
