/*
 * Creates the BaseApi service interface from a Retrofit instance. get() fetches Retrofit from its
 * provider and passes it to HttpModule.provideBaseApiService, and the static proxy does the same
 * for a Retrofit the caller already holds.
 */
package com.galverix.lichvannien.di.module;

import com.galverix.lichvannien.model.http.api.BaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideBaseApiServiceFactory implements Factory<BaseApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideBaseApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseApi get() {
    // The Retrofit provider is read on each call, and if the module returns a null service the
    // call stops with NullPointerException instead of returning null.
    return Preconditions.checkNotNull(
        module.provideBaseApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideBaseApiServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideBaseApiServiceFactory(module, retrofitProvider);
  }

  public static BaseApi proxyProvideBaseApiService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideBaseApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
