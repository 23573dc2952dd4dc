/*
 * View contract for refunds: receives one list of refund entries and another of completed ones.
 */
package app.order.view;

import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;

import java.util.List;

import app.loading.LoadingView;

public interface RefundListView extends LoadingView {
    void showRefundList(List<RefundOrderInfoBean> bean);
    void showCompletedRefunds(List<RefundOrderInfoBean> bean);
}
