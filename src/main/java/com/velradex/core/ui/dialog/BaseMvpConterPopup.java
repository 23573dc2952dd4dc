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
     * CREATE is pushed in W1 and DESTROY in I1; streams bound to this end at DESTROY.
     */
    public final gd.a_2<ActivityEvent> lifecycleSubject = gd.a_2.L();
    public T presenter;

    public BaseMvpConterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void W1() {
        // Runs first so binding exists before getPresenter and attachView are called.
        super.W1();
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
            // Presenter streams stay alive until I1 emits DESTROY.
            presenter.setLifecycleTransformer(RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY));
        }
    }

    @Override
    public void N1() {
        super.N1();
        // Called after the superclass N1, each time N1 runs.
        onViewReady();
    }

    public void onViewReady() {
    }

    @Override
    public void I1() {
        super.I1();
        // Emitted before detachView, so subscriptions end before the presenter drops the view.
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
    public void stopLoading() {
        // Does nothing when the context is not a BaseActivity.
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
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    abstract public T getPresenter();
}
