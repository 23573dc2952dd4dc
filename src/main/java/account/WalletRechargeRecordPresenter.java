/*
 * Shows the wallet index and the top-up history, the history page by page. loadRechargeRecords
 * requests page pageIndex, sets the view's list on page 1 and adds to it on later pages, then
 * moves to the next page; reloadFirstPage resets to page 1 before loading. loadWalletInfo is
 * separate and skips the view when the data or its index list is empty.
 */
package account;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.mine.WalletInfoBean;
import com.synedex.quanjiyang.beans.mine.WalletRechargeRecordBean;

import app.api.ClientManager;
import mvp.BasePresenter;
import app.net.ResponseObserver;
import views.RechargeRecordView;

/**
 * 充值记录
 */
public class WalletRechargeRecordPresenter extends BasePresenter<RechargeRecordView> {

    /**
     * Next page to request; starts at 1 and advances only after a response with data.
     */
    public int pageIndex = 1;

    /**
     * 加载钱包信息
     */
    public void loadWalletInfo() {
        ClientManager.getInstance().getConfig()
                .getWalletInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<WalletInfoBean>(getView()) {
                    @Override
                    public void onNext(WalletInfoBean result) {
                        if (ObjectUtils.isEmpty(result.getData())
                                || ObjectUtils.isEmpty(result.getData().getIndexResList())) {
                            return;
                        }
                        WalletRechargeRecordPresenter.this.getView().showRechargeIndex(result.getData().getIndexResList());
                    }
                });
    }

    /**
     * 加载充值记录
     */
    public void loadRechargeRecords() {
        ClientManager.getInstance().getConfig()
                .getRechargeRecords(pageIndex)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<WalletRechargeRecordBean>(getView()) {
                    @Override
                    public void onNext(WalletRechargeRecordBean result) {
                        // Returning here leaves pageIndex as is, so the next load asks for the
                        // same page.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        // Example: after reloadFirstPage, page 1 replaces the list through
                        // setRechargeRecords and pageIndex becomes 2; the next load adds page 2
                        // through addRechargeRecords and sets 3.
                        if (pageIndex == 1) {
                            WalletRechargeRecordPresenter.this.getView().setRechargeRecords(result.getData().getList());
                        } else {
                            WalletRechargeRecordPresenter.this.getView().addRechargeRecords(result.getData().getList());
                        }
                        pageIndex++;
                    }
                });

    }

    /**
     * 重新加载第一页
     */
    public void reloadFirstPage() {
        // Setting pageIndex first makes the load request page 1 and take the set branch rather
        // than the add branch.
        pageIndex = 1;
        loadRechargeRecords();
    }
}
