package app.presenter.order;

import app.api.ClientManager;
import app.manager.PayStateManager;
import app.net.ResponseObserver;
import app.order.view.CancelReasonView;
import app.presenter.BasePresenter;

import com.blankj.utilcode.util.r_2;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;

import java.util.Collection;
import java.util.List;

/**
 * 取消原因控制器
 */

public class CancelReasonPresenter extends BasePresenter<CancelReasonView> {

    public void loadCancelReasons() {
        getView().showLoading();
        ClientManager.getInstance().getConfig().getCancelReasons(getView().getReasonText())
                .e(this.<OrderCanceldictBean>bindLifecycle())
                .a(new ResponseObserver<OrderCanceldictBean>(getView()) {
                    @Override
                    public void onNext(OrderCanceldictBean data) {
                        // Returns before showing anything when r_2.c holds for the returned list.
                        if (r_2.c((Collection) data.getData())) {
                            return;
                        }
                        getView().showCancelReasons((List) data.getData());
                    }
                });
    }

    public void submitCancel() {
        OrderCanceldictBean cancelReason = getView().getCancelReason();
        // When r_2.b holds for the chosen reason, a prompt is shown and no request is sent.
        if (r_2.b(cancelReason)) {
            getView().showMessage("请选择退款原因");
            return;
        }
        getView().showLoading();
        // The view's reason text and the chosen reason's dictValue are both sent.
        ClientManager.getInstance().getConfig().cancelRefund(getView().getReasonText(), cancelReason.getDictValue())
                .e(this.<BaseDataBean>bindLifecycle())
                .a(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean data) {
                        // Other screens are notified before this view reacts to success.
                        PayStateManager.notifyStateChanged();
                        getView().onCancelSuccess();
                    }
                });
    }
}
