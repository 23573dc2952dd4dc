/*
 * View contract for sending goods back: supplies reason, logistics and order number, then receives
 * return detail or a finish call.
 */
package app.order.view;

import com.synedex.quanjiyang.beans.order.LogisticsBean;
import com.synedex.quanjiyang.beans.order.ReturnGoodsDetailBean;

import app.loading.LoadingView;

public interface ReturnGoodsView extends LoadingView {
    String getReturnReason();
    LogisticsBean getLogistics();
    String getOrderNo();
    void finishReturn();
    void showReturnDetail(ReturnGoodsDetailBean data);
}
