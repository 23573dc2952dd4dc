/*
 * View contract for an order's detail screen: supplies the order id, then receives the order
 * detail, Alipay or WeChat pay data, and cancel reasons.
 */
package app.order.view;

import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;
import com.synedex.quanjiyang.beans.order.OrderDetailBean;
import com.synedex.quanjiyang.beans.shop.PayBean;

import java.util.List;

import app.loading.LoadingView;

public interface OrderDetailView extends LoadingView {
    void showOrderDetail(OrderDetailBean data);
    String getOrderId();
    void showAliPay(PayBean data);
    void showWxPay(PayBean data);
    void showDetailCancelReasons(List<OrderCanceldictBean> data);
}
