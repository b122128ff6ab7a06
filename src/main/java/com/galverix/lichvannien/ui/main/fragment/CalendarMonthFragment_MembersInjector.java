package com.galverix.lichvannien.ui.main.fragment;

import com.galverix.lichvannien.base.BaseFragment_MembersInjector;
import com.galverix.lichvannien.presenter.main.CalendarMonthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of BaseFragment on a CalendarMonthFragment, using the presenter
 * provider.
 */
public final class CalendarMonthFragment_MembersInjector
        implements MembersInjector<CalendarMonthFragment> {
    private final Provider<CalendarMonthPresenter> mPresenterProvider;

    public CalendarMonthFragment_MembersInjector(
            Provider<CalendarMonthPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CalendarMonthFragment> create(
            Provider<CalendarMonthPresenter> mPresenterProvider) {
        return new CalendarMonthFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CalendarMonthFragment instance) {
        // The value from the provider is stored through the BaseFragment injector, not through a
        // field of this class.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
