/*
 * Adds a presenter and a lifecycle subject to the centered popup base. onCreate first binds the
 * view through the superclass, emits CREATE, then asks getPresenter for a presenter and, if one is
 * returned, attaches it with a transformer that ends its streams when DESTROY is emitted. destroy
 * runs the superclass step first, so binding is already null when DESTROY is emitted and the
 * presenter is detached. Loading calls are forwarded only when the popup's context is a
 * BaseActivity, and are otherwise ignored.
 */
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

public abstract class BaseMvpConterPopup<VB extends ViewBinding, T extends BasePresenter>
        extends BaseCenterPopup<VB> implements LoadingView {

    /**
     * CREATE is pushed in onCreate and DESTROY in destroy; streams bound to this end at DESTROY.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<ActivityEvent> lifecycleSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    public T presenter;

    public BaseMvpConterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // getPresenter is called again on each onCreate, and its result replaces the field.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
            // Presenter streams stay alive until destroy emits DESTROY.
            presenter.setLifecycleTransformer(RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY));
        }
    }

    @Override
    public void doAfterShow() {
        super.doAfterShow();
        // Called after the superclass doAfterShow, each time doAfterShow runs.
        onViewReady();
    }

    public void onViewReady() {
    }

    @Override
    public void destroy() {
        super.destroy();
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showLoading() {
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

    /**
     * The method's own type parameter T is independent of the presenter type T; since only CREATE
     * and DESTROY are emitted, streams composed with this transformer end when destroy emits
     * DESTROY.
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * May return null, in which case onCreate attaches nothing and destroy skips detachView.
     */
    abstract public T getPresenter();
}
