/*
 * Methods a caller uses to show, label and stop a loading indicator, and to show a message.
 */
package app.loading;

public interface LoadingView {
    void showLoading();
    void showLoading(String msg);
    void stopLoading();
    void showMessage(String msg);
}
