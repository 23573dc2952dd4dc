/*
 * Loads the two lists of the VIP store screen: the self-run VIP gifts and the stores for the given
 * pay types. Each method shows loading, sends one request and passes the response list to its own
 * view method.
 */
package account;

import com.synedex.quanjiyang.beans.vip.ListStoreBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneListBean;

import app.api.ClientManager;
import mvp.BasePresenter;
import app.net.ResponseObserver;
import vipviews.VipStoreView;

/**
 * vip商家
 */
public class VipStorePresenter extends BasePresenter<VipStoreView> {


    /**
     * 获取自营vip权益
     */
    public void loadVipGifts() {
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .getVipGiftList()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<VipGiftOneListBean>(getView()) {
                    @Override
                    public void onNext(VipGiftOneListBean responseBody) {
                        // The list is read from inside the data wrapper, whereas loadStores passes
                        // data directly.
                        VipStorePresenter.this.getView().showVoucherList(responseBody.getData().getList());
                    }
                });
    }

    /**
     * 获取商家列表数据
     */
    public void loadStores(String payTypes) {
        getView().showLoading();
        // Latitude and longitude are fixed at 0.0, so this request sends no real position of the
        // user.
        ClientManager.getInstance()
                .getConfig()
                .getNearbyGiftStores(payTypes, 0.0, 0.0)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<ListStoreBean>(getView()) {
                    @Override
                    public void onNext(ListStoreBean result) {
                        VipStorePresenter.this.getView().showStoreList(result.getData());
                    }
                });
    }
}
