/*
 * Pages through the wallet change records and loads the wallet summary. loadChangeList requests
 * page pageIndex, replaces the view's list on page 1 and appends on later pages, then advances the
 * page; reloadFirstPage resets to 1 first. loadWalletInfo is independent and shows the summary
 * only when data is present.
 */
package account;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.mine.WalletChangeBean;
import com.synedex.quanjiyang.beans.mine.WalletInfoBean;

import app.api.ClientManager;
import mvp.BasePresenter;
import app.net.ResponseObserver;
import views.MyWalletView;

/**
 * 权益变动
 */
public class WalletChangePresenter extends BasePresenter<MyWalletView> {

    /**
     * Page the next loadChangeList asks for; starts at 1 and rises by one per response with data.
     */
    public int pageIndex = 1;

    /**
     * 加载权益变动记录
     */
    public void loadChangeList() {
        ClientManager.getInstance().getConfig()
                .getWalletChanges(pageIndex)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<WalletChangeBean>(getView()) {
                    @Override
                    public void onNext(WalletChangeBean result) {
                        // Returning before pageIndex++ means the next call asks for the same page
                        // again.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        // Example: the first call with pageIndex 1 replaces the list and sets 2;
                        // the next call appends page 2 and sets 3.
                        if (pageIndex == 1) {
                            WalletChangePresenter.this.getView().showChangeList(result.getData().getList());
                        } else {
                            WalletChangePresenter.this.getView().appendChangeList(result.getData().getList());
                        }
                        pageIndex++;
                    }
                });
    }

    /**
     * 加载我的钱包
     */
    public void loadWalletInfo() {
        ClientManager.getInstance().getConfig()
                .getWalletInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<WalletInfoBean>(getView()) {
                    @Override
                    public void onNext(WalletInfoBean responseBody) {
                        if (ObjectUtils.isEmpty(responseBody.getData())) {
                            return;
                        }
                        WalletChangePresenter.this.getView().showWalletInfo(responseBody.getData());

                    }
                });

    }

    /**
     * 重新加载第一页
     */
    public void reloadFirstPage() {
        // The reset must come first, because loadChangeList reads pageIndex for the request and
        // again to choose replace over append.
        pageIndex = 1;
        loadChangeList();
    }
}
