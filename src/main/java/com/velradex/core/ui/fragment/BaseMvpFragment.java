/*
 * Adds a presenter to the fragment base. The presenter is attached before the base onViewCreated
 * runs, so init hooks called from a non-lazy lazyLoad can already use it. Its streams end at
 * DESTROY_VIEW, and it is detached after the view is torn down. onPresenterReady runs on every
 * resume that has a presenter.
 */
package com.velradex.core.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle4.android.FragmentEvent;

import mvp.BasePresenter;

/**
 * mvp的基类
 */
public abstract class BaseMvpFragment<VB extends ViewBinding,T extends BasePresenter>
        extends BaseFragment<VB>  {

    public T presenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated so the presenter exists before lazyLoad may call
        // initView and initData.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setLifecycleTransformer(bindUntilEvent(FragmentEvent.DESTROY_VIEW));
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // binding is already null and EventBus is already unregistered when detachView runs.
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onResume() {
        // super.onResume runs lazyLoad first, so in lazy mode the init hooks run before
        // onPresenterReady.
        super.onResume();
        if (presenter != null) {
            onPresenterReady();
        }
    }

    /**
     * 在被调用时，presenter 一定不为null
     * @see BasePresenter
     */
    public void onPresenterReady() {
    }

    public abstract T getPresenter();
}
