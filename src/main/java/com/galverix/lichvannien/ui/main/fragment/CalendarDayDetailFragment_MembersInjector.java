/*
 * Injects the presenter into the day-detail fragment. The provider passed to the constructor or to
 * create is kept, and each injectMembers call fetches one presenter from it and hands it to the
 * base-fragment injector, so the fragment has no presenter until injectMembers has run.
 */
package com.galverix.lichvannien.ui.main.fragment;

import com.galverix.lichvannien.base.BaseFragment_MembersInjector;
import com.galverix.lichvannien.presenter.main.CalendarDayDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarDayDetailFragment_MembersInjector
        implements MembersInjector<CalendarDayDetailFragment> {
    private final Provider<CalendarDayDetailPresenter> mPresenterProvider;

    public CalendarDayDetailFragment_MembersInjector(
            Provider<CalendarDayDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CalendarDayDetailFragment> create(
            Provider<CalendarDayDetailPresenter> mPresenterProvider) {
        return new CalendarDayDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CalendarDayDetailFragment instance) {
        // get() is called once per injection, so whether two fragments share a presenter depends
        // on the provider supplied.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
