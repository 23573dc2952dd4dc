/*
 * Edits the user's profile through three requests. loadMyInfo fetches the current info for
 * showUserInfo, updateProfile sends nickname, birthday, gender and height together, and
 * updateProfileField sends one value with a type code. Each update reports success through its own
 * view callback, and none of the methods shows loading.
 */
package account;

import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.mine.MyInfoBean;

import app.api.ClientManager;
import mvp.BasePresenter;
import app.net.ResponseObserver;
import views.ProfileView;

/**
 * 编辑资料
 */
public class ProfilePresenter extends BasePresenter<ProfileView> {

    /**
     * Sends the nickname, birthday, gender and height in one request. onProfileUpdated is called
     * only on success.
     */
    public void updateProfile(String nickname, String birthday, String gender, int height) {
        ClientManager.getInstance()
                .getConfig()
                .updateUserProfile(nickname, birthday, gender, height)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean responseBody) {
                        ProfilePresenter.this.getView().onProfileUpdated();
                    }
                });
    }

    /**
     * 获取信息
     */
    public void loadMyInfo() {
        ClientManager.getInstance()
                .getConfig()
                .getMyInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<MyInfoBean>(getView()) {
                    @Override
                    public void onNext(MyInfoBean result) {
                        ProfilePresenter.this.getView().showUserInfo(result.getData());
                    }
                });
    }

    /**
     * 更新具体某个字段
     */
    public void updateProfileField(String value, int type) {
        // The value is sent as a string whatever the field; this class gives type no meaning and
        // only passes it through.
        ClientManager.getInstance().getConfig()
                .updateProfileField(value, type)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean>(getView()) {
                    @Override
                    public void onNext(BaseDataBean responseBody) {
                        // Kept apart from onProfileUpdated, so the view can tell a single-field
                        // save from a full save.
                        ProfilePresenter.this.getView().onFieldUpdated();
                    }
                });
    }
}
