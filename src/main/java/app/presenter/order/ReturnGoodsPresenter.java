package app.presenter.order;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.order.view.ReturnGoodsDetailView;
import app.presenter.BasePresenter;

import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;
import com.synedex.quanjiyang.beans.order.ReturnGoodsDetailBean;

/**
 * 退货详情控制器
 */

public class ReturnGoodsPresenter extends BasePresenter<ReturnGoodsDetailView> {

    public void loadRefundInfo() {
        getView().showLoading();
        // Refund info and return-goods detail are separate requests keyed by different view
        // values. Each request shows loading on its own.
        ClientManager.getInstance().getConfig().getRefundDetail(getView().getDetailRefundReason())
                .e(this.<BaseDataBean<RefundOrderInfoBean>>bindLifecycle())
                .a(new ResponseObserver<BaseDataBean<RefundOrderInfoBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<RefundOrderInfoBean> data) {
                        getView().showRefundDetail(data.getData());
                    }
                });
    }

    public void loadReturnGoodsDetail() {
        getView().showLoading();
        // Keyed by getDetailReturnReason, not the value used for refund info above.
        ClientManager.getInstance().getConfig().getReturnGoodsDetail(getView().getDetailReturnReason())
                .e(this.<BaseDataBean<ReturnGoodsDetailBean>>bindLifecycle())
                .a(new ResponseObserver<BaseDataBean<ReturnGoodsDetailBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<ReturnGoodsDetailBean> data) {
                        getView().showDetailReturn(data.getData());
                    }
                });
    }
}
