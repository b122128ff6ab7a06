/*
 * Builds OtherPresenter instances for dependency injection. create stores a DataManager provider,
 * and each get call passes a DataManager from it to a new OtherPresenter.
 */
package com.galverix.lichvannien.presenter.main;

import com.galverix.lichvannien.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherPresenter_Factory implements Factory<OtherPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OtherPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OtherPresenter get() {
    return new OtherPresenter(mDataManagerProvider.get());
  }

  public static OtherPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OtherPresenter_Factory(mDataManagerProvider);
  }
}
