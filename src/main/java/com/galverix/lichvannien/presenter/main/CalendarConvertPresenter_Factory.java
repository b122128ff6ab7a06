/*
 * Builds CalendarConvertPresenter instances for dependency injection. create wraps a DataManager
 * provider in a new factory, and each get call asks that provider for a DataManager and passes it
 * to a new presenter.
 */
package com.galverix.lichvannien.presenter.main;

import com.galverix.lichvannien.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarConvertPresenter_Factory implements Factory<CalendarConvertPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CalendarConvertPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CalendarConvertPresenter get() {
    return new CalendarConvertPresenter(mDataManagerProvider.get());
  }

  public static CalendarConvertPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CalendarConvertPresenter_Factory(mDataManagerProvider);
  }
}
