/*
 * Ties a presenter's lifetime to the fragment's view rather than to the fragment itself. The
 * presenter is attached in onViewCreated and detached in onDestroyView, so a fragment whose view
 * is recreated attaches it again.
 */
package com.galverix.lichvannien.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galverix.lichvannien.app.App;
import com.galverix.lichvannien.di.component.DaggerFragmentComponent;
import com.galverix.lichvannien.di.component.FragmentComponent;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment with an injected presenter: inflates its layout, binds the views, attaches the
 * presenter, then sets up its data; the presenter is detached with the view.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SupportFragment implements BaseView {
    @Inject
    protected T mPresenter;
    protected View mView;
    /**
     * Set in onAttach, so it is available to initEventAndData and to later callbacks.
     */
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order is required: views are bound first, then the presenter is injected and
        // attached, so initEventAndData can use both.
        mUnBinder = ButterKnife.bind(this, view);
        // initInject must set mPresenter, otherwise attachView throws a NullPointerException.
        initInject();
        mPresenter.attachView(this);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the views are unbound, so it stops using them while
        // they are still bound.
        mPresenter.detachView();
        mUnBinder.unbind();
        super.onDestroyView();
    }

    protected FragmentComponent getFragmentComponent() {
        // Builds a new FragmentComponent, with all its injectors, on each call.
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .build();
    }

    protected abstract void initInject();

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
