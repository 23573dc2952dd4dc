/*
 * Loads the two parts of a return detail screen: refund info keyed by the view's
 * getDetailRefundReason, and return-goods detail keyed by getDetailReturnReason. Both show
 * loading, are bound to the presenter's lifecycle and pass the payload to the view as is. Neither
 * depends on the other, so either can be called alone, or both in any order.
 */
package app.presenter.order;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.order.view.ReturnGoodsDetailView;
import mvp.BasePresenter;

import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;
import com.synedex.quanjiyang.beans.order.ReturnGoodsDetailBean;

/**
 * 退货详情控制器
 */

public class ReturnGoodsPresenter extends BasePresenter<ReturnGoodsDetailView> {

    public void loadRefundInfo() {
        getView().showLoading();
        ClientManager.getInstance().getConfig().getRefundOrderInfo(getView().getDetailRefundReason())
                .compose(this.<BaseDataBean<RefundOrderInfoBean>>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<RefundOrderInfoBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<RefundOrderInfoBean> data) {
                        getView().showRefundDetail(data.getData());
                    }
                });
    }

    /**
     * Uses the same endpoint as ReturnLogisticsPresenter.loadReturnGoodsDetail, but sends the
     * result to a different view method.
     */
    public void loadReturnGoodsDetail() {
        getView().showLoading();
        ClientManager.getInstance().getConfig().getRefundDetail(getView().getDetailReturnReason())
                .compose(this.<BaseDataBean<ReturnGoodsDetailBean>>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<ReturnGoodsDetailBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<ReturnGoodsDetailBean> data) {
                        getView().showDetailReturn(data.getData());
                    }
                });
    }
}
