package app.home.presenter2;

import com.blankj.utilcode.util.r_2;
import com.synedex.quanjiyang.beans.home.HomeGoodsListBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneListBean;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;

import app.vip.VipInterestsView;

import app.base.BasePresenter;
import app.net.ResponseObserver;
import app.api.ClientManager;

public class HomeVipPresenter extends BasePresenter<VipInterestsView> {

    public void loadHomeGoods(){
        ClientManager.getInstance().getConfig().getHomeGoodsList(1,20)
                .e(bindToLifecycle())
                .v(new ResponseObserver<HomeGoodsListBean>(getView()) {
                    @Override
                    public void onNext(HomeGoodsListBean entity) {
                        HomeVipPresenter.this.getView().showHomeGoods(entity.getData().getList());
                    }
                });
    }

    public void loadVipGifts(){
        ClientManager.getInstance().getConfig().getVipGiftList()
                .e(bindToLifecycle())
                .a(new ResponseObserver<VipGiftOneListBean>(getView()) {
                    @Override
                    public void onNext(VipGiftOneListBean data) {
                        HomeVipPresenter.this.getView().showVipGifts(data.getData().getList());
                    }
                });
    }


    public void loadVipVouchers(){
        ClientManager.getInstance().getConfig().getVipVoucher()
                .e(bindToLifecycle())
                .a(new ResponseObserver<VipVoucherBean>(getView()) {
                    @Override
                    public void onNext(VipVoucherBean sunData) {
                        if (r_2.b(sunData.getData())) {
                            return;
                        }
                        HomeVipPresenter.this.getView().showVipVouchers(sunData.getData());
                    }
                });

    }

}
