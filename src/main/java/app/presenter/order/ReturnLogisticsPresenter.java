/*
 * Backs the screen where a return shipment is recorded: it loads the return detail, then submits
 * the courier and tracking number the user entered. submitLogistics checks the tracking number
 * before the logistics company, and shows a prompt and stops at the first one missing. Both
 * requests are keyed by the view's getReturnReason value. A successful submit finishes the view
 * before notifying PayStateManager listeners.
 */
package app.presenter.order;

import app.api.ClientManager;
import app.pay.PayStateManager;
import app.net.ResponseObserver;
import app.order.view.ReturnGoodsView;
import mvp.BasePresenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.order.LogisticsBean;
import com.synedex.quanjiyang.beans.order.ReturnGoodsDetailBean;

/**
 * 退货物流控制器
 */

public class ReturnLogisticsPresenter extends BasePresenter<ReturnGoodsView> {

    public void loadReturnGoodsDetail() {
        getView().showLoading();
        ClientManager.getInstance().getConfig().getRefundDetail(getView().getReturnReason())
                .compose(this.<BaseDataBean<ReturnGoodsDetailBean>>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<ReturnGoodsDetailBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<ReturnGoodsDetailBean> data) {
                        getView().showReturnDetail(data.getData());
                    }
                });
    }

    /**
     * Unlike the loader above, this shows no loading state before its request.
     */
    public void submitLogistics() {
        String orderNo = getView().getOrderNo();
        if (ObjectUtils.isEmpty(orderNo)) {
            getView().showMessage("请输入您寄回的物流单号");
            return;
        }
        LogisticsBean logisticsBean = getView().getLogistics();
        if (ObjectUtils.isEmpty(logisticsBean)) {
            getView().showMessage("请选择物流公司");
            return;
        }
        // Only the company's name is sent, along with the tracking number and the return key.
        ClientManager.getInstance().getConfig().submitReturnExpress(logisticsBean.getName(), orderNo, getView().getReturnReason())
                .compose(this.<BaseDataBean<String>>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<String>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<String> data) {
                        getView().finishReturn();
                        PayStateManager.notifyStateChanged();
                    }
                });
    }
}
