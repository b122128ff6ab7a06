/*
 * Injects the presenter into the day fragment. The provider is kept from construction or create,
 * and each injectMembers call pulls one presenter from it and sets it through the base-fragment
 * injector, which has to happen before the fragment uses mPresenter.
 */
package com.galverix.lichvannien.ui.main.fragment;

import com.galverix.lichvannien.base.BaseFragment_MembersInjector;
import com.galverix.lichvannien.presenter.main.CalendarDayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarDayFragment_MembersInjector
        implements MembersInjector<CalendarDayFragment> {
    private final Provider<CalendarDayPresenter> mPresenterProvider;

    public CalendarDayFragment_MembersInjector(
            Provider<CalendarDayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CalendarDayFragment> create(
            Provider<CalendarDayPresenter> mPresenterProvider) {
        return new CalendarDayFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CalendarDayFragment instance) {
        // One get() per call, so sharing between instances is decided by the provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
