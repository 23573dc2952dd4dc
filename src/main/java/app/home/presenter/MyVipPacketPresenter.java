/*
 * Fetches the gift package this user has received and hands it to the view once there is one.
 */
package app.home.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.vip.MyGivePacketBean;

import app.api.ClientManager;
import app.net.ResponseObserver;
import contract.MyVipPacketView;
import mvp.BasePresenter;

/**
 * 我的礼包
 */
public class MyVipPacketPresenter extends BasePresenter<MyVipPacketView> {

    /**
     * 获取领取的礼包
     */
    public void getMyGivePacket() {
        // Loading starts before the request; what ends it is left to ResponseObserver.
        getView().showLoading();
        ClientManager.getInstance().getConfig()
                .getMyGivePackets()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<MyGivePacketBean>(getView()) {
                    @Override
                    public void onNext(MyGivePacketBean result) {
                        // With no packet the screen keeps its placeholder layout.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        // Passes the whole data object to the view, not a list taken from it.
                        MyVipPacketPresenter.this.getView().showPacket(result.getData());
                    }
                });
    }
}
