/*
 * Loads three home-page data sets through ClientManager's config API and hands each result to the
 * attached VipInterestsView. Every request is tied to the presenter's lifecycle with
 * bindToLifecycle and handled by a ResponseObserver built with the view. Each observer overrides
 * only onNext, forwarding the list or voucher data to one view method.
 */
package app.home.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.home.HomeGoodsListBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneListBean;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;

import app.vip.VipInterestsView;

import mvp.BasePresenter;
import app.net.ResponseObserver;
import app.api.ClientManager;

public class HomeVipPresenter extends BasePresenter<VipInterestsView> {

    public void loadHomeGoods(){
        // Unlike the other two loads, this one uses safeSubscribe rather than subscribe.
        ClientManager.getInstance().getConfig().getHomeGoodsList(1,20)
                .compose(bindToLifecycle())
                .safeSubscribe(new ResponseObserver<HomeGoodsListBean>(getView()) {
                    @Override
                    public void onNext(HomeGoodsListBean entity) {
                        HomeVipPresenter.this.getView().showGiftTwoList(entity.getData().getList());
                    }
                });
    }

    public void loadVipGifts(){
        ClientManager.getInstance().getConfig().getVipGiftList()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<VipGiftOneListBean>(getView()) {
                    @Override
                    public void onNext(VipGiftOneListBean data) {
                        HomeVipPresenter.this.getView().showGiftOneList(data.getData().getList());
                    }
                });
    }


    public void loadVipVouchers(){
        ClientManager.getInstance().getConfig().getVipVouchers()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<VipVoucherBean>(getView()) {
                    @Override
                    public void onNext(VipVoucherBean sunData) {
                        // Empty or null voucher data leaves the view untouched.
                        if (ObjectUtils.isEmpty(sunData.getData())) {
                            return;
                        }
                        HomeVipPresenter.this.getView().showVipVouchers(sunData.getData());
                    }
                });

    }

}
