/*
 * Builds CalendarMonthPresenter instances for dependency injection. create stores a DataManager
 * provider, and each get call takes a DataManager from that provider and constructs a new
 * presenter with it.
 */
package com.galverix.lichvannien.presenter.main;

import com.galverix.lichvannien.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarMonthPresenter_Factory implements Factory<CalendarMonthPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CalendarMonthPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CalendarMonthPresenter get() {
    return new CalendarMonthPresenter(mDataManagerProvider.get());
  }

  public static CalendarMonthPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CalendarMonthPresenter_Factory(mDataManagerProvider);
  }
}
