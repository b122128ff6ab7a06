/*
 * Builds the app-wide graph as a chain of providers, all created in initialize and evaluated
 * lazily. Nothing is constructed until getDataManager is first called. That call pulls the chain
 * in order: App and OkHttp builder, client, Retrofit, BaseApi, RetrofitHelper, then the db and
 * preferences helpers, then DataManager. Each binding is wrapped in DoubleCheck, so it is built
 * once and shared afterwards.
 */
package com.galverix.lichvannien.di.component;

import com.galverix.lichvannien.app.App;
import com.galverix.lichvannien.di.module.AppModule;
import com.galverix.lichvannien.di.module.AppModule_ProvideDataManagerFactory;
import com.galverix.lichvannien.di.module.AppModule_ProvideHttpHelperFactory;
import com.galverix.lichvannien.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.galverix.lichvannien.di.module.AppModule_ProvideRoomDbHelperFactory;
import com.galverix.lichvannien.di.module.HttpModule;
import com.galverix.lichvannien.di.module.HttpModule_ProvideBaseApiServiceFactory;
import com.galverix.lichvannien.di.module.HttpModule_ProvideClientFactory;
import com.galverix.lichvannien.model.DataManager;
import com.galverix.lichvannien.model.db.AppDbHelper;
import com.galverix.lichvannien.model.db.RoomDbHelper;
import com.galverix.lichvannien.model.http.HttpHelper;
import com.galverix.lichvannien.model.http.RetrofitHelper;
import com.galverix.lichvannien.model.http.api.BaseApi;
import com.galverix.lichvannien.model.prefs.ImplPreferencesHelper;
import com.galverix.lichvannien.model.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Written by hand in the shape Dagger generates: every @Singleton binding is held once through
 * DoubleCheck, and the module factories build each one.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Declaration order matters: each lambda or factory captures providers declared above it.
   */
  private void initialize(final Builder builder) {
    final AppModule appModule = builder.appModule;
    final HttpModule httpModule = builder.httpModule;
    // Returns the same App instance that was given to AppModule.
    final Provider<App> provideApplicationContextProvider =
        DoubleCheck.provider(() -> appModule.provideApplicationContext());
    final Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider =
        DoubleCheck.provider(() -> httpModule.provideOkHttpBuilder());
    // The client is built from the single shared OkHttpClient.Builder.
    final Provider<OkHttpClient> provideClientProvider =
        DoubleCheck.provider(HttpModule_ProvideClientFactory.create(httpModule, provideOkHttpBuilderProvider));
    // The lambda calls the module method directly, so Retrofit is configured with the cached
    // client.
    final Provider<Retrofit> provideRetrofitProvider =
        DoubleCheck.provider(() -> httpModule.provideRetrofit(provideClientProvider.get()));
    final Provider<BaseApi> provideBaseApiServiceProvider =
        DoubleCheck.provider(HttpModule_ProvideBaseApiServiceFactory.create(httpModule, provideRetrofitProvider));
    // The RetrofitHelper goes through provideHttpHelper, which returns it unchanged, and
    // DoubleCheck keeps it as the single HttpHelper.
    Provider<HttpHelper> provideHttpHelperProvider =
        DoubleCheck.provider(AppModule_ProvideHttpHelperFactory.create(appModule,
            () -> new RetrofitHelper(provideBaseApiServiceProvider.get())));
    // AppDbHelper is given the cached App as its context.
    Provider<RoomDbHelper> provideRoomDbHelperProvider =
        DoubleCheck.provider(AppModule_ProvideRoomDbHelperFactory.create(appModule,
            () -> new AppDbHelper(provideApplicationContextProvider.get())));
    // Created on first request and shared from then on.
    Provider<PreferencesHelper> providePreferencesHelperProvider =
        DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(appModule,
            () -> new ImplPreferencesHelper()));
    // Combines the three helpers; each later getDataManager call returns this one DataManager.
    this.provideDataManagerProvider =
        DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(appModule,
            provideHttpHelperProvider, provideRoomDbHelperProvider, providePreferencesHelperProvider));
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {
    }

    /**
     * appModule is required because the App comes from it; httpModule falls back to a new
     * HttpModule when not set.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
