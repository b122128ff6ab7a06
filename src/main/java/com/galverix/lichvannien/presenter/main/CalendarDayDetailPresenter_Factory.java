/*
 * Builds CalendarDayDetailPresenter instances for dependency injection. create stores a
 * DataManager provider, and each get call takes a DataManager from it and constructs a new
 * presenter around it.
 */
package com.galverix.lichvannien.presenter.main;

import com.galverix.lichvannien.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarDayDetailPresenter_Factory implements Factory<CalendarDayDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CalendarDayDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CalendarDayDetailPresenter get() {
    return new CalendarDayDetailPresenter(mDataManagerProvider.get());
  }

  public static CalendarDayDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CalendarDayDetailPresenter_Factory(mDataManagerProvider);
  }
}
