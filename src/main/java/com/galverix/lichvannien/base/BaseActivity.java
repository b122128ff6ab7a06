/*
 * Gives a presenter-backed activity its injection and attach/detach steps on top of
 * SimpleActivity's layout and binding.
 */
package com.galverix.lichvannien.base;

import com.galverix.lichvannien.app.App;
import com.galverix.lichvannien.di.component.ActivityComponent;
import com.galverix.lichvannien.di.component.DaggerActivityComponent;

import javax.inject.Inject;

/**
 * Activity with an injected presenter, attached once the views are bound and detached on destroy.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {
    @Inject
    protected T mPresenter;

    /**
     * Builds a new ActivityComponent on every call, over the single AppComponent.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .build();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // initInject must set mPresenter before the next line, otherwise attachView throws a
        // NullPointerException.
        initInject();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches before the superclass tears the activity down, so the presenter holds no view
        // after destruction.
        mPresenter.detachView();
        super.onDestroy();
    }

    protected abstract void initInject();
}
