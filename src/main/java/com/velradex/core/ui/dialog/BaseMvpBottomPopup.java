package com.velradex.core.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.velradex.core.ui.activity.BaseActivity;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import app.loading.LoadingView;
import mvp.BasePresenter;

public abstract class BaseMvpBottomPopup<VB extends ViewBinding, T extends BasePresenter>
        extends BaseBottomPopup<VB> implements LoadingView {

    /**
     * Lifecycle events for this popup. CREATE is emitted in onCreate and DESTROY in destroy, and the
     * presenter's streams stop on DESTROY.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<ActivityEvent> lifecycleSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    public T presenter;

    public BaseMvpBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // The binding is set inside super.onCreate(), so the presenter is attached only after the view
        // is bound.
        super.onCreate();
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setLifecycleTransformer(RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY));
        }
    }

    @Override
    public void doAfterShow() {
        super.doAfterShow();
        // onViewReady runs after the superclass doAfterShow, on every doAfterShow call, not just the first.
        onViewReady();
    }

    public void onViewReady() {
    }

    @Override
    public void destroy() {
        super.destroy();
        // DESTROY is emitted before detachView, so bound streams end while the presenter still has
        // its view.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown only when the context is a BaseActivity; any other context makes this a
        // no-op.
        Context context = getContext();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
    }

    @Override
    public void showLoading(String msg) {
        // Like showLoading(), this shows the message only through a BaseActivity context.
        Context context = getContext();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading(msg);
        }
    }

    @Override
    public void stopLoading() {
        Context context = getContext();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).stopLoading();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Uses RxLifecycleAndroid's activity-event rules; the presenter's transformer instead
        // waits only for DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    abstract public T getPresenter();
}
