/*
 * View contract for a return or refund detail screen: receives return or refund detail data and
 * supplies reason texts.
 */
package app.order.view;

import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;
import com.synedex.quanjiyang.beans.order.ReturnGoodsDetailBean;

import app.loading.LoadingView;

public interface ReturnGoodsDetailView extends LoadingView {
    String getDetailReturnReason();
    void showDetailReturn(ReturnGoodsDetailBean data);
    void showRefundDetail(RefundOrderInfoBean data);
    String getDetailRefundReason();
}
