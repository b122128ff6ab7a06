/*
 * Supplies a DataManager to the dependency graph. It asks three providers for an HTTP helper, a
 * Room database helper and a preferences helper, then hands them to AppModule.provideDataManager.
 * The get() path and the static proxy path both reject a null result. Nothing is cached here, so
 * each get() runs the module method again.
 */
package com.galverix.lichvannien.di.module;

import com.galverix.lichvannien.model.DataManager;
import com.galverix.lichvannien.model.db.RoomDbHelper;
import com.galverix.lichvannien.model.http.HttpHelper;
import com.galverix.lichvannien.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory
    implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<RoomDbHelper> roomDbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module,
      Provider<HttpHelper> httpHelperProvider, Provider<RoomDbHelper> roomDbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.roomDbHelperProvider = roomDbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // The providers are read in the order HTTP, Room, preferences, which matches the module
    // method's parameters. A null return throws NullPointerException with the message below
    // instead of passing null on to a caller.
    return Preconditions.checkNotNull(
        module.provideDataManager(httpHelperProvider.get(), roomDbHelperProvider.get(), preferencesHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDataManagerFactory create(AppModule module,
      Provider<HttpHelper> httpHelperProvider, Provider<RoomDbHelper> roomDbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, roomDbHelperProvider, preferencesHelperProvider);
  }

  public static DataManager proxyProvideDataManager(AppModule instance,
      HttpHelper httpHelper, RoomDbHelper roomDbHelper, PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper, roomDbHelper, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
