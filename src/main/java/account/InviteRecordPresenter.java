/*
 * Fetches the user's invitation records in one request, showing loading first, and passes the
 * response data straight to showInviteData.
 */
package account;

import com.synedex.quanjiyang.beans.mine.MyInviteDataBean;

import app.api.ClientManager;
import mvp.BasePresenter;
import app.net.ResponseObserver;
import views.MyInviteUserView;

public class InviteRecordPresenter extends BasePresenter<MyInviteUserView> {

    /**
     * 获取邀请列表
     */
    public void loadInviteData() {
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .getMyInviteData()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<MyInviteDataBean>(getView()) {
                    @Override
                    public void onNext(MyInviteDataBean result) {
                        // No empty check here, so an empty list reaches the view as is.
                        InviteRecordPresenter.this.getView().showInviteData(result.getData());
                    }
                });
    }
}
