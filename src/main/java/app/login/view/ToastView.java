/*
 * Loading view that can also show a plain text message.
 */
package app.login.view;

import app.loading.LoadingView;

public interface ToastView extends LoadingView {
    void showMessage2(String msg);
}
