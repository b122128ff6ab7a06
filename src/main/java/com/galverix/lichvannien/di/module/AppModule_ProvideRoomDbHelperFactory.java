/*
 * Turns an AppDbHelper into the RoomDbHelper binding by passing the provider's instance to
 * AppModule.provideRoomDbHelper. DataManager later sends its user reads and inserts to that
 * helper.
 */
package com.galverix.lichvannien.di.module;

import com.galverix.lichvannien.model.db.AppDbHelper;
import com.galverix.lichvannien.model.db.RoomDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoomDbHelperFactory implements Factory<RoomDbHelper> {
  private final AppModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public AppModule_ProvideRoomDbHelperFactory(
      AppModule module, Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public RoomDbHelper get() {
    // A null from the module method becomes a NullPointerException here with the message below, so
    // downstream code never receives a missing database helper.
    return Preconditions.checkNotNull(
        module.provideRoomDbHelper(appDbHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideRoomDbHelperFactory create(
      AppModule module, Provider<AppDbHelper> appDbHelperProvider) {
    return new AppModule_ProvideRoomDbHelperFactory(module, appDbHelperProvider);
  }

  /**
   * Applies the same non-null rule to an AppDbHelper the caller supplies directly.
   */
  public static RoomDbHelper proxyProvideRoomDbHelper(
      AppModule instance, AppDbHelper appDbHelper) {
    return Preconditions.checkNotNull(
        instance.provideRoomDbHelper(appDbHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
