/*
 * Builds CalendarDayPresenter instances for dependency injection. create stores a DataManager
 * provider, and each get call takes a DataManager from it and passes it to a new presenter.
 */
package com.galverix.lichvannien.presenter.main;

import com.galverix.lichvannien.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarDayPresenter_Factory implements Factory<CalendarDayPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CalendarDayPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CalendarDayPresenter get() {
    return new CalendarDayPresenter(mDataManagerProvider.get());
  }

  public static CalendarDayPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CalendarDayPresenter_Factory(mDataManagerProvider);
  }
}
