/*
 * Drives the cancel-reason screen: it fetches the reasons for the reason text the view supplies,
 * then submits a term refund with the reason the user picked. Each request first shows the view's
 * loading state, is tied to the presenter's lifecycle through bindLifecycle, and reports through a
 * ResponseObserver built on the view. After a successful submit, PayStateManager listeners are
 * notified and then the view is told the cancellation succeeded.
 */
package app.presenter.order;

import app.api.ClientManager;
import app.pay.PayStateManager;
import app.net.ResponseObserver;
import app.order.view.CancelReasonView;
import mvp.BasePresenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;

import java.util.Collection;
import java.util.List;

/**
 * 取消原因控制器
 */

public class CancelReasonPresenter extends BasePresenter<CancelReasonView> {

    /**
     * The same reason text from the view is the request key here and in submitCancel, so the list
     * shown matches what submitCancel sends with.
     */
    public void loadCancelReasons() {
        getView().showLoading();
        ClientManager.getInstance().getConfig().getOrderCancelInfo(getView().getReasonText())
                .compose(this.<OrderCanceldictBean>bindLifecycle())
                .subscribe(new ResponseObserver<OrderCanceldictBean>(getView()) {
                    @Override
                    public void onNext(OrderCanceldictBean data) {
                        // Returns before showing anything when ObjectUtils.isEmpty holds for the returned list.
                        if (ObjectUtils.isEmpty((Collection) data.getData())) {
                            return;
                        }
                        getView().showCancelReasons((List) data.getData());
                    }
                });
    }

    public void submitCancel() {
        OrderCanceldictBean cancelReason = getView().getCancelReason();
        // When ObjectUtils.isEmpty holds for the chosen reason, a prompt is shown and no request is sent.
        if (ObjectUtils.isEmpty(cancelReason)) {
            getView().showMessage("请选择退款原因");
            return;
        }
        getView().showLoading();
        // The chosen reason's dictValue, not its id, is what the refund request carries.
        ClientManager.getInstance().getConfig().applyOrderTermRefund(getView().getReasonText(), cancelReason.getDictValue())
                .compose(this.<BaseDataBean>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean data) {
                        // Listeners hear of the change before the view reacts in onCancelSuccess.
                        PayStateManager.notifyStateChanged();
                        getView().onCancelSuccess();
                    }
                });
    }
}
