package presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.login.UserBindStatusBean;
import com.synedex.quanjiyang.beans.update.UpdateAppBean;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.util.UserManager;
import contract.MainView;
import mvp.BasePresenter;

/**
 * 首页主界面Presenter：版本更新检查和用户数据刷新
 */
public class MainPresenter extends BasePresenter<MainView> {

    /**
     * 检查版本更新
     *
     * @param versionCode 当前安装的版本号
     */
    public void checkUpdate(long versionCode) {
        ClientManager.getInstance().getConfig()
                .checkAppUpdate(versionCode)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UpdateAppBean>(getView()) {
                    @Override
                    public void onNext(UpdateAppBean result) {
                        // Without version data there is nothing to compare, so no dialog is shown.
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        MainPresenter.this.getView().onUpdateAppInfo(result.getData());
                    }

                    // A failed check is silent; the app carries on with the installed version.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 刷新用户数据
     */
    public void refreshUserData() {
        // The member type decides the user level that the tabs price and show goods by; it is
        // stored the same way LaunchActivity stores it at start.
        ClientManager.getInstance().getConfig()
                .getUserBindStatus()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<UserBindStatusBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<UserBindStatusBean> result) {
                        if (ObjectUtils.isEmpty(result.getData())) {
                            return;
                        }
                        UserManager.setMemberType(result.getData().getMemberType());
                    }

                    // Errors are ignored and the member type keeps its previous value.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
