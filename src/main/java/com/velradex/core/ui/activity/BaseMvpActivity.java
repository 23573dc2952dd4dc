package com.velradex.core.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle4.android.ActivityEvent;

import mvp.BasePresenter;

/**
 * mvp的activity基类
 */
public abstract class BaseMvpActivity<VB extends ViewBinding, P extends BasePresenter>
        extends BaseActivity<VB> {

    /**
     * Both hold the same presenter, from getPresenter().
     */
    public P presenter;
    public P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Attached before super.onCreate, because that call runs init and initEvent, which may use
        // the presenter.
        presenter = getPresenter();
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setLifecycleTransformer(bindUntilEvent(ActivityEvent.DESTROY));
        }
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            // Runs once, after the views are set up.
            onPresenterReady();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            // Runs on every resume, including the first.
            onPresenterResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 在被调用时，presenter 一定不为null
     * @see BasePresenter
     */
    public void onPresenterReady() {
    }

    /**
     * Called on every onResume while there is a presenter.
     */
    public void onPresenterResume() {
    }

    /**
     * Screens override this or getPresenter to supply their presenter.
     */
    public P createPresenter() {
        return null;
    }

    public P getPresenter() {
        return createPresenter();
    }
}
