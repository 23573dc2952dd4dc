/*
 * View contract for cancelling an order: shows reason choices, supplies the chosen reason and its
 * text, and is told of success.
 */
package app.order.view;

import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;

import java.util.List;

import app.loading.LoadingView;

public interface CancelReasonView extends LoadingView {
    void onCancelSuccess();
    void showCancelReasons(List<OrderCanceldictBean> data);
    String getReasonText();
    OrderCanceldictBean getCancelReason();
}
