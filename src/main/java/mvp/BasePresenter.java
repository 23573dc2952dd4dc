package mvp;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * mvp的presenter基类
 * <p>
 * The owning screen (BaseMvpActivity, BaseMvpFragment, BaseMvpBottomPopup, BaseMvpConterPopup)
 * attaches itself as the view, hands over the transformer that ends streams with its lifecycle,
 * and detaches when it goes away.
 */
public class BasePresenter<V> {

    /**
     * Log tag: the simple name of the concrete presenter.
     */
    public String tag = getClass().getSimpleName();

    private V view;

    private LifecycleTransformer<?> lifecycleTransformer;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Runs both release hooks, then drops the view, so getView() returns null afterwards.
     */
    public void detachView() {
        onDestroy();
        destroy();
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public void setLifecycleTransformer(LifecycleTransformer<?> lifecycleTransformer) {
        this.lifecycleTransformer = lifecycleTransformer;
    }

    /**
     * The transformer set by the owning screen, for {@code compose(..)}; null before it is set.
     */
    @SuppressWarnings("unchecked")
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return (LifecycleTransformer<T>) lifecycleTransformer;
    }

    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return bindToLifecycle();
    }

    /**
     * Called from detachView; subclasses release what they hold here.
     */
    public void onDestroy() {
    }

    /**
     * Called from detachView right after onDestroy.
     */
    public void destroy() {
    }
}
