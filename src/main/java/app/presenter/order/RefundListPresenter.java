/*
 * Loads refund records page by page. pageNo names the next page to request. A successful response
 * while pageNo is 1 replaces the list through showRefundList, any later page goes to
 * showCompletedRefunds, and pageNo then grows by one. refresh resets it to 1 and reloads. No
 * loading state is shown.
 */
package app.presenter.order;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.order.view.RefundListView;
import mvp.BasePresenter;

import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.BaseListBean;
import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;

/**
 * 退款列表控制器
 */

public class RefundListPresenter extends BasePresenter<RefundListView> {

    /**
     * Public and mutable. A failed load leaves it unchanged, so the next call retries the same
     * page.
     */
    public int pageNo = 1;

    public void loadRefundList() {
        ClientManager.getInstance().getConfig().getRefundRecords(pageNo)
                .compose(this.<BaseDataBean<BaseListBean<RefundOrderInfoBean>>>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<BaseListBean<RefundOrderInfoBean>>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<BaseListBean<RefundOrderInfoBean>> data) {
                        if (pageNo == 1) {
                            getView().showRefundList(data.getData().getList());
                        } else {
                            getView().showCompletedRefunds(data.getData().getList());
                        }
                        pageNo++;
                    }
                });
    }

    public void refresh() {
        pageNo = 1;
        loadRefundList();
    }
}
