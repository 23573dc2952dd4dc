package app.presenter.order;

import app.api.ClientManager;
import app.manager.PayStateManager;
import app.net.ResponseObserver;
import app.order.view.ReturnGoodsView;
import app.presenter.BasePresenter;

import com.blankj.utilcode.util.r_2;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.order.LogisticsBean;
import com.synedex.quanjiyang.beans.order.ReturnGoodsDetailBean;

/**
 * 退货物流控制器
 */

public class ReturnLogisticsPresenter extends BasePresenter<ReturnGoodsView> {

    public void loadReturnGoodsDetail() {
        getView().showLoading();
        ClientManager.getInstance().getConfig().getReturnGoodsDetail(getView().getReturnReason())
                .e(this.<BaseDataBean<ReturnGoodsDetailBean>>bindLifecycle())
                .a(new ResponseObserver<BaseDataBean<ReturnGoodsDetailBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<ReturnGoodsDetailBean> data) {
                        getView().showReturnDetail(data.getData());
                    }
                });
    }

    public void submitLogistics() {
        String orderNo = getView().getOrderNo();
        // The tracking number is checked before the carrier, so its prompt comes first.
        if (r_2.a(orderNo)) {
            getView().showMessage("请输入您寄回的物流单号");
            return;
        }
        LogisticsBean logisticsBean = getView().getLogistics();
        if (r_2.b(logisticsBean)) {
            getView().showMessage("请选择物流公司");
            return;
        }
        // The carrier is sent by name, together with the tracking number and the view's return
        // reason value.
        ClientManager.getInstance().getConfig().submitReturnLogistics(logisticsBean.getName(), orderNo, getView().getReturnReason())
                .e(this.<BaseDataBean<String>>bindLifecycle())
                .a(new ResponseObserver<BaseDataBean<String>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<String> data) {
                        // The return screen is finished before other screens are notified.
                        getView().finishReturn();
                        PayStateManager.notifyStateChanged();
                    }
                });
    }
}
