package app.net;

import com.velradex.core.rx.BaseDataMapper;

import app.loading.LoadingView;
import app.util.UserManager;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer for API replies. Subclasses take the data in onNext. The screen's loading state stops
 * when the call ends; an error code from the server goes to {@link #onErrorCode(int)} and its
 * message is shown on the screen.
 */
public abstract class ResponseObserver<T> implements Observer<T> {

    /**
     * The token was not accepted.
     */
    public static final int CODE_TOKEN_INVALID = 403;

    private final LoadingView view;

    public ResponseObserver(LoadingView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        view.stopLoading();
        if (e instanceof BaseDataMapper.ApiException) {
            view.showMessage(e.getMessage());
            onErrorCode(((BaseDataMapper.ApiException) e).getCode());
        } else if (e instanceof HttpException) {
            view.showMessage("网络请求失败(" + ((HttpException) e).code() + ")");
            onErrorCode(((HttpException) e).code());
        } else {
            view.showMessage("网络连接异常，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
        view.stopLoading();
    }

    /**
     * An error code from the server. On an invalid token the user is logged out.
     */
    public void onErrorCode(int code) {
        if (code == CODE_TOKEN_INVALID) {
            UserManager.clearUser();
        }
    }
}
