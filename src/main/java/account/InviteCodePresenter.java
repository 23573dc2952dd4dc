/*
 * Reads and binds invitation codes through three requests on one view. refreshInviteUser loads the
 * current binding with an empty code, searchInviteUser looks up the code typed into the view, and
 * bindInviteCode binds that same typed code, then calls refreshInviteUser so the view shows the
 * new binding. Empty response data is ignored silently on refresh but reported as a message on
 * search.
 */
package account;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.login.InvCodeUserInfo;

import app.api.ClientManager;
import mvp.BasePresenter;
import app.net.ResponseObserver;
import app.mine.view.InviteCodeView;

public class InviteCodePresenter extends BasePresenter<InviteCodeView> {

    /**
     * 刷新已邀请的用户信息
     */
    public void refreshInviteUser() {
        getView().showLoading();
        // Sends an empty code where searchInviteUser sends the typed one; both go through
        // getInvCodeUser.
        ClientManager.getInstance()
                .getConfig()
                .getInvCodeUser("")
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<InvCodeUserInfo>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<InvCodeUserInfo> responseBody) {
                        // With no data the view is left as it was and no message is shown.
                        if (ObjectUtils.isNotEmpty(responseBody.getData())) {
                            InviteCodePresenter.this.getView().showInviteCodeInfo(responseBody.getData());
                        }
                    }
                });

    }

    /**
     * 搜索邀请用户
     */
    public void searchInviteUser() {
        getView().showLoading();
        // The code is read from the view when the request is built, so later edits to the field do
        // not change this search.
        ClientManager.getInstance()
                .getConfig()
                .getInvCodeUser(getView().getInputCode())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<InvCodeUserInfo>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<InvCodeUserInfo> responseBody) {
                        if (ObjectUtils.isNotEmpty(responseBody.getData())) {
                            InviteCodePresenter.this.getView().showSearchedUser(responseBody.getData());
                        } else {
                            InviteCodePresenter.this.getView().showMessage("未搜索到该邀请码用户信息");
                        }
                    }
                });

    }

    /**
     * 绑定邀请码
     */
    public void bindInviteCode() {
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .bindInviteCode(getView().getInputCode())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean responseBody) {
                        // Refreshes only after the bind succeeds; this opens a second request and
                        // shows loading again.
                        refreshInviteUser();
                    }
                });

    }
}
