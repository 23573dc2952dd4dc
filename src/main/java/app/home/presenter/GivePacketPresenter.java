/*
 * Loads the gift packages that can be given and the number of gifts that come with payment. The
 * two requests are independent and each hands its result to a different view method. Neither call
 * shows a loading state first.
 */
package app.home.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneListBean;

import app.api.ClientManager;
import app.net.ResponseObserver;
import mvp.BasePresenter;
import views.GivePacketView;

/**
 * 赠送礼包
 */
public class GivePacketPresenter extends BasePresenter<GivePacketView> {

    /**
     * 加载可赠送的礼包
     */
    public void loadGiftPackets() {
        ClientManager.getInstance().getConfig()
                .getVipGiftList()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<VipGiftOneListBean>(getView()) {
                    @Override
                    public void onNext(VipGiftOneListBean result) {
                        // With no data the view gets nothing. With data, only its list is passed
                        // on, and that list may itself be empty.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        GivePacketPresenter.this.getView().showGiftPackets(result.getData().getList());
                    }
                });
    }

    /**
     * 加载支付后可获得的赠送次数
     */
    public void loadGiveCount() {
        ClientManager.getInstance().getConfig()
                .getGiveCount()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<Integer>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<Integer> result) {
                        // Without a number the rules text is not shown.
                        if (result.getData() == null) {
                            return;
                        }
                        // Only reached with a non-null count, so the view never gets a missing
                        // value.
                        GivePacketPresenter.this.getView().showRules(result.getData());
                    }
                });
    }
}
