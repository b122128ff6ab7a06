/*
 * Supplies CalendarConvertFragment's presenter. injectMembers takes an object from the provider
 * and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galverix.lichvannien.ui.main.fragment;

import com.galverix.lichvannien.base.BaseFragment_MembersInjector;
import com.galverix.lichvannien.presenter.main.CalendarConvertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarConvertFragment_MembersInjector
    implements MembersInjector<CalendarConvertFragment> {
  private final Provider<CalendarConvertPresenter> mPresenterProvider;

  public CalendarConvertFragment_MembersInjector(
      Provider<CalendarConvertPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalendarConvertFragment> create(
      Provider<CalendarConvertPresenter> mPresenterProvider) {
    return new CalendarConvertFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarConvertFragment instance) {
    // The provider is asked on every call, so whether two fragments share a presenter depends on
    // how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
