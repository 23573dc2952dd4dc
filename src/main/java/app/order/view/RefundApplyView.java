/*
 * View contract for a refund application: receives reason choices, refund info and a notice text,
 * and supplies the chosen reason item, the reason text and the selected images.
 */
package app.order.view;

import com.luck.picture.lib.entity.LocalMedia;
import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;
import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;

import java.util.List;

import app.loading.LoadingView;

public interface RefundApplyView extends LoadingView {
    void showRefundCancelReasons(List<OrderCanceldictBean> data);
    void showRefundInfo(RefundOrderInfoBean data);
    void showRefundNotice(String refundPoint);
    String getRefundReason();
    OrderCanceldictBean getCancelReasonItem();

    List<LocalMedia> getSelectedImages();
}
