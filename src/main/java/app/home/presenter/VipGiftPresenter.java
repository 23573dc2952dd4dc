/*
 * Lists member gift packages, filtered by the view's store when it has one, and confirms the
 * chosen package. Confirmation first checks that a package is selected. It then asks the server
 * whether that store holds it, and calls confirm only on a true answer.
 */
package app.home.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.shop.StoreHolderGiftBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.beans.vip.VipGiftOneListBean;

import app.api.ClientManager;
import app.net.ResponseObserver;
import mvp.BasePresenter;
import vipview.VipGiftView;

/**
 * 选择会员礼包
 */
public class VipGiftPresenter extends BasePresenter<VipGiftView> {

    /**
     * 加载会员礼包列表（有门店时只列该门店的礼包）
     */
    public void loadVipGiftList() {
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getVipGiftListByStore(getView().getStoreId())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<VipGiftOneListBean>(getView()) {
                    @Override
                    public void onNext(VipGiftOneListBean result) {
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        // Only the list inside the data reaches the view.
                        VipGiftPresenter.this.getView().setGiftList(result.getData().getList());
                    }
                });
    }

    /**
     * 确认赠送：门店有该礼包时才确认
     */
    public void confirmGive() {
        VipGiftOneItem giftItem = getView().getVipGiftOneItem();
        // Without a selection no request is sent, and the view only shows a prompt.
        if (giftItem == null) {
            getView().showMessage("请选择会员礼包商品");
            return;
        }
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getStoreGifts(giftItem.getId(), getView().getStoreId())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<StoreHolderGiftBean>(getView()) {
                    @Override
                    public void onNext(StoreHolderGiftBean result) {
                        // Boolean.TRUE.equals treats a null answer like false, so missing data
                        // also leads to the "no such package" message.
                        if (Boolean.TRUE.equals(result.getData())) {
                            VipGiftPresenter.this.getView().confirm();
                        } else {
                            VipGiftPresenter.this.getView().showMessage("该门店暂无此礼包，请更换礼包");
                        }
                    }
                });
    }
}
