/*
 * Provides MainActivity with its presenter, built on the AppComponent's DataManager. The builder
 * requires an AppComponent.
 */
package com.galverix.lichvannien.di.component;

import com.galverix.lichvannien.base.BaseActivity_MembersInjector;
import com.galverix.lichvannien.model.DataManager;
import com.galverix.lichvannien.presenter.main.MainPresenter_Factory;
import com.galverix.lichvannien.ui.main.activity.MainActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the shape Dagger generates; the DataManager comes from the AppComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private MainPresenter_Factory mainPresenterProvider;

  private DaggerActivityComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Asks appComponent each time it is called; a null DataManager fails at once with a
    // NullPointerException carrying this message.
    Provider<DataManager> getDataManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    // Created once per component, in the constructor, and used by every inject call.
    this.mainPresenterProvider = MainPresenter_Factory.create(getDataManagerProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Sets the activity's mPresenter through the injector that BaseActivity declares, using a
    // presenter from mainPresenterProvider.
    BaseActivity_MembersInjector.injectMPresenter(mainActivity, mainPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public ActivityComponent build() {
      // Building without appComponent fails here; passing null to appComponent fails earlier in
      // checkNotNull.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
