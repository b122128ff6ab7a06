/*
 * Builds the HttpHelper binding by taking a RetrofitHelper from its provider and passing it to
 * AppModule.provideHttpHelper, so callers see the result only through the HttpHelper interface.
 */
package com.galverix.lichvannien.di.module;

import com.galverix.lichvannien.model.http.HttpHelper;
import com.galverix.lichvannien.model.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    // Each call asks the provider again and calls the module method again, so this factory keeps
    // no instance of its own.
    return Preconditions.checkNotNull(
        module.provideHttpHelper(retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideHttpHelperFactory create(
      AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
  }

  /**
   * Takes an already built RetrofitHelper instead of a provider, for callers that hold the
   * dependency directly; the same null check applies.
   */
  public static HttpHelper proxyProvideHttpHelper(
      AppModule instance, RetrofitHelper retrofitHelper) {
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(retrofitHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
