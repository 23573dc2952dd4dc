/*
 * Backs the paged order list: loading and refreshing pages filtered by the view's search keyword
 * and order type, adding an order to the cart, confirming receipt and paying. pageNo is state
 * shared by the two load methods. loadOrderList requests that page and advances it only after a
 * successful response, and refreshOrderList resets it to 1 first. Receipt confirmation and wallet
 * payment notify PayStateManager listeners rather than reloading the list here.
 */
package app.presenter.order;

import app.api.ClientManager;
import app.pay.PayStateManager;
import app.navigation.TabNavigator;
import app.net.ResponseObserver;
import app.order.view.OrderListView;
import mvp.BasePresenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.order.OrderListDto;
import com.synedex.quanjiyang.beans.order.OrderListItemBean;
import com.synedex.quanjiyang.beans.request.AddOrderToShopCarReq;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.enums.PayType;

/**
 * 订单列表控制器
 */

public class OrderListPresenter extends BasePresenter<OrderListView> {

    /**
     * Number of the next page to request, starting at 1. It is public, so callers can read or
     * reset it.
     */
    public int pageNo = 1;

    public void addToCart(OrderListItemBean orderItem) {
        getView().showLoading();
        ClientManager.getInstance().getConfig().addOrderToCart(AddOrderToShopCarReq.fromOrder(orderItem))
                .compose(this.<BaseDataBean>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean data) {
                        // The cart tab (index 3) is selected, then the order screen closes onto it.
                        TabNavigator.switchTo(3);
                        getView().closeToCart();
                    }
                });
    }

    public void confirmReceipt(String orderNo) {
        getView().showLoading();
        // Same endpoint as the detail screen's confirmReceipt. On success only listeners are
        // notified; this method does not reload the list.
        ClientManager.getInstance().getConfig().confirmReceipt(orderNo, "")
                .compose(this.<BaseDataBean>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean data) {
                        PayStateManager.notifyStateChanged();
                    }
                });
    }

    /**
     * Example: after refreshOrderList, page 1 replaces the list and pageNo becomes 2. The next
     * call appends page 2 through showMoreOrders and sets pageNo to 3. A failed request never
     * reaches onNext, so pageNo stays put and calling again retries the same page. No loading
     * state is shown here.
     */
    public void loadOrderList() {
        ClientManager.getInstance().getConfig().getOrderList(pageNo, getView().getSearchKeyword(), getView().getOrderType())
                .compose(this.<OrderListDto>bindLifecycle())
                .subscribe(new ResponseObserver<OrderListDto>(getView()) {
                    @Override
                    public void onNext(OrderListDto data) {
                        if (pageNo == 1) {
                            // The payload is itself read as an OrderListDto, and its getList holds
                            // the page's items.
                            getView().showOrderList(((OrderListDto) data.getData()).getList());
                        } else {
                            getView().showMoreOrders(((OrderListDto) data.getData()).getList());
                        }
                        pageNo++;
                    }
                });
    }

    /**
     * Follows the same flow as the detail screen's payOrder, but the order number is passed in and
     * the list's own view methods are used. WALLET_PAY only notifies listeners and does not reload
     * the list.
     */
    public void payOrder(String orderNo, PayType payType, String myPayPwd) {
        getView().showLoading();
        ClientManager.getInstance().getConfig().payOrderByWallet(orderNo, payType.getValue(), myPayPwd)
                .compose(this.<PayBean>bindLifecycle())
                .subscribe(new ResponseObserver<PayBean>(getView()) {
                    @Override
                    public void onNext(PayBean data) {
                        if (ObjectUtils.isEmpty(data.getData())) {
                            return;
                        }
                        switch (payType) {
                            case WX_PAY:
                                getView().showListAliPay(data.getData());
                                break;
                            case ALI_PAY:
                                getView().showListWxPay(data.getData());
                                break;
                            case WALLET_PAY:
                                PayStateManager.notifyStateChanged();
                                break;
                        }
                    }
                });
    }

    /**
     * Resetting before loading makes the next response go to showOrderList, which replaces the
     * list instead of appending to it.
     */
    public void refreshOrderList() {
        pageNo = 1;
        loadOrderList();
    }
}
