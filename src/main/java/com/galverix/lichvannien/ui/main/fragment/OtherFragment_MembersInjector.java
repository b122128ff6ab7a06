/*
 * Injects the presenter into the other-items fragment. It keeps the given provider, and each
 * injectMembers call obtains one presenter and stores it through the base-fragment injector.
 */
package com.galverix.lichvannien.ui.main.fragment;

import com.galverix.lichvannien.base.BaseFragment_MembersInjector;
import com.galverix.lichvannien.presenter.main.OtherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherFragment_MembersInjector
        implements MembersInjector<OtherFragment> {
    private final Provider<OtherPresenter> mPresenterProvider;

    public OtherFragment_MembersInjector(
            Provider<OtherPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OtherFragment> create(
            Provider<OtherPresenter> mPresenterProvider) {
        return new OtherFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OtherFragment instance) {
        // Each call gets its own get() result, so any reuse of a presenter comes from the
        // provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
