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
     * Lifecycle events for this popup. CREATE is emitted in W1 and DESTROY in I1, and the
     * presenter's streams stop on DESTROY.
     */
    public final gd.a_2<ActivityEvent> lifecycleSubject = gd.a_2.L();
    public T presenter;

    public BaseMvpBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void W1() {
        // The binding is set inside super.W1(), so the presenter is attached only after the view
        // is bound.
        super.W1();
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setLifecycleTransformer(RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY));
        }
    }

    @Override
    public void N1() {
        super.N1();
        // onViewReady runs after the superclass N1, on every N1 call, not just the first.
        onViewReady();
    }

    public void onViewReady() {
    }

    @Override
    public void I1() {
        super.I1();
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
    public void stopLoading() {
        Context context = getContext();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).stopLoading();
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        ToastUtils.s(msg);
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Uses RxLifecycleAndroid's activity-event rules; the presenter's transformer instead
        // waits only for DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    abstract public T getPresenter();
}
