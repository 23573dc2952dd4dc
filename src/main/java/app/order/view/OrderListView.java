/*
 * View contract for an order list: supplies the search keyword and order type, and receives a
 * first page, more orders, pay data and a close-to-cart request.
 */
package app.order.view;

import com.synedex.quanjiyang.beans.order.OrderListItemBean;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.enums.OrderType;

import java.util.List;

import app.loading.LoadingView;

public interface OrderListView extends LoadingView {
    void showOrderList(List<OrderListItemBean> data);
    void showListAliPay(PayBean data);
    void showListWxPay(PayBean data);
    void showMoreOrders(List<OrderListItemBean> data);
    void closeToCart();
    String getSearchKeyword();
    OrderType getOrderType();
}
