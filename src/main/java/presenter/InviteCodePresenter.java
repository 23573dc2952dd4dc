/*
 * Drives the invite-code step of sign-up. nextStep looks up who owns the typed code, and the user
 * then either confirms the binding or skips it. Both paths end in requestUserStatus, whose result
 * tells the view what to do next.
 */
package presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.login.InvCodeUserInfo;
import com.synedex.quanjiyang.beans.login.UserBindStatusBean;

import app.api.ClientManager;
import app.login.view.InviteCodeView;
import app.net.ResponseObserver;
import mvp.BasePresenter;

/**
 * 新用户填写邀请码
 */
public class InviteCodePresenter extends BasePresenter<InviteCodeView> {

    /**
     * 下一步: looks up the user owning the typed code, for the view to confirm.
     */
    public void nextStep() {
        // The code is read from the view at call time.
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .getInvCodeUser(getView().getInviteCode())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<InvCodeUserInfo>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<InvCodeUserInfo> responseBody) {
                        // Null or empty data means no user owns the code; the message is shown
                        // instead.
                        if (ObjectUtils.isNotEmpty(responseBody.getData())) {
                            InviteCodePresenter.this.getView().showInviteUser(responseBody.getData());
                        } else {
                            InviteCodePresenter.this.getView().showMessage("未搜索到该邀请码用户信息");
                        }
                    }
                });
    }

    /**
     * 确认绑定邀请人, then on to the next step.
     */
    public void confirmInvite() {
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .bindInviteCode(getView().getInviteCode())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean responseBody) {
                        // The status is fetched only after the bind succeeds; a failed bind never
                        // reaches onNext.
                        requestUserStatus();
                    }
                });
    }

    /**
     * 跳过: on to the next step with no inviter.
     */
    public void cancelInvite() {
        // Skipping sends nothing about the code and goes straight to the status query.
        requestUserStatus();
    }

    /**
     * Shared by confirmInvite and cancelInvite, so both paths finish the same way.
     */
    private void requestUserStatus() {
        getView().showLoading();
        ClientManager.getInstance()
                .getConfig()
                .getUserBindStatus()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<UserBindStatusBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<UserBindStatusBean> dataBean) {
                        // Passed on as received, possibly null; the view decides the next screen.
                        InviteCodePresenter.this.getView().showBindStatus(dataBean.getData());
                    }
                });
    }
}
