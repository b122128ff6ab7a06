/*
 * Exposes an ImplPreferencesHelper as the PreferencesHelper interface. get() pulls the concrete
 * helper from its provider and routes it through AppModule.providePreferencesHelper, failing at
 * once if that method returns null.
 */
package com.galverix.lichvannien.di.module;

import com.galverix.lichvannien.model.prefs.ImplPreferencesHelper;
import com.galverix.lichvannien.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory
    implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    this.module = module;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The module call is repeated on every get(), so whether callers share one helper depends on
    // the provider passed in and on any scoping outside this class.
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(implPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePreferencesHelperFactory create(
      AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
  }

  /**
   * Static path for callers that already hold an ImplPreferencesHelper; it applies the same
   * non-null rule.
   */
  public static PreferencesHelper proxyProvidePreferencesHelper(
      AppModule instance, ImplPreferencesHelper implPreferencesHelper) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(implPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
