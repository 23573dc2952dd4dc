/*
 * Loading view for a login screen: it supplies the account and password and receives the login
 * result, a bind status or an error bean.
 */
package app.login.view;

import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.login.LoginBean;
import com.synedex.quanjiyang.beans.login.UserBindStatusBean;

import app.loading.LoadingView;

public interface LoginView extends LoadingView{

    String getAccount();

    String getPassword();

    void showLoginResult(LoginBean loginBean);

    void showBindStatus(UserBindStatusBean statusBean);

    void showError(BaseDataBean loginBean);
}
