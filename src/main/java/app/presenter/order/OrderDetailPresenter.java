/*
 * Backs the order detail screen: adding the order to the cart, cancelling with a reason,
 * confirming receipt of the whole order or of one item, loading cancel reasons, reloading the
 * detail and paying. Every method except refreshOrderDetail shows the view's loading state before
 * its request. refreshOrderDetail is the shared reload step: cancel, both receipt confirmations
 * and a wallet payment call it after success and notify PayStateManager listeners, so this screen
 * and others see the new state. cancelOrder, confirmReceipt, refreshOrderDetail and payOrder read
 * the order id from the view at call time.
 */
package app.presenter.order;

import app.api.ClientManager;
import app.pay.PayStateManager;
import app.navigation.TabNavigator;
import app.net.ResponseObserver;
import app.order.view.OrderDetailView;
import mvp.BasePresenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;
import com.synedex.quanjiyang.beans.order.OrderDetailBean;
import com.synedex.quanjiyang.beans.request.AddOrderToShopCarReq;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.enums.PayType;
import com.synedex.quanjiyang.ui.MainActivity;

import java.util.Collection;
import java.util.List;

/**
 * 订单详情控制器
 */

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    /**
     * The request is built from the whole detail bean via AddOrderToShopCarReq.fromOrderDetail. On
     * success tab 3 is selected before MainActivity is started.
     */
    public void addToCart(OrderDetailBean orderDetail) {
        getView().showLoading();
        ClientManager.getInstance().getConfig().addOrderToCart(AddOrderToShopCarReq.fromOrderDetail(orderDetail))
                .compose(this.<BaseDataBean>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean data) {
                        TabNavigator.switchTo(3);
                        com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
                    }
                });
    }

    /**
     * reason must be non-null, because its id is read before the request is made. This screen
     * sends the reason's id, while CancelReasonPresenter sends its dictValue. remark is passed
     * through as given.
     */
    public void cancelOrder(OrderCanceldictBean reason, String remark) {
        getView().showLoading();
        ClientManager.getInstance().getConfig().cancelOrderWithReason(getView().getOrderId(), reason.getId(), remark)
                .compose(this.<BaseDataBean>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean data) {
                        // After a successful cancel the detail is reloaded so the screen shows the
                        // new order status.
                        PayStateManager.notifyStateChanged();
                        refreshOrderDetail();
                    }
                });
    }

    /**
     * Confirms a single item by its term id. The order-id argument is left blank and the item id
     * fills the second slot, the reverse of confirmReceipt.
     */
    public void confirmItemReceipt(String orderTermId) {
        getView().showLoading();
        ClientManager.getInstance().getConfig().confirmReceipt("", orderTermId)
                .compose(this.<BaseDataBean>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean data) {
                        refreshOrderDetail();
                        PayStateManager.notifyStateChanged();
                    }
                });
    }

    public void confirmReceipt() {
        getView().showLoading();
        // The same endpoint as confirmItemReceipt, with the order id and no item: the whole order.
        ClientManager.getInstance().getConfig().confirmReceipt(getView().getOrderId(), "")
                .compose(this.<BaseDataBean>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean data) {
                        refreshOrderDetail();
                        PayStateManager.notifyStateChanged();
                    }
                });
    }

    /**
     * Fetches the general cancel-reason dictionary with no key. An empty list leaves the view
     * without reasons.
     */
    public void loadCancelDict() {
        getView().showLoading();
        ClientManager.getInstance().getConfig().getCancelReasons()
                .compose(this.<OrderCanceldictBean>bindLifecycle())
                .subscribe(new ResponseObserver<OrderCanceldictBean>(getView()) {
                    @Override
                    public void onNext(OrderCanceldictBean data) {
                        if (ObjectUtils.isEmpty((Collection) data.getData())) {
                            return;
                        }
                        getView().showDetailCancelReasons((List) data.getData());
                    }
                });
    }

    /**
     * Shows no loading state of its own; it runs alone and as the follow-up to the actions above.
     * safeSubscribe wraps the observer so that an exception thrown inside onNext goes to onError
     * instead of propagating.
     */
    public void refreshOrderDetail() {
        ClientManager.getInstance().getConfig().getOrderDetail(getView().getOrderId())
                .compose(this.<OrderDetailBean>bindLifecycle())
                .safeSubscribe(new ResponseObserver<OrderDetailBean>(getView()) {
                    @Override
                    public void onNext(OrderDetailBean data) {
                        // Returns without updating the screen when ObjectUtils.isEmpty holds for the data.
                        if (ObjectUtils.isEmpty(data.getData())) {
                            return;
                        }
                        getView().showOrderDetail(data.getData());
                    }
                });
    }

    /**
     * payType decides what happens to the returned PayBean data. The two external types hand the
     * data to a view method that starts that payment. WALLET_PAY reloads the detail and notifies
     * listeners. myPayPwd is sent for every type.
     */
    public void payOrder(PayType payType, String myPayPwd) {
        getView().showLoading();
        ClientManager.getInstance().getConfig().payOrderByWallet(getView().getOrderId(), payType.getValue(), myPayPwd)
                .compose(this.<PayBean>bindLifecycle())
                .subscribe(new ResponseObserver<PayBean>(getView()) {
                    @Override
                    public void onNext(PayBean data) {
                        // An empty payload ends the callback for every pay type, WALLET_PAY
                        // included, so no reload or notification follows.
                        if (ObjectUtils.isEmpty(data.getData())) {
                            return;
                        }
                        switch (payType) {
                            case WX_PAY:
                                getView().showAliPay(data.getData());
                                break;
                            case ALI_PAY:
                                getView().showWxPay(data.getData());
                                break;
                            case WALLET_PAY:
                                refreshOrderDetail();
                                PayStateManager.notifyStateChanged();
                                break;
                        }
                    }
                });
    }
}
