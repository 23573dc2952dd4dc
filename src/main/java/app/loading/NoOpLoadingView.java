/*
 * Implements every LoadingView method with an empty body, so calls made through it have no effect.
 */
package app.loading;

/**无处理加载参数
 * 
 */
public class NoOpLoadingView implements LoadingView {

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

}
